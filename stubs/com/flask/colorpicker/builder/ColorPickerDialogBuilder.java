// Working replacement for com.flask.colorpicker's dialog builder, written from this app's calls.
// build() returns an android.app.AlertDialog holding a ColorPickerView (and, after
// lightnessSliderOnly(), a brightness SeekBar); the positive button hands the chosen colour to its
// ColorPickerClickListener, the negative button dismisses.
package com.flask.colorpicker.builder;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;

/**
 * Builds a colour dialog around one ColorPickerView: title, initial colour, density and the
 * buttons go straight to the picker or the AlertDialog.Builder as they are called, but the slider
 * flag and the selection listener are only used inside build(), so set them before build(). In the
 * built dialog, a tap on a swatch moves the slider to the swatch's brightness, and dragging the
 * slider changes the chosen colour; either way the listener gets the new colour.
 */
public class ColorPickerDialogBuilder {
    private final Context context;
    private final AlertDialog.Builder dialog;
    private final ColorPickerView picker;
    private boolean lightnessSlider;
    private OnColorSelectedListener selectedListener;

    private ColorPickerDialogBuilder(Context context) {
        this.context = context;
        dialog = new AlertDialog.Builder(context);
        picker = new ColorPickerView(context);
    }

    public static ColorPickerDialogBuilder with(Context context) {
        return new ColorPickerDialogBuilder(context);
    }

    public ColorPickerDialogBuilder setTitle(String title) {
        dialog.setTitle(title);
        return this;
    }

    public ColorPickerDialogBuilder initialColor(int initialColor) {
        picker.setInitialColor(initialColor);
        return this;
    }

    /** Accepted for the app's call; the stand-in has one layout (the swatch grid). */
    public ColorPickerDialogBuilder wheelType(ColorPickerView.WHEEL_TYPE wheelType) {
        return this;
    }

    /** Adds a brightness slider under the swatches. */
    public ColorPickerDialogBuilder lightnessSliderOnly() {
        lightnessSlider = true;
        return this;
    }

    /** Number of hue columns in the swatch grid. */
    public ColorPickerDialogBuilder density(int density) {
        picker.setDensity(density);
        return this;
    }

    public ColorPickerDialogBuilder setOnColorSelectedListener(OnColorSelectedListener listener) {
        selectedListener = listener;
        return this;
    }

    public ColorPickerDialogBuilder setPositiveButton(CharSequence text, final ColorPickerClickListener listener) {
        dialog.setPositiveButton(text, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface d, int which) {
                if (listener != null) {
                    int color = picker.getSelectedColor();
                    listener.onClick(d, color, new Integer[]{color});
                }
            }
        });
        return this;
    }

    public ColorPickerDialogBuilder setNegativeButton(CharSequence text, DialogInterface.OnClickListener listener) {
        dialog.setNegativeButton(text, listener);
        return this;
    }

    public AlertDialog build() {
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, 0);
        layout.addView(picker, new LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT));

        final SeekBar slider = lightnessSlider ? new SeekBar(context) : null;
        if (slider != null) {
            slider.setMax(100);
            slider.setProgress(Math.round(picker.getLightness() * 100));
            slider.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
                @Override
                public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
                    if (fromUser) {
                        picker.setLightness(progress / 100f);
                        if (selectedListener != null) {
                            selectedListener.onColorSelected(picker.getSelectedColor());
                        }
                    }
                }

                @Override
                public void onStartTrackingTouch(SeekBar seekBar) {
                }

                @Override
                public void onStopTrackingTouch(SeekBar seekBar) {
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            params.topMargin = pad;
            layout.addView(slider, params);
        }

        picker.setOnColorSelectedListener(new OnColorSelectedListener() {
            @Override
            public void onColorSelected(int selectedColor) {
                if (slider != null) {
                    slider.setProgress(Math.round(picker.getLightness() * 100));
                }
                if (selectedListener != null) {
                    selectedListener.onColorSelected(selectedColor);
                }
            }
        });
        dialog.setView(layout);
        return dialog.create();
    }
}
