// Working replacement for com.flask.colorpicker's picker view, written from this app's calls.
// A band shows the initial colour (left half) and the chosen one (right half); under it a grid of
// swatches: one column per hue plus a grey column, rows from light tints to dark shades.
// Tapping a swatch chooses its colour; setLightness changes the brightness of the chosen colour.
package com.flask.colorpicker;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.MotionEvent;
import android.view.View;

public class ColorPickerView extends View {
    /** Only the type the app asks for; the stand-in draws one layout (the swatch grid) for it. */
    public enum WHEEL_TYPE {
        FLOWER
    }

    // Per row: {saturation, value} of the hue columns, and the value of the grey column.
    private static final float[][] ROWS = {{0.35f, 1f}, {0.7f, 1f}, {1f, 1f}, {1f, 0.7f}, {1f, 0.4f}};
    private static final float[] GREYS = {1f, 0.75f, 0.5f, 0.25f, 0f};

    private final Paint fill = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final float dp;
    private int hues = 12;
    private int initialColor = Color.WHITE;
    private final float[] hsv = new float[3];
    private int selectedCell = -1;
    private OnColorSelectedListener listener;

    public ColorPickerView(Context context) {
        super(context);
        dp = context.getResources().getDisplayMetrics().density;
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(3 * dp);
        setInitialColor(initialColor);
    }

    /** Number of hue columns; at least 1. */
    public void setDensity(int density) {
        this.hues = Math.max(1, density);
        selectedCell = -1;
        requestLayout();
        invalidate();
    }

    public void setInitialColor(int color) {
        initialColor = color | 0xFF000000;
        Color.colorToHSV(initialColor, hsv);
        selectedCell = -1;
        invalidate();
    }

    public int getSelectedColor() {
        return Color.HSVToColor(hsv);
    }

    /** Brightness (HSV value, 0..1) of the chosen colour. */
    public float getLightness() {
        return hsv[2];
    }

    public void setLightness(float lightness) {
        hsv[2] = Math.max(0f, Math.min(1f, lightness));
        invalidate();
    }

    /** Called when the user taps a swatch. */
    public void setOnColorSelectedListener(OnColorSelectedListener listener) {
        this.listener = listener;
    }

    private int columns() {
        return hues + 1;
    }

    private int colorAt(int column, int row) {
        if (column == hues) {
            return Color.HSVToColor(new float[]{0f, 0f, GREYS[row]});
        }
        return Color.HSVToColor(new float[]{360f * column / hues, ROWS[row][0], ROWS[row][1]});
    }

    private float cellSize() {
        return Math.min(getWidth() / (float) columns(), getHeight() / (ROWS.length + 1.5f));
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED
                ? (int) (300 * dp) : MeasureSpec.getSize(widthMeasureSpec);
        int height = (int) (width / (float) columns() * (ROWS.length + 1.5f));
        setMeasuredDimension(width, resolveSize(height, heightMeasureSpec));
    }

    @Override
    protected void onDraw(Canvas canvas) {
        float cell = cellSize();
        float band = cell * 1.5f;
        float width = cell * columns();
        float gap = Math.max(1f, cell / 12f);
        fill.setColor(initialColor);
        canvas.drawRect(0, 0, width / 2, band - 2 * gap, fill);
        fill.setColor(getSelectedColor());
        canvas.drawRect(width / 2, 0, width, band - 2 * gap, fill);
        for (int row = 0; row < ROWS.length; row++) {
            for (int column = 0; column < columns(); column++) {
                float left = column * cell;
                float top = band + row * cell;
                fill.setColor(colorAt(column, row));
                canvas.drawRect(left + gap, top + gap, left + cell - gap, top + cell - gap, fill);
                if (row * columns() + column == selectedCell) {
                    int c = colorAt(column, row);
                    int brightness = (Color.red(c) * 299 + Color.green(c) * 587 + Color.blue(c) * 114) / 1000;
                    frame.setColor(brightness > 150 ? Color.BLACK : Color.WHITE);
                    canvas.drawRect(left + gap, top + gap, left + cell - gap, top + cell - gap, frame);
                }
            }
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        int action = event.getActionMasked();
        if (action == MotionEvent.ACTION_DOWN || action == MotionEvent.ACTION_MOVE) {
            float cell = cellSize();
            int column = (int) (event.getX() / cell);
            int row = (int) ((event.getY() - cell * 1.5f) / cell);
            if (event.getY() >= cell * 1.5f && column >= 0 && column < columns() && row >= 0 && row < ROWS.length) {
                int index = row * columns() + column;
                if (index != selectedCell || action == MotionEvent.ACTION_DOWN) {
                    selectedCell = index;
                    Color.colorToHSV(colorAt(column, row), hsv);
                    invalidate();
                    if (listener != null) {
                        listener.onColorSelected(getSelectedColor());
                    }
                }
            }
            return true;
        }
        if (action == MotionEvent.ACTION_UP) {
            performClick();
        }
        return true;
    }
}
