/*
 * Shows a screen-sized background in an image view, from one of three sources: a solid color
 * painted into a fresh bitmap, the system wallpaper drawable, or an image file that Glide decodes.
 * Each constructor reads the display size into width and height. changeBitmapTheme uses that size
 * for its bitmap and for Glide's decode size. changeBitmapTheme picks the source, and imageColor
 * does the color fill.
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
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Utils;

import java.io.File;

public class CustomBackgroundView extends AppCompatImageView {
    /**
     * These hold the display's pixel size from the resources, not the view's measured size.
     */
    public int width, height;
    public String defaultColor = "#151d32";
    /**
     * Only the boolean constructor sets myContext and themeStatus; the two layout constructors
     * leave them null and false.
     */
    public Context myContext;
    boolean themeStatus;
    public CustomBackgroundView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHeightWidth();

    }

    public CustomBackgroundView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        getHeightWidth();

    }

    public CustomBackgroundView(Context context, boolean status) {
        super(context);
        myContext= context;
        themeStatus= status;
        getHeightWidth();
    }

    public void getHeightWidth(){
        width = getContext().getResources().getDisplayMetrics().widthPixels;
        height = getContext().getResources().getDisplayMetrics().heightPixels;
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        // The width spec is used as given; the height is twice the width.
        int width = widthMeasureSpec;
        int height = width * 12 / 6;
        setMeasuredDimension(width, height);
    }

    /**
     * Fills the whole bitmap with one color and shows it. A null color falls back to defaultColor.
     * Any other value must be a string Color.parseColor accepts, or it throws
     * IllegalArgumentException. A null bitmap leaves the view unchanged.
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
     * backgroundType selects the source: 1 is the wallpaper, 0, 2 and 4 a solid color, 3 the file
     * at path. Any other value changes nothing. So does 1 or 3 without Splash.isWritePermission.
     */
    public void changeBitmapTheme(boolean status, String color, int backgroundType, String path) {

        try {

            // At 4 bytes per pixel, a 1080 by 2340 display needs about 10 MB. The bitmap is
            // allocated before backgroundType is checked, on every call, and this allocation is
            // what the OutOfMemoryError catch guards.
            Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);

            if (backgroundType == 1 && Splash.isWritePermission) {
                // Utils.getDrawableToBitmap converts the wallpaper drawable before it is shown,
                // and the width and height fields are not applied to it.
                setImageBitmap(Utils.getDrawableToBitmap(WallpaperManager.getInstance(getContext()).getDrawable()));
            } else if (backgroundType == 0 || backgroundType == 2 || backgroundType == 4) {
                imageColor(canvasBitmap, color, status);

            } else if (backgroundType == 3 && path != null && Splash.isWritePermission) {


                // If the file at path does not exist, the view falls back to the solid color fill.
                if (new File(path).exists()) {


                    // The target shows the decoded bitmap once it is ready, and does nothing when
                    // the load is cleared.
                    CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                            setImageBitmap(resource);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    };

                    // Glide loads asynchronously, so the image appears after this method returns.
                    // override asks for a decode at the display size.
                    Glide.with(getContext()).asBitmap().load(path).override(width, height).into(target);

                } else {

                    imageColor(canvasBitmap, color, status);
                }

            }
        } catch (OutOfMemoryError e) {
            // Only OutOfMemoryError is caught; an IllegalArgumentException from Color.parseColor
            // still propagates to the caller.
            e.printStackTrace();

        }
    }


}
