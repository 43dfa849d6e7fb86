/*
 * Static helpers that start, resume and stop WindowManagerService, open the system live wallpaper
 * picker on BorderWallpaperService, and copy theme settings between preference keys, plus
 * notification and bitmap helpers. A ThemeModel reaches the live "theme_*" keys through
 * borderOverLayWallpaper. updateBorderWallpaper copies those keys, with fallbacks, into the
 * "theme_remove_*" keys, and removeWallPaper writes a ThemeModel into the same "theme_remove_*"
 * keys directly. Changes are announced by broadcasts on Constants.BoardCastManager whose
 * "BoardCast" extra names the part that changed. The shared "theme_Control_Window_Manager" flag is
 * set when the service is started or resumed, cleared when it is stopped, and read by notchType.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Utils;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.WallpaperInfo;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;

import androidx.core.app.NotificationCompat;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.Splash;
import com.dordavo.edgecolor.livewallpaper.notificationlight.R;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Service.BorderWallpaperService;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Service.WindowManagerService;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Calendar;

/**
 * Every member is static and the class keeps no fields, so all state these helpers touch lives in
 * Preferences, the theme database and the running services.
 */
public class Utils {

    /**
     * Does nothing when a WindowManagerService is already listed as running. Otherwise it first
     * binds with BIND_AUTO_CREATE and starts the service only from onServiceConnected. If
     * bindService itself throws, the service is started directly in the catch below. Any other
     * exception is only logged.
     */
    public static void startWallpaperService(Context context) {
        try {
            if (!isMyServiceRunning(context, WindowManagerService.class)) {
                Intent serviceIntent = new Intent(context, WindowManagerService.class);
                serviceIntent.setAction(Constants.START_SERVICE);
                // The flag is set before binding even begins, so it reads true even when the
                // connection never arrives.
                Preferences.setBooleanVal(context, "theme_Control_Window_Manager", true);

                ServiceConnection serviceConnection = new ServiceConnection() {
                    @Override
                    public void onServiceConnected(ComponentName name, IBinder service) {
                        // The cast requires the binder handed back by WindowManagerService to be
                        // its LocalBinder. The result of getService is not kept.
                        WindowManagerService.LocalBinder binder = (WindowManagerService.LocalBinder) service;
                        binder.getService();

                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                            // The start comes after the bind has already created the service.
                            // Being started is what keeps it alive once the unbindService call
                            // below drops the only binding.
                            context.startForegroundService(serviceIntent);
                        } else {
                            context.startService(serviceIntent);
                        }
                        // Unbinding this connection makes the binding one-shot. Because the
                        // service was started on the line before, unbinding does not destroy it.
                        context.unbindService(this);
                    }

                    @Override
                    public void onBindingDied(ComponentName name) {
                        // These three callbacks only log. They neither start the service nor
                        // unbind, so a failed connection leaves the service unstarted by this
                        // method.
                        Log.w("Utils", "Binding has dead.");
                    }

                    @Override
                    public void onNullBinding(ComponentName name) {
                        Log.w("Utils", "Bind was null.");
                    }


                    @Override
                    public void onServiceDisconnected(ComponentName name) {
                        Log.w("Utils", "Service is disconnected..");
                    }
                };

                try {
                    // In the normal path the start happens only from onServiceConnected,
                    // asynchronously, after this call has returned.
                    context.bindService(serviceIntent, serviceConnection, Context.BIND_AUTO_CREATE);
                } catch (RuntimeException exception) {

                    // Fallback when binding throws. The same API 26 split applies: from Android O
                    // on, a background start must be a foreground start.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                        context.startForegroundService(serviceIntent);
                    } else {
                        context.startService(serviceIntent);
                    }
                }
            }
        } catch (Exception ex) {
            Log.e("Exception: ", ex.getMessage());
        }
    }

    /**
     * Compares the fully qualified class name with the class name of each running service and
     * returns true on the first match. From API 26 on, getRunningServices lists only the caller's
     * own services, which is enough for a class from this app. Any exception, including a null
     * ActivityManager, yields false.
     */
    public static boolean isMyServiceRunning(Context context, Class<?> serviceClass) {
        try {
            ActivityManager manager = (ActivityManager) context.getSystemService(Context.ACTIVITY_SERVICE);
            for (ActivityManager.RunningServiceInfo service : manager.getRunningServices(Integer.MAX_VALUE))
                if (serviceClass.getName().equals(service.service.getClassName()))
                    return true;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    /**
     * getWallpaperInfo returns null when the wallpaper is a static image. The result is true only
     * when a live wallpaper from this very package is active, not merely any live wallpaper.
     */
    public static boolean isLiveWallpaperApplied(Context context) {
        WallpaperManager wallpaperManager = WallpaperManager.getInstance(context);
        WallpaperInfo wallpaperInfo = wallpaperManager.getWallpaperInfo();
        return wallpaperInfo != null && wallpaperInfo.getPackageName().equals(context.getPackageName());
    }

    /**
     * Masking with 0xFFFFFF drops the alpha byte, and %06X pads with zeros. For example,
     * 0xFF112233 becomes "#112233" and 0x0000000F becomes "#00000F". Negative ints are fine
     * because of the mask.
     */
    public static String intToString(int value) {
        return ("#" + String.format("%06X", value & 0xFFFFFF));
    }

    /**
     * Clears the wallpaper only when this app's live wallpaper is the active one. A wallpaper set
     * by another app is left alone, and an IOException is only logged.
     */
    public static void endWallPaper(Activity activity) {
        try {
            if (isLiveWallpaperApplied(activity)) {
                WallpaperManager.getInstance(activity).clear();
            }
        } catch (IOException e) {
            Log.d("IOException", e.toString());
        }
    }

    /**
     * Only the action Constants.SetWallpaper and the extra Constants.StopWallpaper with the
     * literal value "stop" are sent. Nothing is changed locally.
     */
    public static void broadCast(Activity activity) {
        // Set remove wallpaper Broadcast
        Intent removeWall = new Intent(Constants.SetWallpaper);
        removeWall.putExtra(Constants.StopWallpaper, "stop");
        activity.sendBroadcast(removeWall);
    }

    /**
     * The flag is cleared whether or not the service was running. stopService on a service that is
     * not running simply has no effect.
     */
    public static void stopServices(Context context) {
        context.stopService(new Intent(context, WindowManagerService.class));
        Preferences.setBooleanVal(context, "theme_Control_Window_Manager", false);
    }

    /**
     * Sends RESUME_SERVICE rather than START_SERVICE, and it does not check whether the service is
     * already running first. "> N_MR1" is the same as ">= O" in startWallpaperService.
     */
    public static void resumeService(Context context) {
        try {
            Intent intent = new Intent(context, WindowManagerService.class);
            intent.setAction(Constants.RESUME_SERVICE);
            if (Build.VERSION.SDK_INT > Build.VERSION_CODES.N_MR1) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
            // Reached only when the start call did not throw. After a failed start the flag keeps
            // its previous value.
            Preferences.setBooleanVal(context, "theme_Control_Window_Manager", true);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public static void countMostUseTheme(final ThemeModel theme, final Activity activity) {
        int mostUseTheme = theme.getMostUseTheme();
        // The counter rises by one per call until it reaches 3, the first value that
        // getAllMostUseTheme lists ("> 2"), and then stays there, for example 0 → 1 → 2 → 3 → 3.
        // Once capped, nothing is written to the database.
        if (mostUseTheme < 3) {
            mostUseTheme = mostUseTheme + 1;
            theme.setMostUseTheme(mostUseTheme);

            // The in-memory counter is raised at once. The database row is written later, through
            // BackgroundTask's doInBackground, and onPostExecute does nothing afterwards.
            new BackgroundTask(activity) {
                @Override
                public void doInBackground() {
                    // Writes the same theme object that was just incremented, so any other field
                    // already changed on it is stored along with the counter.
                    AppDatabase.getInstance().dao().update(theme);
                }

                @Override
                public void onPostExecute() {

                }
            }.execute();
        }
    }

    /**
     * Copies the shape and the three background settings from the live keys to the
     * "theme_remove_*" keys without fallbacks, so nulls are copied as they are. Note the argument
     * order of Preferences.setStringVal and setIntVal: value first, then key. setBooleanVal takes
     * the key before the value.
     */
    public static void updateBackgroundWallpaper(Context context) {
        String shape = Preferences.getStringVal(context, "theme_border_shape");

        String colorLink = Preferences.getStringVal(context, "theme_background_color");
        String link = Preferences.getStringVal(context, "theme_background_link");
        int isBackground = Preferences.getIntVal(context, "theme_Background");

        Preferences.setStringVal(context, shape, "theme_remove_shape");
        Preferences.setIntVal(context, isBackground, "theme_remove_background");
        Preferences.setStringVal(context, colorLink, "theme_remove_background_color");
        Preferences.setStringVal(context, link, "theme_remove_background_link");
    }


    /**
     * Reads every live border key, fills in fallbacks for colors, sizes and shape, and writes the
     * results to the matching "theme_remove_*" keys. Several key names change on the way, for
     * example "theme_hole_sharp" becomes "theme_remove_hole_shape" and "theme_hole_radius_X"
     * becomes "theme_remove_hole_radius". Rotation, the background flag and the background link
     * are not copied here.
     */
    public static void updateBorderWallpaper(Context context) {

        String HoleShape = Preferences.getStringVal(context, "theme_hole_sharp");
        String infinityShape = Preferences.getStringVal(context, "theme_infinity_sharp");
        boolean isCheckNotch = Preferences.getBooleanVal(context, "theme_check_notch");
        String shape = Preferences.getStringVal(context, "theme_border_shape");
        int speed = Preferences.getIntVal(context, "theme_border_speed");
        int size = Preferences.getIntVal(context, "theme_border_size");
        int top = Preferences.getIntVal(context, "theme_radius_top");
        int bottom = Preferences.getIntVal(context, "theme_radius_bottom");
        int notchTop = Preferences.getIntVal(context, "theme_notch_top");
        int notchRadiusTop = Preferences.getIntVal(context, "theme_notch_radius_top");
        int notchRadiusBottom = Preferences.getIntVal(context, "theme_notch_radius_bottom");
        int notchBottom = Preferences.getIntVal(context, "theme_notch_bottom");
        int notchHeight = Preferences.getIntVal(context, "theme_notch_height");
        int holeX = Preferences.getIntVal(context, "theme_hole_x");
        int holeY = Preferences.getIntVal(context, "theme_hole_y");
        int holeRadiusX = Preferences.getIntVal(context, "theme_hole_radius_X");
        int holeRadiusY = Preferences.getIntVal(context, "theme_hole_radius_y");
        int holeCorner = Preferences.getIntVal(context, "theme_hole_corner");
        int InfinityWidth = Preferences.getIntVal(context, "theme_infinity_width");
        int InfinityHeight = Preferences.getIntVal(context, "theme_infinity_height");
        int InfinityRadiusTop = Preferences.getIntVal(context, "theme_infinity_radius");
        int InfinityRadiusBottom = Preferences.getIntVal(context, "theme_infinity_radius_bottom");
        String colorString1 = Preferences.getStringVal(context, "theme_color1");
        String colorString2 = Preferences.getStringVal(context, "theme_color2");
        String colorString3 = Preferences.getStringVal(context, "theme_color3");
        String colorString4 = Preferences.getStringVal(context, "theme_color4");
        String colorString5 = Preferences.getStringVal(context, "theme_color5");
        String colorString6 = Preferences.getStringVal(context, "theme_color6");
        String colorStringBackground = Preferences.getStringVal(context, "theme_background_color");
        // All-or-nothing: if even one of the seven colors is null, all seven are replaced. For
        // example, a missing "theme_color6" alone also discards stored colors 1 to 5 and the
        // background color.
        if (colorStringBackground == null || colorString1 == null || colorString2 == null || colorString3 == null || colorString4 == null || colorString5 == null || colorString6 == null) {
            colorString1 = "#EB1111";
            colorString2 = "#FF0000";
            colorString3 = "#EB11DA";
            colorString4 = "#11D6EB";
            colorString5 = "#EBDA11";
            colorString6 = "#11EB37";
            colorStringBackground = "#151d32";

        }

        // Only negative values get a fallback, so a stored 0 passes through unchanged. Notch, hole
        // and infinity values get no fallback at all.
        if (size < 0) {
            size = 20;
        }
        if (top < 0) {
            top = 20;
        }
        if (speed < 0) {
            speed = 10;
        }

        if (bottom < 0) {
            bottom = 20;
        }
        // "line" matches the shape that defaultValues stores.
        if (shape == null) {
            shape = "line";
        }
        // The hole and infinity shape strings further down are copied even when null, unlike the
        // shape handled here.
        Preferences.setStringVal(context, shape, "theme_remove_shape");

        Preferences.setIntVal(context, size, "theme_remove_size");
        Preferences.setIntVal(context, top, "theme_remove_top");
        Preferences.setIntVal(context, bottom, "theme_remove_bottom");
        Preferences.setIntVal(context, notchTop, "theme_remove_notch_top");
        Preferences.setIntVal(context, notchRadiusTop, "theme_remove_notch_radius_top");
        Preferences.setIntVal(context, notchRadiusBottom, "theme_remove_notch_radius_bottom");
        Preferences.setIntVal(context, notchBottom, "theme_remove_notch_bottom");
        Preferences.setIntVal(context, notchHeight, "theme_remove_notch_height");
        Preferences.setIntVal(context, holeX, "theme_remove_HoleShapeX");
        Preferences.setIntVal(context, holeY, "theme_remove_HoleShapeY");
        Preferences.setIntVal(context, holeRadiusX, "theme_remove_hole_radius");
        Preferences.setIntVal(context, holeRadiusY, "theme_remove_hole_radius_Y");
        Preferences.setIntVal(context, holeCorner, "theme_remove_hole_corner");
        Preferences.setIntVal(context, InfinityWidth, "theme_remove_infinity_width");
        Preferences.setIntVal(context, InfinityHeight, "theme_remove_infinity_height");
        Preferences.setIntVal(context, InfinityRadiusTop, "theme_remove_infinity_radius");
        Preferences.setIntVal(context, InfinityRadiusBottom, "theme_remove_infinity_radius_bottom");
        Preferences.setStringVal(context, colorString1, "theme_remove_color1");
        Preferences.setStringVal(context, colorString2, "theme_remove_color2");
        Preferences.setStringVal(context, colorString3, "theme_remove_color3");
        Preferences.setStringVal(context, colorStringBackground, "theme_remove_background_color");
        Preferences.setStringVal(context, colorString4, "theme_remove_color4");
        Preferences.setStringVal(context, colorString5, "theme_remove_color5");
        Preferences.setStringVal(context, colorString6, "theme_remove_color6");
        Preferences.setStringVal(context, HoleShape, "theme_remove_hole_shape");
        Preferences.setStringVal(context, infinityShape, "theme_remove_infinity_shape");
        Preferences.setIntVal(context, speed, "theme_remove_speed");
        Preferences.setBooleanVal(context, "theme_remove_check_notch", isCheckNotch);
    }

    /**
     * Resets only shape, size, speed and both corner radii in the live keys. All other live keys
     * keep their values.
     */
    public static void defaultValues(Context context) {
        Preferences.setStringVal(context, "line", "theme_border_shape");
        // These values, 22 and 12, differ from the fallbacks of 20 and 10 in
        // updateBorderWallpaper. Those fallbacks apply only when a stored value is negative.
        Preferences.setIntVal(context, 22, "theme_border_size");
        Preferences.setIntVal(context, 12, "theme_border_speed");
        Preferences.setIntVal(context, 20, "theme_radius_top");
        Preferences.setIntVal(context, 20, "theme_radius_bottom");

        // When the service is running, context must be an Activity, because it is cast for
        // updateAll. Any other Context would raise ClassCastException here.
        if (isMyServiceRunning(context, WindowManagerService.class)) {
            updateAll((Activity) context);
        }
    }

    public static void callWallPaperService(Activity activity) {
        try {
            // The flag is set before leaving the app for the system picker, and it stays set even
            // if startActivity throws.
            AppOpenManager.isAppOpenAdShow = true;
            Intent intent = new Intent(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER);
            // The extra preselects BorderWallpaperService in the system live wallpaper chooser, so
            // the user only has to confirm.
            intent.putExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT
                    , new ComponentName(activity, BorderWallpaperService.class));
            activity.startActivity(intent);
            // startActivity returns at once, so the copy to the "theme_remove_*" keys runs while
            // the picker is opening. If startActivity throws, the copy is skipped.
            Utils.updateBorderWallpaper(activity);
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Writes a ThemeModel straight into the "theme_remove_*" keys with no fallbacks, turning each
     * color into a "#RRGGBB" string. The shape goes to both "theme_remove_shape" and
     * "theme_remove_check_shape", and rotation goes to the unprefixed "rotate" key.
     */
    public static void removeWallPaper(Context context, ThemeModel themeModel) {
        // The array order matters: data[0] to data[5] map to color1 to color6, both here and in
        // the keys below.
        int[] data = new int[]{themeModel.getBorderColor1(), themeModel.getBorderColor2(),
                themeModel.getBorderColor3(), themeModel.getBorderColor4(), themeModel.getBorderColor5(), themeModel.getBorderColor6()};
        Preferences.setIntVal(context, themeModel.getBorderSize(), "theme_remove_size");
        Preferences.setIntVal(context, themeModel.getBorderSpeed(), "theme_remove_speed");
        Preferences.setIntVal(context, themeModel.getBorderCornerTop(), "theme_remove_top");
        Preferences.setIntVal(context, themeModel.getBorderCornerBottom(), "theme_remove_bottom");
        Preferences.setIntVal(context, themeModel.getThemeNotchTop(), "theme_remove_notch_top");
        Preferences.setIntVal(context, themeModel.getThemeNotchRadiusTop(), "theme_remove_notch_radius_top");
        Preferences.setIntVal(context, themeModel.getThemeNotchRadiusBottom(), "theme_remove_notch_radius_bottom");
        Preferences.setIntVal(context, themeModel.getThemeNotchBottom(), "theme_remove_notch_bottom");
        Preferences.setIntVal(context, themeModel.getThemeNotchHeight(), "theme_remove_notch_height");
        Preferences.setIntVal(context, themeModel.getHoleXAxis(), "theme_remove_HoleShapeX");
        Preferences.setIntVal(context, themeModel.getHoleYAxis(), "theme_remove_HoleShapeY");
        Preferences.setIntVal(context, themeModel.getHoleRadiusXAxis(), "theme_remove_hole_radius");
        Preferences.setIntVal(context, themeModel.getHoleRadiusYAxis(), "theme_remove_hole_radius_Y");
        Preferences.setIntVal(context, themeModel.getThemeHoleCorner(), "theme_remove_hole_corner");
        Preferences.setIntVal(context, themeModel.getThemeInfinityWidth(), "theme_remove_infinity_width");
        Preferences.setIntVal(context, themeModel.getThemeInfinityHeight(), "theme_remove_infinity_height");
        Preferences.setIntVal(context, themeModel.getThemeInfinityRadiusTop(), "theme_remove_infinity_radius");
        Preferences.setIntVal(context, themeModel.getRotate(), "rotate");
        Preferences.setIntVal(context, themeModel.getThemeInfinityRadiusBottom(), "theme_remove_infinity_radius_bottom");
        Preferences.setStringVal(context, intToString(data[0]), "theme_remove_color1");
        Preferences.setStringVal(context, intToString(data[1]), "theme_remove_color2");
        Preferences.setStringVal(context, intToString(data[2]), "theme_remove_color3");
        Preferences.setStringVal(context, intToString(data[3]), "theme_remove_color4");
        Preferences.setStringVal(context, intToString(data[4]), "theme_remove_color5");
        Preferences.setStringVal(context, intToString(data[5]), "theme_remove_color6");
        Preferences.setStringVal(context, themeModel.getThemeHoleShape(), "theme_remove_hole_shape");
        Preferences.setStringVal(context, themeModel.getThemeInfinityShape(), "theme_remove_infinity_shape");
        Preferences.setBooleanVal(context, "theme_remove_check_notch", themeModel.isThemeNotchCheck());
        Preferences.setStringVal(context, themeModel.getShape(), "theme_remove_shape");
        Preferences.setStringVal(context, themeModel.getShape(), "theme_remove_check_shape");

        Preferences.setIntVal(context, themeModel.getIsBackground(), "theme_remove_background");
        Preferences.setStringVal(context, themeModel.getBackgroundColor(), "theme_remove_background_color");
        Preferences.setStringVal(context, themeModel.getBackgroundUri(), "theme_remove_background_link");
    }

    /**
     * Writes a ThemeModel into the live keys that updateBorderWallpaper and
     * updateBackgroundWallpaper read. Calling this and then those two methods therefore fills the
     * "theme_remove_*" keys from the theme, except for rotation, which goes only to
     * "theme_rotate".
     */
    public static void borderOverLayWallpaper(Context context, ThemeModel themeModel) {
        int[] data = new int[]{themeModel.getBorderColor1(), themeModel.getBorderColor2(),
                themeModel.getBorderColor3(), themeModel.getBorderColor4(), themeModel.getBorderColor5(), themeModel.getBorderColor6()};
        // The shape is stored twice, under "theme_selected" here and "theme_border_shape" below.
        // Only the latter is read by the copy methods.
        Preferences.setStringVal(context, themeModel.getShape(), "theme_selected");
        Preferences.setIntVal(context, themeModel.getBorderSize(), "theme_border_size");
        Preferences.setIntVal(context, themeModel.getBorderCornerTop(), "theme_radius_top");
        Preferences.setIntVal(context, themeModel.getBorderCornerBottom(), "theme_radius_bottom");
        Preferences.setIntVal(context, themeModel.getThemeNotchTop(), "theme_notch_top");
        Preferences.setIntVal(context, themeModel.getThemeNotchRadiusTop(), "theme_notch_radius_top");
        Preferences.setIntVal(context, themeModel.getThemeNotchRadiusBottom(), "theme_notch_radius_bottom");
        Preferences.setIntVal(context, themeModel.getThemeNotchBottom(), "theme_notch_bottom");
        Preferences.setIntVal(context, themeModel.getThemeNotchHeight(), "theme_notch_height");
        Preferences.setIntVal(context, themeModel.getHoleXAxis(), "theme_hole_x");
        Preferences.setIntVal(context, themeModel.getHoleYAxis(), "theme_hole_y");
        Preferences.setIntVal(context, themeModel.getHoleRadiusXAxis(), "theme_hole_radius_X");
        Preferences.setIntVal(context, themeModel.getHoleRadiusYAxis(), "theme_hole_radius_y");
        Preferences.setIntVal(context, themeModel.getRotate(), "theme_rotate");
        Preferences.setIntVal(context, themeModel.getThemeHoleCorner(), "theme_hole_corner");
        Preferences.setIntVal(context, themeModel.getThemeInfinityWidth(), "theme_infinity_width");
        Preferences.setIntVal(context, themeModel.getThemeInfinityHeight(), "theme_infinity_height");
        Preferences.setIntVal(context, themeModel.getThemeInfinityRadiusTop(), "theme_infinity_radius");
        Preferences.setIntVal(context, themeModel.getThemeInfinityRadiusBottom(), "theme_infinity_radius_bottom");
        // Colors are kept as "#RRGGBB" strings without alpha. A theme color's alpha byte is lost
        // at this point.
        Preferences.setStringVal(context, intToString(data[0]), "theme_color1");
        Preferences.setStringVal(context, intToString(data[1]), "theme_color2");
        Preferences.setStringVal(context, intToString(data[2]), "theme_color3");
        Preferences.setStringVal(context, intToString(data[3]), "theme_color4");
        Preferences.setStringVal(context, intToString(data[4]), "theme_color5");
        Preferences.setStringVal(context, intToString(data[5]), "theme_color6");
        Preferences.setStringVal(context, themeModel.getThemeHoleShape(), "theme_hole_sharp");
        Preferences.setStringVal(context, themeModel.getThemeInfinityShape(), "theme_infinity_sharp");
        Preferences.setIntVal(context, themeModel.getBorderSpeed(), "theme_border_speed");
        Preferences.setBooleanVal(context, "theme_check_notch", themeModel.isThemeNotchCheck());
        Preferences.setStringVal(context, themeModel.getShape(), "theme_border_shape");
        Preferences.setIntVal(context, themeModel.getIsBackground(), "theme_Background");
        Preferences.setStringVal(context, themeModel.getBackgroundColor(), "theme_background_color");
        Preferences.setStringVal(context, themeModel.getBackgroundUri(), "theme_background_link");
    }

    /**
     * This broadcast, borderColorType and updateAll are sent regardless of the service flag. Only
     * notchType checks it.
     */
    public static void borderType(final Activity activity) {
        Intent intent = new Intent(Constants.BoardCastManager);
        intent.putExtra("BoardCast", "ThemeBorder");
        activity.sendBroadcast(intent);
    }

    public static void borderColorType(Activity activity) {
        Intent broadcast = new Intent(Constants.BoardCastManager);
        broadcast.putExtra("BoardCast", "ThemeColor");
        activity.sendBroadcast(broadcast);
    }

    /**
     * Sends nothing once stopServices has cleared the flag, so notch changes are not announced
     * while the service is marked stopped.
     */
    public static void notchType(Activity activity) {
        if (Preferences.getBooleanVal(activity, "theme_Control_Window_Manager")) {
            Intent notchIntent = new Intent(Constants.BoardCastManager);
            notchIntent.putExtra("BoardCast", "ThemeNotch");
            activity.sendBroadcast(notchIntent);
        }
    }

    /**
     * Used by defaultValues after its reset, so one message covers all the keys it changed.
     */
    public static void updateAll(final Activity activity) {
        Intent all = new Intent(Constants.BoardCastManager);
        all.putExtra("BoardCast", "ThemeUpdateAll");
        activity.sendBroadcast(all);
    }


    /**
     * Saves the bitmap as a JPEG at quality 100 in the cache directory and returns its absolute
     * path, or null on an I/O error. JPEG has no alpha channel, so transparent pixels do not
     * survive. The name is the current time in milliseconds, so two calls within the same
     * millisecond write the same file.
     */
    public static String convertBitmapToLocal(Context context, Bitmap image) {
        try {
            File outputDir = context.getCacheDir();
            File outputFile = new File(outputDir, Calendar.getInstance().getTimeInMillis() + ".jpg");
            if (!outputFile.exists())
                outputFile.createNewFile();
            FileOutputStream outStream;
            outStream = new FileOutputStream(outputFile);
            image.compress(Bitmap.CompressFormat.JPEG, 100, outStream);
            outStream.flush();
            outStream.close();
            return outputFile.getAbsolutePath();
        } catch (FileNotFoundException e) {
            e.printStackTrace();
        } catch (IOException e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * Builds the notification with Splash as its content intent plus "Resume" and "Stop" actions.
     * On Android O and later it first creates the channel, only when it does not exist yet. An
     * existing channel, including any user changes to it, is left as it is.
     */
    public static Notification updateNotification(Context context, NotificationManager notificationManager) {

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if (notificationManager.getNotificationChannel(Constants.CHANNEL_ID) == null) {
                CharSequence name = "My Notification overlay";
                // Low importance together with no sound and no vibration keeps the ongoing notice
                // quiet. On O and later the channel's settings govern; the builder calls below
                // cover older versions.
                int importance = NotificationManager.IMPORTANCE_LOW;
                NotificationChannel notificationChannel = new NotificationChannel(Constants.CHANNEL_ID, name, importance);
                notificationChannel.setSound(null, null);
                notificationChannel.enableVibration(false);
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }


        Intent intent = new Intent(context, Splash.class);
        intent.setAction(Constants.TEST_ACTION_MAIN);
        // NEW_TASK with CLEAR_TASK makes a tap open Splash in a fresh task, replacing any task the
        // app already has.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        // Android 12 and later require an explicit mutability flag. Immutable fits here, because
        // nothing fills these intents in later.
        int pendingIntentFlags = PendingIntent.FLAG_IMMUTABLE;

        PendingIntent pendingIntent = PendingIntent.getActivity(context, 0, intent, pendingIntentFlags);

        Intent stopServiceIntent = new Intent(context, ActionReceiver.class);
        stopServiceIntent.putExtra("action", "Stop");
        // The request codes 4 and 5 keep the Stop and Resume PendingIntents apart. Their intents
        // differ only in extras, which Intent.filterEquals ignores, so with the same code the
        // second call would return the first PendingIntent.
        PendingIntent stopServicePendingIntent = PendingIntent.getBroadcast(context, 4, stopServiceIntent, pendingIntentFlags);

        Intent resumeServiceIntent = new Intent(context, ActionReceiver.class);
        resumeServiceIntent.putExtra("action", "Resume");
        PendingIntent resumeServicePendingIntent = PendingIntent.getBroadcast(context, 5, resumeServiceIntent, pendingIntentFlags);

        NotificationCompat.Builder notification = new NotificationCompat.Builder(context, Constants.CHANNEL_ID);
        notification.setContentTitle("Edges Lighting App");
        notification.setContentText("Running");
        notification.setNotificationSilent();
        notification.setSound(null);
        // A one-element pattern with 0 means no vibration delay and no buzz segments.
        notification.setVibrate(new long[]{0});

        notification.setSmallIcon(R.drawable.small_icon);
        notification.setContentIntent(pendingIntent);
        notification.addAction(R.mipmap.app_icons, "Resume", resumeServicePendingIntent);
        notification.addAction(R.mipmap.app_icons, "Stop", stopServicePendingIntent);
        return notification.build();
    }

    /**
     * Renders a drawable resource at its intrinsic size into an ARGB_8888 bitmap. A missing
     * drawable, or a non-positive intrinsic size such as the -1 of a plain color drawable, makes
     * this throw. The exception is caught, and null is returned.
     */
    public static Bitmap getBitmap(Context context, int drawableRes) {
        try {

            Drawable drawable = ContextCompat.getDrawable(context, drawableRes);
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
                // Before Lollipop the drawable is wrapped and mutated so that tint support works
                // and the shared resource state is not altered.
                drawable = (DrawableCompat.wrap(drawable)).mutate();
            }

            Bitmap bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // setBounds stays on the drawable after this method returns. Callers that also show
            // the same drawable elsewhere see the new bounds.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
            return bitmap;
        } catch (Exception exception) {
            exception.printStackTrace();
        }
        return null;
    }

    /**
     * A BitmapDrawable with a bitmap returns that very bitmap, not a copy, so changing the result
     * changes the drawable's image. Any other drawable is drawn into a new ARGB_8888 bitmap. A
     * null drawable is not caught here.
     */
    public static Bitmap getDrawableToBitmap(Drawable drawable) {
        if (drawable instanceof BitmapDrawable) {
            BitmapDrawable bitmapDrawable = (BitmapDrawable) drawable;
            if (bitmapDrawable.getBitmap() != null) {
                return bitmapDrawable.getBitmap();
            }
        }
        Bitmap bitmap;
        // A non-positive intrinsic size falls back to a 1 by 1 bitmap instead of throwing. For
        // example, a ColorDrawable, whose intrinsic width is -1, becomes a single pixel of its
        // color.
        if (drawable.getIntrinsicWidth() <= 0 || drawable.getIntrinsicHeight() <= 0) {
            bitmap = Bitmap.createBitmap(1, 1, Bitmap.Config.ARGB_8888);
        } else {
            bitmap = Bitmap.createBitmap(drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight(), Bitmap.Config.ARGB_8888);
        }
        Canvas canvas = new Canvas(bitmap);
        // As in getBitmap, the drawable keeps the new bounds after drawing.
        drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
        drawable.draw(canvas);
        return bitmap;
    }

}
