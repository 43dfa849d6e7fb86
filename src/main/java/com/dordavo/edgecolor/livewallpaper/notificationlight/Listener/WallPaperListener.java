/*
 * Reads saved edge-light settings through Preferences and pushes them into the one LightAnimation
 * it holds. Each public isListener method picks a key set from its type argument:
 * Constants.ApplyWallpaper selects the theme_ keys, and any other value selects the theme_remove_
 * keys. It then calls the matching LightAnimation setter for colours, border, notch, background,
 * shape, hole or infinity settings. The constructor fixes the target width and height and lists
 * the emoji assets once, and later shape calls index into that list. Image backgrounds and emoji
 * shapes load through Glide, so their bitmaps reach LightAnimation after the call has returned.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Listener;

import android.annotation.SuppressLint;
import android.app.WallpaperManager;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.LightAnimation;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.Splash;
import com.dordavo.edgecolor.livewallpaper.notificationlight.R;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Constants;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Utils;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

public class WallPaperListener {
    /**
     * Used for Preferences, assets, drawable resources and Glide requests.
     */
    public Context myContext;
    /**
     * Holds the bitmap built for the last named drawable shape; emoji shapes arrive through the
     * Glide callback and do not touch it.
     */
    public Bitmap bitmap;
    /**
     * Size for every background bitmap built here: the scaled wallpaper, the Glide override and
     * the solid colour fill.
     */
    public int width = 0, height;
    /**
     * defaultColor is the fill setColorBackground uses for a null colour; lastTheme is passed as
     * the third argument of every changeThemeShape call, and this class never reassigns it.
     */
    public String defaultColor = "#151d32", lastTheme = "line";
    /**
     * Asset URIs in the order AssetManager listed them; isListenerShapeChange reads an index from
     * the shape name to pick one.
     */
    public ArrayList<String> myEmojeeList;
    public LightAnimation lightAnimateOnEdges;
    /**
     * isListenerChangeNotch declares a local of the same name, so the notch flag it sends comes
     * from Preferences, not from this field.
     */
    public boolean checkNotch;

    public WallPaperListener(Context context, int width, int height, LightAnimation lightAnimateOnEdges, boolean checkNotch) {
        this.lightAnimateOnEdges = lightAnimateOnEdges;
        myContext = context;
        this.width = width;
        this.height = height;
        this.checkNotch = checkNotch;
        // Runs last because assetImage reads myContext, which must already be assigned.
        assetImage();
    }

    /**
     * Rebuilds the list from scratch, so a second call does not duplicate entries. On IOException
     * the error is printed and the list keeps only what was added before it, possibly nothing;
     * emoji shapes then fail by index and are ignored.
     */
    public void assetImage() {
        myEmojeeList = new ArrayList<>();
        try {
            for (String asset : myContext.getAssets().list("emoji")) {
                myEmojeeList.add("file:///android_asset/emoji" + File.separator + asset);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }
    }


    /**
     * Sends a six-colour palette to LightAnimation, flagged true when it comes from the saved
     * colours. Color.parseColor throws IllegalArgumentException for a malformed saved string, and
     * nothing here catches it.
     */
    public void isListenerColorChange(String lastAction, String type) {
        String color1, color2, color3, color4, color5, color6;

        if (type.equals(Constants.ApplyWallpaper)) {

            color1 = Preferences.getStringVal(myContext, "theme_color1");
            color2 = Preferences.getStringVal(myContext, "theme_color2");
            color3 = Preferences.getStringVal(myContext, "theme_color3");
            color4 = Preferences.getStringVal(myContext, "theme_color4");
            color5 = Preferences.getStringVal(myContext, "theme_color5");
            color6 = Preferences.getStringVal(myContext, "theme_color6");

        } else {

            color1 = Preferences.getStringVal(myContext, "theme_remove_color1");
            color2 = Preferences.getStringVal(myContext, "theme_remove_color2");
            color3 = Preferences.getStringVal(myContext, "theme_remove_color3");
            color4 = Preferences.getStringVal(myContext, "theme_remove_color4");
            color5 = Preferences.getStringVal(myContext, "theme_remove_color5");
            color6 = Preferences.getStringVal(myContext, "theme_remove_color6");

        }

        // The saved palette is used only when all six keys are present; if any one is null, all
        // six are replaced by the fixed palette.
        if ((color1 != null) && (color2 != null) && (color3 != null) && (color4 != null) && (color5 != null) && (color6 != null)) {

            int[] palette = {Color.parseColor(color1), Color.parseColor(color2), Color.parseColor(color3)
                    , Color.parseColor(color4), Color.parseColor(color5), Color.parseColor(color6)};
            lightAnimateOnEdges.allColors(true, palette);

        } else {
            // Fixed fallback palette, sent with false as the first argument.
            int[] palette = {Color.parseColor("#EB1111"), Color.parseColor("#FF0000"), Color.parseColor("#EB11DA")
                    , Color.parseColor("#11D6EB"), Color.parseColor("#EBDA11"), Color.parseColor("#11EB37")};

            lightAnimateOnEdges.allColors(false, palette);
        }
    }

    /**
     * Unlike the colours, no value is checked: whatever getIntVal returns for a missing key goes
     * straight to LightAnimation.
     */
    public void isListenerBorderChange(String lastAction, String type) {
        int speed, bottom, top, borderSize;

        if (type.equals(Constants.ApplyWallpaper)) {

            speed = Preferences.getIntVal(myContext, "theme_border_speed");
            bottom = Preferences.getIntVal(myContext, "theme_radius_bottom");
            top = Preferences.getIntVal(myContext, "theme_radius_top");
            borderSize = Preferences.getIntVal(myContext, "theme_border_size");

        } else {
            speed = Preferences.getIntVal(myContext, "theme_remove_speed");
            bottom = Preferences.getIntVal(myContext, "theme_remove_bottom");
            top = Preferences.getIntVal(myContext, "theme_remove_top");
            borderSize = Preferences.getIntVal(myContext, "theme_remove_size");
        }

        lightAnimateOnEdges.changeSpeed("yes", speed);
        // changeBorderRadius takes top before bottom, the reverse of the order they are read
        // above.
        lightAnimateOnEdges.changeBorderRadius(top, bottom, true);
        lightAnimateOnEdges.changeBorderSize(borderSize, "yes");
    }

    /**
     * Notch values go across in one call, always with the "Bottom" tag. The local checkNotch
     * shadows the field of the same name.
     */
    public void isListenerChangeNotch(String lastAction, String type) {
        boolean checkNotch;
        int notchHeight, lNotchBottom, lRadiusB, lRadiusT, lNotchTop;
        if (type.equals(Constants.ApplyWallpaper)) {
            checkNotch = Preferences.getBooleanVal(myContext, "theme_check_notch");
            notchHeight = Preferences.getIntVal(myContext, "theme_notch_height");
            lNotchBottom = Preferences.getIntVal(myContext, "theme_notch_bottom");
            lRadiusB = Preferences.getIntVal(myContext, "theme_notch_radius_bottom");
            lRadiusT = Preferences.getIntVal(myContext, "theme_notch_radius_top");
            lNotchTop = Preferences.getIntVal(myContext, "theme_notch_top");
        } else {
            checkNotch = Preferences.getBooleanVal(myContext, "theme_remove_check_notch");
            notchHeight = Preferences.getIntVal(myContext, "theme_remove_notch_height");
            lNotchBottom = Preferences.getIntVal(myContext, "theme_remove_notch_bottom");
            lRadiusB = Preferences.getIntVal(myContext, "theme_remove_notch_radius_bottom");
            lRadiusT = Preferences.getIntVal(myContext, "theme_remove_notch_radius_top");
            lNotchTop = Preferences.getIntVal(myContext, "theme_remove_notch_top");
        }
        lightAnimateOnEdges.changeNotchSize(lNotchTop, lNotchBottom, notchHeight, lRadiusT, lRadiusB, checkNotch, "Bottom");
    }

    /**
     * Selects the background by the saved mode number. Mode 1 uses the system wallpaper; modes 0,
     * 2 and 4 use a solid colour; mode 3 uses an image file at the saved path. Any other number,
     * mode 1 or 3 without Splash.isWritePermission, or mode 3 with a null path sets nothing, and
     * the previous background stays.
     */
    public void isListenerBackgroundChange(String lastAction, String type) {
        int background;
        String color, lLink;
        if (type.equals(Constants.ApplyWallpaper)) {
            background = Preferences.getIntVal(myContext, "theme_Background");
            color = Preferences.getStringVal(myContext, "theme_background_color");
            lLink = Preferences.getStringVal(myContext, "theme_background_link");
        } else {
            background = Preferences.getIntVal(myContext, "theme_remove_background");
            color = Preferences.getStringVal(myContext, "theme_remove_background_color");
            lLink = Preferences.getStringVal(myContext, "theme_remove_background_link");
        }

        if (background == 1 && Splash.isWritePermission) {

            @SuppressLint("MissingPermission")
            Drawable wallpaperDrawable = WallpaperManager.getInstance(myContext).getDrawable();
            // createScaledBitmap forces exactly width by height whatever the wallpaper's aspect
            // ratio, so the image is stretched rather than cropped, with filtering off.
            Bitmap bitmap = Bitmap.createScaledBitmap(Utils.getDrawableToBitmap(wallpaperDrawable), width, height, false);
            lightAnimateOnEdges.setThemeBitmap(1, bitmap);
        } else if (background == 2 || background == 0 || background == 4) {
            // A missing saved colour falls back to the same dark value setColorBackground uses as
            // defaultColor.
            if (color == null) {
                color = "#151d32";
            }
            setColorBackground(color);
        } else if (background == 3) {
            if (lLink != null && Splash.isWritePermission) {
                File file = new File(lLink);
                if (file.exists()) {
                    // The image is decoded off the calling thread and resized to width by height;
                    // setThemeBitmap runs only once Glide delivers it, so LightAnimation keeps its
                    // old background until then.
                    Glide.with(myContext)
                            .asBitmap()
                            .load(lLink)
                            .override(width, height)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    lightAnimateOnEdges.setThemeBitmap(1, bitmap);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }
                            });
                } else {
                    // The path was saved but the file is gone, so the saved colour is used
                    // instead. A null colour is handled inside setColorBackground.
                    setColorBackground(color);
                }
            }
        }
    }

    /**
     * Builds a width by height ARGB_8888 bitmap, four bytes per pixel, so 1080 by 2400 takes
     * 10,368,000 bytes. width and height must both be positive, because createBitmap throws
     * IllegalArgumentException otherwise, and only OutOfMemoryError is caught.
     */
    private void setColorBackground(String color) {
        try {
            Bitmap colorBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(colorBitmap);
            if (color != null) {
                canvas.drawColor(Color.parseColor(color));
            } else {
                canvas.drawColor(Color.parseColor(defaultColor));
            }
            lightAnimateOnEdges.setThemeBitmap(1, colorBitmap);
        } catch (OutOfMemoryError e) {
            e.printStackTrace();
        }
    }

    /**
     * Only reads the saved shape name. A null name leaves the shape unchanged, which also keeps
     * the switch below from receiving null.
     */
    public void isListenerTypeChange(String lastAction, String actionFromPreview) {

        String shape;

        if (actionFromPreview.equals(Constants.ApplyWallpaper)) {
            shape = Preferences.getStringVal(myContext, "theme_border_shape");
        } else {
            shape = Preferences.getStringVal(myContext, "theme_remove_shape");
        }

        if (shape != null) {
            isListenerShapeChange(shape);
        }

    }

    /**
     * Each named shape maps to a drawable and is set at once; "line" sends a null bitmap. Any
     * other name is treated as an emoji index and loaded asynchronously. shapeTap is final so the
     * Glide callback can capture it.
     */
    public void isListenerShapeChange(final String shapeTap) {
        switch (shapeTap) {
            case "line":
                lightAnimateOnEdges.changeThemeShape(null, shapeTap, lastTheme);
                break;
            case "star3":
                bitmap = Utils.getBitmap(myContext, R.drawable.ic_star_3);
                lightAnimateOnEdges.changeThemeShape(bitmap, shapeTap, lastTheme);
                break;
            case "star4":
                bitmap = Utils.getBitmap(myContext, R.drawable.ic_star_4);
                lightAnimateOnEdges.changeThemeShape(bitmap, shapeTap, lastTheme);
                break;
            case "star5":
                bitmap = Utils.getBitmap(myContext, R.drawable.ic_star_5);
                lightAnimateOnEdges.changeThemeShape(bitmap, shapeTap, lastTheme);
                break;
            case "plus":
                bitmap = Utils.getBitmap(myContext, R.drawable.ic_plus);
                lightAnimateOnEdges.changeThemeShape(bitmap, shapeTap, lastTheme);
                break;
            case "dot":
                bitmap = Utils.getBitmap(myContext, R.drawable.ic_circle);
                lightAnimateOnEdges.changeThemeShape(bitmap, shapeTap, lastTheme);
                break;
            case "sun":
                bitmap = Utils.getBitmap(myContext, R.drawable.ic_sun);
                lightAnimateOnEdges.changeThemeShape(bitmap, shapeTap, lastTheme);
                break;
            case "fire":
                bitmap = Utils.getBitmap(myContext, R.drawable.ic_fire);
                lightAnimateOnEdges.changeThemeShape(bitmap, shapeTap, lastTheme);
                break;
            case "heart":
                bitmap = Utils.getBitmap(myContext, R.drawable.ic_heart);
                lightAnimateOnEdges.changeThemeShape(bitmap, shapeTap, lastTheme);
                break;
            case "drop":
                bitmap = Utils.getBitmap(myContext, R.drawable.ic_drop);
                lightAnimateOnEdges.changeThemeShape(bitmap, shapeTap, lastTheme);
                break;
            case "moon":
                bitmap = Utils.getBitmap(myContext, R.drawable.ic_moon);
                lightAnimateOnEdges.changeThemeShape(bitmap, shapeTap, lastTheme);
                break;
            case "umbrella":
                bitmap = Utils.getBitmap(myContext, R.drawable.ic_umbrella);
                lightAnimateOnEdges.changeThemeShape(bitmap, shapeTap, lastTheme);
                break;
            case "tree":
                bitmap = Utils.getBitmap(myContext, R.drawable.ic_christmas_tree);
                lightAnimateOnEdges.changeThemeShape(bitmap, shapeTap, lastTheme);
                break;
            case "fish":
                bitmap = Utils.getBitmap(myContext, R.drawable.ic_fish_1);
                lightAnimateOnEdges.changeThemeShape(bitmap, shapeTap, lastTheme);
                break;

            default:
                try {
                    // The first five characters are dropped without checking that they read
                    // "emoji", and the rest is parsed as an index: "emoji12" picks the thirteenth
                    // listed asset. A non-numeric suffix, a name shorter than five characters or
                    // an index past the list end throws, and the catch below swallows it, leaving
                    // the shape unchanged.
                    String url = myEmojeeList.get(Integer.parseInt(shapeTap.substring("emoji".length())));
                    Glide.with(myContext)
                            .asBitmap()
                            .load(url)
                            .into(new CustomTarget<Bitmap>() {
                                @Override
                                public void onResourceReady(Bitmap bitmap, Transition<? super Bitmap> transition) {
                                    // Uses Glide's decoded bitmap directly and does not store it
                                    // in the bitmap field.
                                    lightAnimateOnEdges.changeThemeShape(bitmap, shapeTap, lastTheme);
                                }

                                @Override
                                public void onLoadCleared(Drawable placeholder) {
                                }
                            });
                } catch (Exception ignored) {

                }
                break;
        }
    }

    /**
     * The hole shape defaults to "No" when no name is saved, while the five ints are passed
     * through unchecked. The key names differ in spelling and case between the two sets and must
     * match the keys the values were saved under.
     */
    public void isListenerHoleChange(String lastAction, String type) {
        String holeShape = "No";
        int holeX, holeY, holeRadiusX, holeRadiusY, holeCorner;

        if (type.equals(Constants.ApplyWallpaper)) {
            String savedShape = Preferences.getStringVal(myContext, "theme_hole_sharp");
            if (savedShape != null) {
                holeShape = savedShape;
            }
            holeX = Preferences.getIntVal(myContext, "theme_hole_x");
            holeCorner = Preferences.getIntVal(myContext, "theme_hole_corner");
            holeRadiusY = Preferences.getIntVal(myContext, "theme_hole_radius_y");
            holeRadiusX = Preferences.getIntVal(myContext, "theme_hole_radius_X");
            holeY = Preferences.getIntVal(myContext, "theme_hole_y");
        } else {
            String savedShape = Preferences.getStringVal(myContext, "theme_remove_hole_shape");
            if (savedShape != null) {
                holeShape = savedShape;
            }
            holeX = Preferences.getIntVal(myContext, "theme_remove_HoleShapeX");
            holeCorner = Preferences.getIntVal(myContext, "theme_remove_hole_corner");
            holeRadiusY = Preferences.getIntVal(myContext, "theme_remove_hole_radius_Y");
            holeRadiusX = Preferences.getIntVal(myContext, "theme_remove_hole_radius");
            holeY = Preferences.getIntVal(myContext, "theme_remove_HoleShapeY");
        }
        // Argument order is x, y, x radius, y radius, corner, then shape. Keep it in step with
        // changeHoleSize.
        lightAnimateOnEdges.changeHoleSize(holeX, holeY, holeRadiusX, holeRadiusY, holeCorner, holeShape, "giveRadius");
    }

    /**
     * Same pattern as the hole settings: the shape defaults to "No" when none is saved, and the
     * four ints pass through unchecked.
     */
    public void isListenerInfinityChange(String lastAction, String type) {
        String infinityShape = "No";
        int infinityWidth, infinityHeight, radiusTop, radiusBottom;

        if (type.equals(Constants.ApplyWallpaper)) {
            String savedShape = Preferences.getStringVal(myContext, "theme_infinity_sharp");
            if (savedShape != null) {
                infinityShape = savedShape;
            }
            infinityWidth = Preferences.getIntVal(myContext, "theme_infinity_width");
            radiusBottom = Preferences.getIntVal(myContext, "theme_infinity_radius_bottom");
            radiusTop = Preferences.getIntVal(myContext, "theme_infinity_radius");
            infinityHeight = Preferences.getIntVal(myContext, "theme_infinity_height");
        } else {
            String savedShape = Preferences.getStringVal(myContext, "theme_remove_infinity_shape");
            if (savedShape != null) {
                infinityShape = savedShape;
            }
            infinityWidth = Preferences.getIntVal(myContext, "theme_remove_infinity_width");
            radiusBottom = Preferences.getIntVal(myContext, "theme_remove_infinity_radius_bottom");
            radiusTop = Preferences.getIntVal(myContext, "theme_remove_infinity_radius");
            infinityHeight = Preferences.getIntVal(myContext, "theme_remove_infinity_height");
        }
        // Argument order is width, height, top radius, bottom radius, then shape.
        lightAnimateOnEdges.changeInfinitySize(infinityWidth, infinityHeight, radiusTop, radiusBottom, infinityShape, "infinity");
    }

}
