/*
 * Draws an animated edge light, with a LightAnimation holding the visual state and doing the
 * painting. startUp builds the LightAnimation first, then collects emoji asset URIs, then builds a
 * WallPaperListener that shares the same LightAnimation and the display size. The public methods
 * either pass string-valued changes to the listener or pass numeric changes straight to
 * LightAnimation. onLayout hands the view's real size to the animation. onDraw renders a frame and
 * schedules the next one 20 ms later, so drawing repeats for as long as onDraw keeps running.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.CustomViews;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.LightAnimation;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Listener.WallPaperListener;
import com.dordavo.edgecolor.livewallpaper.notificationlight.R;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class CustomEdgesLightView extends View {
    /**
     * The listener holds this same instance, so changes made through either path reach the same
     * drawing state.
     */
    public LightAnimation lightAnimation;


    public WallPaperListener listener;

    /**
     * onDrawTheme receives this value on every frame; isRotation sets it.
     */
    public int rotation = 0;

    /**
     * Only the boolean constructor sets notch.
     */
    public boolean notch = false;
    /**
     * Every changeThemeShape call passes this as the previous theme. This class never reassigns
     * it, so it stays "line" unless set from outside.
     */
    public String lastTheme = "line";
    /**
     * Holds emoji asset URIs in the order AssetManager lists them; the default branch of
     * isThemeShapeChange picks from it by index.
     */
    public ArrayList<String> myEmojeList;

    public CustomEdgesLightView(Context context, AttributeSet attrs) {
        super(context, attrs);
        startUp();
    }

    public CustomEdgesLightView(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        startUp();
    }

    public CustomEdgesLightView(Context context, boolean isNotch) {
        super(context);
        notch = isNotch;
        startUp();
    }


    public void startUp() {
        // LightAnimation must exist before the listener is built, because the listener is handed
        // this same object.
        lightAnimation = new LightAnimation(getContext(), false);

        int width = getContext().getResources().getDisplayMetrics().widthPixels;
        int height = getContext().getResources().getDisplayMetrics().heightPixels;

        getAllImages();

        listener = new WallPaperListener(getContext(), width, height, lightAnimation,  false);
    }


    /**
     * The listener receives these in reverse order: lastAction first, then type.
     */
    public void isChangeHole(String type, String lastAction) {

        listener.isListenerHoleChange(lastAction, type);
    }

    /**
     * Reversed as well: lastAction is passed before type.
     */
    public void isChangeInfinity(String type, String lastAction) {

        listener.isListenerInfinityChange(lastAction, type);
    }


    /**
     * The string forms of isChangeSize, isChangeRadius and isChangeSpeed all make the same
     * isListenerBorderChange call.
     */
    public void isChangeSize(String type, String lastAction) {

        listener.isListenerBorderChange(lastAction, type);
    }


    public void isChangeRadius(String type, String lastAction) {

        listener.isListenerBorderChange(lastAction, type);
    }

    /**
     * Passed as lastAction, then type.
     */
    public void isChangeNotch(String type, String lastAction) {

        listener.isListenerChangeNotch(lastAction, type);
    }

    public void themeShape(String type, String lastAction) {
        listener.isListenerTypeChange(lastAction, type);
    }


    /**
     * The true flag here differs from updateTheme, which passes false to allColors.
     */
    public void isColorChange(int[] arrayColor) {

        lightAnimation.allColors(true, arrayColor);
    }

    public void isChangeSize(int size, String last) {
        lightAnimation.changeBorderSize(size, last);
    }


    public void isColorChange(String type, String lastAction) {
        listener.isListenerColorChange(lastAction, type);
    }

    public void isChangeSpeed(String type, String lastAction) {
        listener.isListenerBorderChange(lastAction, type);
    }

    /**
     * LightAnimation takes these in the other order: last first, then speed.
     */
    public void isChangeSpeed(int speed, String last) {
        lightAnimation.changeSpeed(last, speed);
    }

    public void getAllImages() {
        myEmojeList = new ArrayList<>();
        try {
            // If listing throws IOException, the list stays empty, and every emoji shape index
            // later fails.
            String[] list = getContext().getAssets().list("emoji");

            for (String file : list) {
                myEmojeList.add("file:///android_asset/emoji" + File.separator + file);

            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    public void isChangeHole(boolean isHole, int x, int y, int radiusX, int radiusY, int corner, String holeShape) {

        // The change is always tagged "deleteRadius".
        lightAnimation.changeHoleSize(x, y, radiusX, radiusY, corner, holeShape, "deleteRadius");
    }


    /**
     * Applies a whole theme in this order: the shape first, then the colors, then speed with the
     * action "yes", then one radius for both top and bottom, then the border size.
     */
    public void updateTheme(boolean isId, final String typeOfShape, int speed, int borderSize, int radius, int[] allColors) {
        // update shape

        isThemeShapeChange(typeOfShape);

        // update colors

        lightAnimation.allColors(false, allColors);
        lightAnimation.changeSpeed("yes", speed);
        lightAnimation.changeBorderRadius(radius, radius, false);
        lightAnimation.setDefaultSize(borderSize);
    }


    /**
     * "line" passes a null bitmap. Each other named shape loads its drawable synchronously through
     * Utils.getBitmap. Any other name is loaded asynchronously from the emoji assets.
     */
    public void isThemeShapeChange(final String shape) {
        switch (shape) {
            case "line":

                lightAnimation.changeThemeShape(null, shape, lastTheme);
                break;
            case "drop":
                Bitmap drop = Utils.getBitmap(getContext(), R.drawable.ic_drop);
                lightAnimation.changeThemeShape(drop, shape, lastTheme);
                break;
            case "dot":
                Bitmap dot = Utils.getBitmap(getContext(), R.drawable.ic_circle);
                lightAnimation.changeThemeShape(dot, shape, lastTheme);
                break;
            case "moon":
                Bitmap moon = Utils.getBitmap(getContext(), R.drawable.ic_moon);
                lightAnimation.changeThemeShape(moon, shape, lastTheme);
                break;
            case "sun":
                Bitmap sun = Utils.getBitmap(getContext(), R.drawable.ic_sun);
                lightAnimation.changeThemeShape(sun, shape, lastTheme);
                break;
            case "fire":
                Bitmap fire = Utils.getBitmap(getContext(), R.drawable.ic_fire);
                lightAnimation.changeThemeShape(fire, shape, lastTheme);
                break;
            case "fish":
                Bitmap fish = Utils.getBitmap(getContext(), R.drawable.ic_fish_1);
                lightAnimation.changeThemeShape(fish, shape, lastTheme);
                break;
            case "heart":
                Bitmap heart = Utils.getBitmap(getContext(), R.drawable.ic_heart);
                lightAnimation.changeThemeShape(heart, shape, lastTheme);
                break;
            case "tree":
                Bitmap tree = Utils.getBitmap(getContext(), R.drawable.ic_christmas_tree);
                lightAnimation.changeThemeShape(tree, shape, lastTheme);
                break;
            case "plus":
                Bitmap plus = Utils.getBitmap(getContext(), R.drawable.ic_plus);
                lightAnimation.changeThemeShape(plus, shape, lastTheme);
                break;
            case "umbrella":
                Bitmap umbrella = Utils.getBitmap(getContext(), R.drawable.ic_umbrella);
                lightAnimation.changeThemeShape(umbrella, shape, lastTheme);
                break;
            case "star3":
                Bitmap star3 = Utils.getBitmap(getContext(), R.drawable.ic_star_3);
                lightAnimation.changeThemeShape(star3, shape, lastTheme);
                break;
            case "star4":
                Bitmap star4 = Utils.getBitmap(getContext(), R.drawable.ic_star_4);
                lightAnimation.changeThemeShape(star4, shape, lastTheme);
                break;
            case "star5":
                Bitmap star5 = Utils.getBitmap(getContext(), R.drawable.ic_star_5);
                lightAnimation.changeThemeShape(star5, shape, lastTheme);
                break;

            default:

                // Other shapes name an emoji asset by the index that follows their first five characters.
                try {

                    CustomTarget<Bitmap> target = new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                            // This runs when Glide delivers the bitmap, so lastTheme is read at
                            // that moment rather than when the load began.
                            lightAnimation.changeThemeShape(resource, shape, lastTheme);
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {

                        }
                    };
                    // For example, a shape whose characters from the sixth onward are "12" selects
                    // myEmojeList.get(12). A shape shorter than five characters, a non-numeric
                    // suffix or an index out of range throws, and the empty catch leaves the shape
                    // unchanged.
                    String fileLocation = myEmojeList.get(Integer.parseInt(shape.substring(5)));
                    Glide.with(getContext()).asBitmap().load(fileLocation).into(target);

                } catch (Exception e) {

                }
        }

    }


    public void isChangeBorder(int top, int bottom) {
        lightAnimation.changeBorderRadius(top, bottom, false);
    }

    public void isChangeNotch(boolean isNotch, boolean checkNotch, int notchBottom, int notchHeight, int radiusTop, int radiusBottom, int notchTop) {
        // LightAnimation receives notchTop first and the action "Top".
        lightAnimation.changeNotchSize(notchTop, notchBottom, notchHeight, radiusTop, radiusBottom, checkNotch, "Top");
    }

    public void isChangeInfinity(boolean isInfinity, int width, int height, int radiusTop, int radiusBottom, String infinityShape) {

        // The change is passed with an empty action string.
        lightAnimation.changeInfinitySize(width, height, radiusTop, radiusBottom, infinityShape, "");
    }

    public void isRotation(int rotateDirection) {
        rotation = rotateDirection;
    }


    @Override
    public void onLayout(boolean changed, int left, int top, int right, int bottom) {
        super.onLayout(changed, left, top, right, bottom);
        if (lightAnimation != null) {

            // Here the animation gets the view's laid-out size, not the display metrics the
            // listener received.
            lightAnimation.onChangeLayout(this.getWidth(), this.getHeight());
            lightAnimation.applyChange(false);
            invalidate();
        }
    }


    @Override
    public void onDraw(Canvas canvas) {

        if (lightAnimation != null) {
            lightAnimation.onDrawTheme(canvas, rotation);
            // Asking for another frame after 20 ms keeps the animation at about 50 frames a
            // second.
            postInvalidateDelayed(20);
        }
    }
}
