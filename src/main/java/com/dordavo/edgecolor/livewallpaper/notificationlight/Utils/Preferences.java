/*
 * Keeps the wallpaper's theme and app settings as key/value pairs in one private SharedPreferences
 * file named by THEME_PREFERENCES. The string constants are the keys callers pass in. Each static
 * setter opens that file, writes one value through an editor and calls apply(). Each getter reads
 * from the same file with a fixed default of null, false or -1. Every method opens the file by the
 * same name, so a value written by any setter is seen by the matching getter from any Context of
 * the app, with no instance or setup call needed.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Utils;

import android.content.Context;
import android.content.SharedPreferences;

public class Preferences {
    /**
     * The stored strings, not the constant names, identify saved data. Renaming a constant is
     * harmless, but editing its string leaves values already saved under the old key unreachable.
     */
    public static final String CHECK_DATABASE = "check_database";
    public static final String THEME_ROTATE = "theme_rotate";
    public static final String THEME_BACKGROUND = "theme_Background";
    public static final String IS_WALLPAPER = "is_wallpaper";
    public static final String THEME_BACKGROUND_COLOR = "theme_background_color";
    public static final String THEME_BACKGROUND_LINK = "theme_background_link";
    public static final String THEME_SELECTED = "theme_selected";
    public static final String THEME_REMOVE_SHAPE = "theme_remove_shape";
    public static final String THEME_REMOVE_BACKGROUND = "theme_remove_background";
    public static final String THEME_REMOVE_BACKGROUND_COLOR = "theme_remove_background_color";
    public static final String THEME_REMOVE_BACKGROUND_LINK = "theme_remove_background_link";
    public static final String THEME_REMOVE_CHECK_NOTCH = "theme_remove_check_notch";
    public static final String THEME_REMOVE_CHECK_SHAPE = "theme_remove_check_shape";
    public static final String THEME_CHECK_NOTCH = "theme_check_notch";
    public static final String THEME_CHECK_RUNNING = "theme_check_running";
    public static final String THEME_COLOR_1 = "theme_color1";
    public static final String THEME_COLOR_2 = "theme_color2";
    public static final String THEME_COLOR_3 = "theme_color3";
    public static final String THEME_COLOR_4 = "theme_color4";
    public static final String THEME_COLOR_5 = "theme_color5";
    public static final String THEME_COLOR_6 = "theme_color6";
    public static final String THEME_HOLE_X_AXIS = "theme_hole_x";
    public static final String THEME_HOLE_Y_AXIS = "theme_hole_y";
    public static final String THEME_HOLE_RADIUS_X_AXIS = "theme_hole_radius_X";
    public static final String THEME_HOLE_RADIUS_Y_AXIS = "theme_hole_radius_y";
    public static final String THEME_HOLE_CORNER = "theme_hole_corner";
    /**
     * The key string is spelled differently from the constant name. Only the string matters on
     * disk, so it must stay as it is for saved values to be found.
     */
    public static final String THEME_HOLE_SHAPE = "theme_hole_sharp";
    public static final String THEME_INFINITY_WIDTH = "theme_infinity_width";
    public static final String THEME_INFINITY_HEIGHT = "theme_infinity_height";
    public static final String THEME_INFINITY_RADIUS = "theme_infinity_radius";
    public static final String THEME_INFINITY_RADIUS_BOTTOM = "theme_infinity_radius_bottom";
    public static final String THEME_INFINITY_SHAPE = "theme_infinity_sharp";
    public static final String THEME_WIDTH = "theme_width";
    public static final String THEME_HEIGHT = "theme_height";
    public static final String THEME_BORDER_SHAPE = "theme_border_shape";
    public static final String THEME_BORDER_SPEED = "theme_border_speed";
    public static final String THEME_BORDER_SIZE = "theme_border_size";
    public static final String THEME_RADIUS_TOP = "theme_radius_top";
    public static final String THEME_RADIUS_BOTTOM = "theme_radius_bottom";
    public static final String THEME_NOTCH_TOP = "theme_notch_top";
    public static final String THEME_NOTCH_BOTTOM = "theme_notch_bottom";
    public static final String THEME_NOTCH_HEIGHT = "theme_notch_height";
    public static final String THEME_NOTCH_RADIUS_BOTTOM = "theme_notch_radius_bottom";
    public static final String THEME_NOTCH_RADIUS_TOP = "theme_notch_radius_top";
    public static final String THEME_REMOVE_COLOR1 = "theme_remove_color1";
    public static final String THEME_REMOVE_COLOR2 = "theme_remove_color2";
    public static final String THEME_REMOVE_COLOR3 = "theme_remove_color3";
    public static final String THEME_REMOVE_COLOR4 = "theme_remove_color4";
    public static final String THEME_REMOVE_COLOR5 = "theme_remove_color5";
    public static final String THEME_REMOVE_COLOR6 = "theme_remove_color6";
    /**
     * Keys are case-sensitive, so these mixed-case strings must be matched exactly;
     * "theme_remove_holeshapex" would be a different entry.
     */
    public static final String THEME_REMOVE_HOLE_X_AXIS = "theme_remove_HoleShapeX";
    public static final String THEME_REMOVE_HOLE_Y_AXIS = "theme_remove_HoleShapeY";
    public static final String THEME_REMOVE_HOLE_RADIUS_Y_AXIS = "theme_remove_hole_radius_Y";
    public static final String THEME_REMOVE_HOLE_RADIUS = "theme_remove_hole_radius";
    public static final String THEME_REMOVE_HOLE_CORNER = "theme_remove_hole_corner";
    public static final String THEME_REMOVE_HOLE_SHAPE = "theme_remove_hole_shape";
    public static final String THEME_REMOVE_INFINITY_RADIUS = "theme_remove_infinity_radius";
    public static final String THEME_REMOVE_INFINITY_RADIUS_BOTTOM = "theme_remove_infinity_radius_bottom";
    public static final String THEME_REMOVE_INFINITY_SHAPE = "theme_remove_infinity_shape";
    public static final String THEME_REMOVE_INFINITY_WIDTH = "theme_remove_infinity_width";
    public static final String THEME_REMOVE_INFINITY_HEIGHT = "theme_remove_infinity_height";
    public static final String THEME_REMOVE_SPEED = "theme_remove_speed";
    public static final String THEME_REMOVE_SIZE = "theme_remove_size";
    public static final String THEME_REMOVE_RADIUS_TOP = "theme_remove_top";
    public static final String THEME_REMOVE_RADIUS_BOTTOM = "theme_remove_bottom";
    public static final String THEME_REMOVE_NOTCH_TOP = "theme_remove_notch_top";
    public static final String THEME_REMOVE_NOTCH_BOTTOM = "theme_remove_notch_bottom";
    public static final String THEME_REMOVE_NOTCH_HEIGHT = "theme_remove_notch_height";
    public static final String THEME_REMOVE_NOTCH_RADIUS_BOTTOM = "theme_remove_notch_radius_bottom";
    public static final String THEME_REMOVE_NOTCH_RADIUS_TOP = "theme_remove_notch_radius_top";
    /**
     * This key lacks the theme_ prefix its neighbours share, yet it is stored in the same file as
     * all the others.
     */
    public static final String THEME_REMOVE_ROTATE = "rotate";
    public static final String THEME_CONTROL_WINDOW_MANAGER="theme_Control_Window_Manager";
    public static final String OVERLAY_TEMPORARY_OFF="overlay_temporary_off";
    /**
     * This is the name of the preferences file every accessor below opens, not a key within it.
     * Changing it would start a fresh, empty store.
     */
    public static final String THEME_PREFERENCES = "theme_preferences";
    public static final String RATE_DIALOG = "rate_dialog";


    /**
     * Takes the value before the key, the reverse of setBooleanVal, so swapped arguments compile
     * silently. apply() updates the in-memory copy at once and writes to disk in the background,
     * reporting no failure. A null value makes putString remove the key, after which getStringVal
     * returns null.
     */
    public static void setStringVal(Context context, String value, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(THEME_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putString(key, value);
        editor.apply();
    }

    /**
     * Returns null when the key was never written or was removed, so callers must check before
     * use. Reading a key that holds a non-string value throws ClassCastException.
     */
    public static String getStringVal(Context context, String key) {
        SharedPreferences preferences = context.getSharedPreferences(THEME_PREFERENCES, Context.MODE_PRIVATE);
        return preferences.getString(key, null);

    }

    /**
     * Unlike the string and int setters, this one takes the key first, then the value.
     */
    public static void setBooleanVal(Context context, String key, boolean value) {
        SharedPreferences.Editor editor = context.getSharedPreferences(THEME_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putBoolean(key, value);
        editor.apply();
    }

    /**
     * Defaults to false, so a key that was never set reads the same as one explicitly stored as
     * false.
     */
    public static boolean getBooleanVal(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(THEME_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getBoolean(key, false);
    }

    /**
     * The value comes before the key here, as in setStringVal, and apply() writes it
     * asynchronously.
     */
    public static void setIntVal(Context context, int value, String key) {
        SharedPreferences.Editor editor = context.getSharedPreferences(THEME_PREFERENCES, Context.MODE_PRIVATE).edit();
        editor.putInt(key, value);
        editor.apply();
    }

    /**
     * Returns -1 for a missing key, so a stored -1 cannot be told apart from no value. For
     * example, setIntVal(ctx, -1, k) followed by getIntVal(ctx, k) gives the same -1 as an empty
     * store.
     */
    public static int getIntVal(Context context, String key) {
        SharedPreferences sp = context.getSharedPreferences(THEME_PREFERENCES, Context.MODE_PRIVATE);
        return sp.getInt(key, -1);
    }
}
