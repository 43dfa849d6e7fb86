/*
 * Shared constants: the splash delay, intent action and preference key strings, a notification
 * channel id, request codes for activity results, and wallpaper command names.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Utils;

public class Constants {

    /**
     * In milliseconds, so 3000 is three seconds.
     */
    public static final int SPLASH_DISPLAY_LENGTH = 3000;

    public static String BoardCastManager = "BoardCastManager";

    public static final String START_SERVICE = "start.service";
    public static final String RESUME_SERVICE = "resume.service";
    public static final String TEST_ACTION_MAIN = "test.action.main";
    public static final String CHANNEL_ID = "newChannel";
    public static String CHECKED_OVERLAY_SWITCH = "check_overlay_switch";
    public static String WALLPAPER_APPLIED = "wallpaper_applied";
    public static String LAST_ACTION = "last_action";

    /**
     * Both request codes must stay distinct so onActivityResult can tell a permission result from
     * an image pick.
     */
    public static final int ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE = 5469;
    public static final int SELECT_IMAGE = 1122 ;

    public static String SetWallpaper = "SetWallpaper" ;
    public static String RemoveWallpaper = "RemoveWallpaper" ;
    public static String ApplyWallpaper = "ApplyWallpaper" ;
    public static String StopWallpaper = "StopAllWallpaper" ;

}
