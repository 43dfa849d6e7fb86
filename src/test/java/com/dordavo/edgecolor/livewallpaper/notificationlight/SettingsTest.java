/*
 * Drives SettingsActivity's wallpaper and overlay switches and its links, plus the home screen's
 * default-wallpaper dialog, against Robolectric's shadows. setUp resets the shared counter of
 * wallpaper clears and the static last-applied theme. It also registers WindowManagerService's
 * binder for the overlay component, so the app can bind that service. Results are read from the
 * shadows' queues of started and stopped services and activities and from Preferences. Each
 * getNext call removes one entry, so the reads follow the order of the clicks.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.app.Dialog;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.os.Looper;
import android.provider.Settings;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.ApplyWallpaperActivity;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.HomeActivity;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.SettingsActivity;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Service.BorderWallpaperService;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Service.WindowManagerService;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Dialogs;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.ThemeModel;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Utils;

import org.junit.Before;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

public class SettingsTest extends AppTest {

    private final Application app = RuntimeEnvironment.getApplication();
    private final ComponentName overlay = new ComponentName(app, WindowManagerService.class);

    @Before
    public void setUp() {
        // A static count that outlives each test, so it is zeroed here before tests compare it
        // with 0 or 1.
        ShadowPhoneWallpaperManager.clears = 0;
        // Static state shared with the apply screen; null means no theme has been applied, which
        // the defaults test relies on.
        ApplyWallpaperActivity.applyThemeModal = null;
        // What the system hands Utils.startWallpaperService when it binds the overlay service.
        shadowOf(app).setComponentNameAndServiceForBindService(overlay, new WindowManagerService().onBind(null));
    }

    /**
     * Traced into the preferences below: colour 0xFF123456 is stored as "#123456" without its
     * alpha, size 31, shape "heart", background 2 and background colour "#ABCDEF".
     */
    private static ThemeModel theme() {
        ThemeModel theme = new ThemeModel();
        theme.setBorderColor1(0xFF123456);
        theme.setBorderSize(31);
        theme.setShape("heart");
        theme.setIsBackground(2);
        theme.setBackgroundColor("#ABCDEF");
        return theme;
    }

    private SettingsActivity settings() {
        return Robolectric.buildActivity(SettingsActivity.class).setup().get();
    }

    private String string(String key) {
        return Preferences.getStringVal(app, key);
    }

    /**
     * Removes the next started-service entry, which must be the overlay component with the action
     * "start.service".
     */
    private void assertOverlayStarted() {
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(overlay, started.getComponent());
        assertEquals("start.service", started.getAction());
    }

    @Test
    public void switchesShowAndDriveWallpaperAndOverlay() throws Exception {
        // The next five lines set up the state that shows both switches on: the live wallpaper is
        // BorderWallpaperService, the overlay service is listed as running, and overlays are
        // allowed.
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, BorderWallpaperService.class));
        ActivityManager.RunningServiceInfo running = new ActivityManager.RunningServiceInfo();
        running.service = overlay;
        shadowOf(app.getSystemService(ActivityManager.class)).setServices(Collections.singletonList(running));
        ShadowSettings.setCanDrawOverlays(true);
        // A value the user chose; it must still be 31 after the screen opens.
        Preferences.setIntVal(app, 31, "theme_border_size");
        SettingsActivity settings = settings();
        assertTrue(settings.enableWallpaper.isChecked());
        assertTrue(settings.enableOverlayApp.isChecked());
        // Showing the running overlay restarts nothing and keeps the user's values.
        assertEquals(0, ShadowPhoneWallpaperManager.clears);
        assertEquals(31, Preferences.getIntVal(app, "theme_border_size"));

        // The first click turns the wallpaper off, which clears it exactly once.
        settings.enableWallpaper.performClick();
        assertEquals(1, ShadowPhoneWallpaperManager.clears);

        // The second click turns the wallpaper back on. This stops the overlay, opens the
        // live-wallpaper chooser preset to BorderWallpaperService, and stores "is_wallpaper" as
        // the string "true".
        settings.enableWallpaper.performClick();
        assertEquals(overlay, shadowOf(app).getNextStoppedService().getComponent());
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(app, BorderWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        assertEquals("true", string("is_wallpaper"));

        // The overlay switch was still on, so this click turns it off: the service stops and the
        // control flag becomes false.
        settings.enableOverlayApp.performClick();
        assertEquals(overlay, shadowOf(app).getNextStoppedService().getComponent());
        assertFalse(Preferences.getBooleanVal(app, "theme_Control_Window_Manager"));
    }

    @Test
    public void overlaySwitchAsksForThePermissionAndStartsOnItsReturn() {
        SettingsActivity settings = settings();
        // Without the overlay permission nothing starts yet; a dialog asks for the permission
        // first.
        settings.enableOverlayApp.performClick();
        assertNull(shadowOf(app).peekNextStartedService());
        Dialog dialog = ShadowDialog.getLatestDialog();
        dialog.findViewById(R.id.allowOverlayPermission).performClick();
        assertFalse(dialog.isShowing());
        // The permission screen is started for a result and targets this package through its
        // "package:" URI.
        Intent request = shadowOf(settings).getNextStartedActivityForResult().intent;
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, request.getAction());
        assertEquals("package:" + app.getPackageName(), request.getDataString());

        ShadowSettings.setCanDrawOverlays(true);
        // The result arrives after the permission is granted; idling runs the work it posts, and
        // the overlay then starts with the default "line" shape.
        shadowOf(settings).receiveResult(request, Activity.RESULT_OK, null);
        shadowOf(Looper.getMainLooper()).idle();
        assertOverlayStarted();
        assertEquals("line", string("theme_border_shape"));
        assertTrue(settings.enableOverlayApp.isChecked());
    }

    @Test
    public void overlaySwitchWritesTheLastAppliedThemeElseDefaults() {
        ShadowSettings.setCanDrawOverlays(true);
        SettingsActivity settings = settings();
        settings.enableOverlayApp.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertOverlayStarted();
        assertEquals("line", string("theme_border_shape"));
        // The defaults written when no theme has been applied: size 22, speed 12, and radius 20 at
        // top and bottom.
        assertEquals(22, Preferences.getIntVal(app, "theme_border_size"));
        assertEquals(12, Preferences.getIntVal(app, "theme_border_speed"));
        assertEquals(20, Preferences.getIntVal(app, "theme_radius_top"));
        assertEquals(20, Preferences.getIntVal(app, "theme_radius_bottom"));

        // Turns the overlay off. The theme is set while the switch is off, so the next click turns
        // it on with that theme's values.
        settings.enableOverlayApp.performClick();
        ApplyWallpaperActivity.applyThemeModal = theme();
        settings.enableOverlayApp.performClick();
        assertEquals("heart", string("theme_border_shape"));
        assertEquals(31, Preferences.getIntVal(app, "theme_border_size"));
        assertEquals("#123456", string("theme_color1"));
        // The border colour goes to both the live key and the theme_remove_ key.
        assertEquals("#123456", string("theme_remove_color1"));
    }

    @Test
    public void wallpaperSwitchCopiesTheAppliedThemeForTheWallpaper() {
        // The live keys as applying or editing a theme leaves them ("theme_Background" is an int).
        Utils.borderOverLayWallpaper(app, theme());
        // Turning the wallpaper on copies the live keys into the theme_remove_ keys that the
        // wallpaper reads.
        settings().enableWallpaper.performClick();
        assertEquals("#123456", string("theme_remove_color1"));
        assertEquals("#ABCDEF", string("theme_remove_background_color"));
        assertEquals("heart", string("theme_remove_shape"));
        assertEquals(31, Preferences.getIntVal(app, "theme_remove_size"));
        assertEquals(2, Preferences.getIntVal(app, "theme_Background"));
    }

    @Test
    public void cardsAndRatingBarOpenTheirPages() {
        SettingsActivity settings = settings();
        String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();
        settings.rateUs.performClick();
        assertEquals(store, shadowOf(settings).getNextStartedActivity().getDataString());
        settings.policy.performClick();
        // Each card starts an activity whose data is its page's URL, read back in the order of the
        // clicks.
        assertEquals("http://policy.example/2018/06/privacy-policy.html", shadowOf(settings).getNextStartedActivity().getDataString());
        settings.moreApps.performClick();
        assertEquals("https://play.google.com/store/apps/developer?id=Sample+Developer",
                shadowOf(settings).getNextStartedActivity().getDataString());

        // Feedback opens a chooser that wraps a SENDTO mail intent addressed to one recipient.
        settings.feedback.performClick();
        Intent chooser = shadowOf(settings).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SENDTO, mail.getAction());
        assertEquals("mailto:", mail.getDataString());
        assertEquals("feedback@edgelight.example", mail.getStringArrayExtra(Intent.EXTRA_EMAIL)[0]);

        // Setting a rating opens the store page and shows a toast; only a rating of 4 is checked.
        settings.ratingBar.setRating(4);
        assertEquals(store, shadowOf(settings).getNextStartedActivity().getDataString());
        assertEquals("Please Rate us on Google Play", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void defaultWallpaperDialogClearsOnYesOnly() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        Dialogs.INSTANCE.DefaultWallpaper(home);
        Dialog dialog = ShadowDialog.getLatestDialog();
        // "No" closes the dialog without clearing the wallpaper.
        dialog.findViewById(R.id.noWallpaper).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(0, ShadowPhoneWallpaperManager.clears);

        // A fresh dialog is needed, because the first one was dismissed; "Yes" closes it and
        // clears the wallpaper once.
        Dialogs.INSTANCE.DefaultWallpaper(home);
        dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.findViewById(R.id.yesWallpaper).performClick();
        assertFalse(dialog.isShowing());
        assertEquals(1, ShadowPhoneWallpaperManager.clears);
    }
}
