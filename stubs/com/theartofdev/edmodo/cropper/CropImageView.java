// Working replacement for com.theartofdev.edmodo.cropper's crop view, written from this app's calls.
// An ImageView that keeps the bitmap it is given; the crop area is the largest centred part of the
// image with the set aspect ratio (the whole image when none is set). When the overlay is on, the
// area outside it is dimmed and a white frame is drawn around it. getCroppedImage() returns that area.
package com.theartofdev.edmodo.cropper;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.ImageView;

public class CropImageView extends ImageView {
    private final Paint dim = new Paint();
    private final Paint frame = new Paint(Paint.ANTI_ALIAS_FLAG);
    private Bitmap bitmap;
    private int aspectX;
    private int aspectY;
    private boolean showOverlay = true;

    public CropImageView(Context context) {
        this(context, null);
    }

    public CropImageView(Context context, AttributeSet attrs) {
        super(context, attrs);
        dim.setColor(0x99000000);
        frame.setColor(0xFFFFFFFF);
        frame.setStyle(Paint.Style.STROKE);
        frame.setStrokeWidth(2 * context.getResources().getDisplayMetrics().density);
    }

    @Override
    public void setImageBitmap(Bitmap bm) {
        bitmap = bm;
        super.setImageBitmap(bm);
    }

    /** Fixes the crop area to width:height = aspectRatioX:aspectRatioY; a value <= 0 clears it. */
    public void setAspectRatio(int aspectRatioX, int aspectRatioY) {
        boolean valid = aspectRatioX > 0 && aspectRatioY > 0;
        aspectX = valid ? aspectRatioX : 0;
        aspectY = valid ? aspectRatioY : 0;
        invalidate();
    }

    public void setShowCropOverlay(boolean showCropOverlay) {
        showOverlay = showCropOverlay;
        invalidate();
    }

    /** The crop area of the current bitmap as a new bitmap, or null when there is no usable bitmap. */
    public Bitmap getCroppedImage() {
        Rect crop = cropRect();
        if (crop == null) {
            return null;
        }
        return Bitmap.createBitmap(bitmap, crop.left, crop.top, crop.width(), crop.height());
    }

    /** Crop area in bitmap pixels, or null without a usable bitmap. */
    private Rect cropRect() {
        // The crop area is fixed and centred, and the user cannot drag or resize it, unlike the
        // real view, where touch moves the crop window.
        if (bitmap == null || bitmap.isRecycled()) {
            return null;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int cw = w;
        int ch = h;
        if (aspectX > 0 && aspectY > 0) {
            if ((long) w * aspectY > (long) h * aspectX) {
                cw = (int) Math.max(1, (long) h * aspectX / aspectY);
            } else {
                ch = (int) Math.max(1, (long) w * aspectY / aspectX);
            }
        }
        int left = (w - cw) / 2;
        int top = (h - ch) / 2;
        return new Rect(left, top, left + cw, top + ch);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        Rect crop = cropRect();
        Drawable drawable = getDrawable();
        if (!showOverlay || crop == null || drawable == null) {
            return;
        }
        // Bitmap pixels -> drawable units (they differ when densities differ) -> view coordinates.
        RectF area = new RectF(crop);
        Matrix toView = new Matrix();
        toView.setScale(drawable.getIntrinsicWidth() / (float) bitmap.getWidth(),
                drawable.getIntrinsicHeight() / (float) bitmap.getHeight());
        toView.postConcat(getImageMatrix());
        toView.postTranslate(getPaddingLeft(), getPaddingTop());
        toView.mapRect(area);

        RectF image = new RectF(0, 0, bitmap.getWidth(), bitmap.getHeight());
        toView.mapRect(image);
        canvas.drawRect(image.left, image.top, image.right, area.top, dim);
        canvas.drawRect(image.left, area.bottom, image.right, image.bottom, dim);
        canvas.drawRect(image.left, area.top, area.left, area.bottom, dim);
        canvas.drawRect(area.right, area.top, image.right, area.bottom, dim);
        canvas.drawRect(area, frame);
    }
}
