/*
 * Exercises the apply screen reached from Home's lists. It covers applying a template as the live
 * wallpaper with its use count and current flag, and applying a second theme. It also covers
 * editing and deleting an own theme, clearing the wallpaper when the deleted theme was in use, and
 * the overlay permission flow that starts WindowManagerService. Each test seeds the default themes
 * first. The static helpers chain Home, its started intent and a new ApplyWallpaperActivity,
 * because the shadow records started activities without launching them.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.app.WallpaperManager;
import android.content.ComponentName;
import android.content.Intent;
import android.provider.Settings;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.ApplyWallpaperActivity;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.CustomDrawing;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.HomeActivity;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Service.BorderWallpaperService;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Service.WindowManagerService;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.AppDatabase;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.ThemeModel;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowSettings;

public class ApplyThemeTest extends AppTest {

    /** Opens Home and taps the given item of one of its lists. */
    static ApplyWallpaperActivity openFromHome(int listId, int position) {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(listId);
        // Waits for both the adapter's data and laid-out rows, since getChildAt needs the row to
        // exist; position must be below both counts.
        waitFor(() -> list.getAdapter() != null && list.getAdapter().getItemCount() > position && list.getChildCount() > position);
        list.getChildAt(position).performClick();
        // The click only records the intent, so the apply screen is built from it by hand.
        Intent next = shadowOf(home).getNextStartedActivity();
        return Robolectric.buildActivity(ApplyWallpaperActivity.class, next).setup().get();
    }

    @Test
    public void templateAppliesAsLiveWallpaper() throws Exception {
        seed();
        // After seeding, item 0 of the default list is Theme1, as the next assert confirms.
        ApplyWallpaperActivity apply = openFromHome(R.id.defaultThemeRecyclerView, 0);
        assertEquals("Theme1", ((TextView) apply.findViewById(R.id.themeNameTxt)).getText().toString());
        // Templates cannot be deleted, so their apply screen hides the delete control.
        assertEquals(View.GONE, apply.findViewById(R.id.deleteTheme).getVisibility());

        // Applying a template opens the system live-wallpaper chooser, preselected with
        // BorderWallpaperService.
        apply.findViewById(R.id.enableWallpaperTheme).performClick();
        Intent chooser = shadowOf(apply).getNextStartedActivity();
        assertEquals(WallpaperManager.ACTION_CHANGE_LIVE_WALLPAPER, chooser.getAction());
        assertEquals(new ComponentName(apply, BorderWallpaperService.class),
                chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        // Applying copies the theme's values into preferences before the chooser returns; the
        // first colour is checked as a sample.
        assertEquals("#EB1111", Preferences.getStringVal(apply, "theme_remove_color1"));
        // The database update runs in the background, so the current flag is awaited; one apply
        // gives a use count of 1.
        waitFor(() -> AppDatabase.getInstance().dao().getModal("Theme1").isSetTheme());
        assertEquals(1, AppDatabase.getInstance().dao().getModal("Theme1").getMostUseTheme());

        // The chooser sets the wallpaper; its engine starts and the apply screen closes.
        shadowOf(apply.getApplication()).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        // Robolectric grants no permissions by default, and setWallpaperComponent needs this one.
        WallpaperManager.getInstance(apply).setWallpaperComponent(chooser.getParcelableExtra(WallpaperManager.EXTRA_LIVE_WALLPAPER_COMPONENT));
        Robolectric.buildService(BorderWallpaperService.class).create().get().onCreateEngine();
        assertTrue(apply.isFinishing());

        // Left by its back icon and destroyed, the screen no longer hears the event bus.
        ActivityController<ApplyWallpaperActivity> again = Robolectric.buildActivity(ApplyWallpaperActivity.class, apply.getIntent()).setup();
        again.get().findViewById(R.id.backPressTheme).performClick();
        again.pause().stop().destroy();
        // A registration left behind would keep the destroyed activity reachable from EventBus's
        // static default instance.
        assertFalse(EventBus.getDefault().isRegistered(again.get()));
    }

    @Test
    public void secondThemeIsTheOnlyCurrentAndThreeUsesShowInMostUsed() {
        seed();
        ApplyWallpaperActivity first = openFromHome(R.id.defaultThemeRecyclerView, 0);
        // Theme1 is made current first, so the test can show that applying Theme2 clears it.
        first.findViewById(R.id.enableWallpaperTheme).performClick();
        waitFor(() -> AppDatabase.getInstance().dao().getModal("Theme1").isSetTheme());

        // A fresh Home reads its lists after Theme1's update, and its own shadow records the next
        // started activity.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView list = home.findViewById(R.id.defaultThemeRecyclerView);
        waitFor(() -> list.getChildCount() > 1);
        list.getChildAt(1).performClick();
        ApplyWallpaperActivity second = Robolectric.buildActivity(ApplyWallpaperActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        View wallpaper = second.findViewById(R.id.enableWallpaperTheme);
        // Five clicks are expected to raise Theme2's use count to exactly 3; waitFor fails if it
        // never equals 3.
        for (int i = 0; i < 5; i++) {
            wallpaper.performClick();
        }
        waitFor(() -> AppDatabase.getInstance().dao().getModal("Theme2").getMostUseTheme() == 3);
        waitFor(() -> AppDatabase.getInstance().dao().getModal("Theme2").isSetTheme());
        // Only one theme may be current, so Theme1's flag must be off once Theme2 is set.
        assertFalse(AppDatabase.getInstance().dao().getModal("Theme1").isSetTheme());

        RecyclerView mostUsed = home.findViewById(R.id.commonUseRecyclerView);
        // The most-used section appears only after loading; Theme1, used once, is absent, and
        // Theme2, used three times, is the single entry.
        waitFor(() -> home.findViewById(R.id.CommonUseTheme).getVisibility() == View.VISIBLE);
        assertEquals(1, mostUsed.getAdapter().getItemCount());
        assertEquals("Theme2", home.newMostThemeArrayList.get(0).getThemeTitle());
    }

    /** Saves an own theme "Mine", a copy of Theme3, as the editor does. */
    static void saveOwnTheme(boolean inUse) {
        ThemeModel mine = AppDatabase.getInstance().dao().getModal("Theme3");
        // Resetting the id and title lets the insert store Mine as its own row while Theme3 stays.
        mine.setId(0);
        mine.setThemeTitle("Mine");
        // "false" in IsCustom is the value the editor saves for an own theme, as EditThemeTest
        // checks.
        mine.setIsCustom("false");
        // inUse decides whether deleting Mine later counts as deleting the theme in use.
        mine.setSetTheme(inUse);
        AppDatabase.getInstance().dao().insert(mine);
    }

    /** Deletes My themes' item 1 through its apply screen and the confirm dialog. */
    static void deleteFromHome() {
        // Item 1, because item 0 of My themes is the create card, the single row CreateThemeTest
        // sees before any own theme exists.
        ApplyWallpaperActivity apply = openFromHome(R.id.myThemesRecyclerView, 1);
        apply.findViewById(R.id.deleteTheme).performClick();
        // The confirm dialog is the latest one shown; confirming deletes the row and finishes the
        // screen in the background, hence the wait.
        ShadowDialog.getLatestDialog().findViewById(R.id.YesDelete).performClick();
        waitFor(apply::isFinishing);
    }

    @Test
    public void ownThemeEditsAndDeletes() {
        seed();
        saveOwnTheme(false);

        ApplyWallpaperActivity apply = openFromHome(R.id.myThemesRecyclerView, 1);
        // Own themes show the delete control, unlike templates.
        assertEquals(View.VISIBLE, apply.findViewById(R.id.deleteTheme).getVisibility());
        apply.findViewById(R.id.editTheme).performClick();
        Intent edit = shadowOf(apply).getNextStartedActivity();
        assertEquals(CustomDrawing.class.getName(), edit.getComponent().getClassName());
        // Editing hands the theme to CustomDrawing with EditFlag set and closes the apply screen.
        assertTrue(edit.getBooleanExtra("EditFlag", false));
        assertTrue(apply.isFinishing());

        // Home is rebuilt before deleting, so its list can be watched shrinking from 2 items to 1.
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView myThemes = home.findViewById(R.id.myThemesRecyclerView);
        waitFor(() -> myThemes.getChildCount() == 2);
        deleteFromHome();
        assertNull(AppDatabase.getInstance().dao().getModal("Mine"));
        // The row is already gone when the screen finishes, but Home's adapter catches up later,
        // hence the wait.
        waitFor(() -> myThemes.getAdapter().getItemCount() == 1);
    }

    @Test
    public void deletingOnlyTheThemeInUseEndsTheLiveWallpaper() {
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions("android.permission.SET_WALLPAPER_COMPONENT");
        // The live wallpaper is set to this app's service first, so deleting a theme in use has
        // something to end.
        WallpaperManager.getInstance(app).setWallpaperComponent(new ComponentName(app, BorderWallpaperService.class));
        // clears is static across tests, so the baseline is taken here.
        int clears = ShadowPhoneWallpaperManager.clears;
        seed();
        saveOwnTheme(false);
        deleteFromHome();
        // Deleting a theme that is not in use leaves the wallpaper alone, so the count is
        // unchanged.
        assertEquals(clears, ShadowPhoneWallpaperManager.clears);

        saveOwnTheme(true);
        deleteFromHome();
        // Deleting the one theme marked in use calls clear() exactly once.
        assertEquals(clears + 1, ShadowPhoneWallpaperManager.clears);
    }

    @Test
    public void overlayAsksPermissionThenStartsTheService() {
        Application app = RuntimeEnvironment.getApplication();
        WindowManagerService service = Robolectric.buildService(WindowManagerService.class).get();
        // Binding to WindowManagerService is answered with a real instance's binder, so the
        // activity's bind succeeds.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, WindowManagerService.class), service.onBind(null));
        seed();
        // Item 2 of the defaults is Theme3, whose current flag and infinity shape are checked at
        // the end.
        ApplyWallpaperActivity apply = openFromHome(R.id.defaultThemeRecyclerView, 2);
        SwitchCompat overlay = apply.findViewById(R.id.enableOverlayTheme);

        overlay.performClick();
        // Without overlay permission, the switch stays off, no service starts, and a dialog asks
        // for the permission.
        assertFalse(overlay.isChecked());
        assertNull(shadowOf(app).getNextStartedService());
        ShadowDialog.getLatestDialog().findViewById(R.id.allowOverlayPermission).performClick();
        // Allowing opens the system overlay settings for this package and expects a result back.
        ShadowActivity.IntentForResult settings = shadowOf(apply).getNextStartedActivityForResult();
        assertEquals(Settings.ACTION_MANAGE_OVERLAY_PERMISSION, settings.intent.getAction());
        assertEquals("package:" + app.getPackageName(), settings.intent.getDataString());
        // receiveResult below replays the result under this request code.
        assertEquals(5469, settings.requestCode);

        // The permission is granted before the result arrives, as it would be once the user allows
        // it in settings.
        ShadowSettings.setCanDrawOverlays(true);
        shadowOf(apply).receiveResult(settings.intent, Activity.RESULT_OK, null);
        // The result completes the apply: Theme3 becomes current, the switch turns on, and the
        // service starts with start.service.
        waitFor(() -> AppDatabase.getInstance().dao().getModal("Theme3").isSetTheme());
        assertTrue(overlay.isChecked());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(WindowManagerService.class.getName(), started.getComponent().getClassName());
        assertEquals("start.service", started.getAction());
        // Preferences then record that the overlay controls the window and that Theme3's infinity
        // shape is infinityU.
        assertTrue(Preferences.getBooleanVal(app, "theme_Control_Window_Manager"));
        assertEquals("infinityU", Preferences.getStringVal(app, "theme_infinity_sharp"));
    }
}
