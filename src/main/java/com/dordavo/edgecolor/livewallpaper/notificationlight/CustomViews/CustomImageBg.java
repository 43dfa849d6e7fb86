/*
 * Shows a screen-sized background in an image view, with the img_back drawable set behind it in
 * both constructors. changeBitmapTheme picks the source: the system wallpaper, a solid color
 * painted by imageColor into a new bitmap, or a file that Glide decodes at the display size read
 * by getHeightWidth. onMeasure makes the view twice as tall as it is wide.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.CustomViews;

import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.Splash;
import com.dordavo.edgecolor.livewallpaper.notificationlight.R;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Utils;

import java.io.File;

public class CustomImageBg extends AppCompatImageView {
    /**
     * These come from the display metrics, not from the measured view; the bitmap and Glide's
     * override both use them.
     */
    public int width, height;
    public String defaultColor = "#151d32";

    public CustomImageBg(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHeightWidth();
        // The background drawable shows under the image content, and it is what appears until a
        // bitmap is set.
        setBackground(context.getResources().getDrawable(R.drawable.img_back));

    }

    public CustomImageBg(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getHeightWidth();
        setBackground(context.getResources().getDrawable(R.drawable.img_back));

    }

    public void getHeightWidth(){
        width = getContext().getResources().getDisplayMetrics().widthPixels;
        height = getContext().getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width is the spec's size; the height is twice the width.
        int width = MeasureSpec.getSize(widthMeasureSpec);
        // For example, a width of 720 gives a height of 1440.
        int height = width * 12 / 6;
        setMeasuredDimension(width, height);
    }

    /**
     * Paints the entire bitmap one color and displays it. Null color means defaultColor. Other
     * strings must parse with Color.parseColor or it throws. A null bitmap does nothing.
     */
    public void imageColor(Bitmap canvasBitmap, String color, boolean status) {

        if (canvasBitmap != null) {
            Canvas c = new Canvas(canvasBitmap);
            if (color == null) {
                c.drawColor(Color.parseColor(defaultColor));
            } else {
                c.drawColor(Color.parseColor(color));

            }

            setImageBitmap(canvasBitmap);
        }
    }

    /**
     * Source by backgroundType: 1 is the system wallpaper, 0, 2 or 4 a flat color, 3 the file at
     * path. Options 1 and 3 also require Splash.isWritePermission. Anything else leaves the view as it
     * was.
     */
    public void changeBitmapTheme(boolean status, String color, int backgroundType, String path) {

        try {

            // A full-screen ARGB_8888 bitmap is allocated on every call, before the type branches
            // run. Its size is the reason for the OutOfMemoryError catch.
            Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            if (backgroundType == 1 && Splash.isWritePermission) {
                // The wallpaper drawable is converted by Utils.getDrawableToBitmap and is not
                // resized to width and height.
                setImageBitmap(Utils.getDrawableToBitmap(WallpaperManager.getInstance(getContext()).getDrawable()));
            } else if (backgroundType == 0 || backgroundType == 2 || backgroundType == 4) {
                imageColor(canvasBitmap, color, status);

            } else if (backgroundType == 3 && path != null && Splash.isWritePermission) {


                // A missing file falls back to the color fill instead of leaving the old image.
                if (new File(path).exists()) {


                    // When the decode finishes, the target sets the bitmap on the view; clearing
                    // the load does nothing.
                    CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    };

                    // The load is asynchronous, so the bitmap replaces the view's content only
                    // after this method has returned.
                    Glide.with(getContext()).asBitmap().load(path).override(width,height).into(target);
                } else {

                    imageColor(canvasBitmap, color, status);
                }

            }
        } catch (OutOfMemoryError e) {
            // Other exceptions, such as a bad color string, are not caught here.
            e.printStackTrace();

        }
    }


}
