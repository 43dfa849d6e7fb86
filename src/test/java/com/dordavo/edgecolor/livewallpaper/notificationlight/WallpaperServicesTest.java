/*
 * Exercises the live wallpaper engine and the overlay service with native graphics. template seeds
 * the database and returns a theme by its title. Wallpaper builds an engine whose surface holder
 * draws into one 360×640 bitmap and counts each canvas lock as a frame, so pixels and frame counts
 * can be checked. A theme reaches a service through Utils.removeWallPaper or
 * Utils.borderOverLayWallpaper before the service is created. Later changes arrive by applying
 * from the apply screen or through the BoardCastManager broadcast. tap hands notification actions
 * straight to ActionReceiver.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.ComponentName;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Point;
import android.os.Looper;
import android.view.SurfaceHolder;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.LightAnimation;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Service.BorderWallpaperService;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Service.WindowManagerService;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.ActionReceiver;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.AppDatabase;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Constants;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.ThemeModel;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Utils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowSurfaceView;

import java.time.Duration;

@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class WallpaperServicesTest extends AppTest {

    /** A seeded template, as the apply screen gets it. */
    static ThemeModel template(String title) {
        // Seeds before the lookup, so getModal can find the titled template.
        seed();
        return AppDatabase.getInstance().dao().getModal(title);
    }

    /** The wallpaper engine the service creates, drawing into a bitmap through its surface holder. */
    static class Wallpaper {
        /**
         * Fields initialise in declaration order: the engine is an inner instance of this service
         * and the holder draws into frame, so both must already exist.
         */
        final BorderWallpaperService service = Robolectric.buildService(BorderWallpaperService.class).create().get();
        final Bitmap frame = Bitmap.createBitmap(360, 640, Bitmap.Config.ARGB_8888);
        int frames;
        /**
         * Every lock counts one frame and returns a canvas over the same bitmap, so frame holds
         * the latest drawing.
         */
        final SurfaceHolder holder = new ShadowSurfaceView.FakeSurfaceHolder() {
            @Override
            public Canvas lockCanvas() {
                frames++;
                return new Canvas(frame);
            }
        };
        /**
         * The engine draws through getSurfaceHolder, so this override sends its frames to the
         * bitmap.
         */
        final BorderWallpaperService.WallpaperEngine engine = service.new WallpaperEngine() {
            @Override
            public SurfaceHolder getSurfaceHolder() {
                return holder;
            }
        };

        Wallpaper() {
            // The surface size passed here, 360×640, matches the bitmap.
            engine.onCreate(holder);
            engine.onSurfaceChanged(holder, 0, 360, 640);
        }
    }

    @Test
    public void liveWallpaperDrawsTheAppliedTheme() {
        Application app = RuntimeEnvironment.getApplication();
        ThemeModel theme = template("Theme2");
        Utils.removeWallPaper(app, theme);
        Wallpaper wallpaper = new Wallpaper();
        shadowOf(Looper.getMainLooper()).idle();
        // After idling, Theme2 has produced exactly one frame.
        assertEquals(1, wallpaper.frames);
        LightAnimation light = wallpaper.engine.lightAnimation;
        assertEquals(theme.getThemeInfinityRadiusTop(), light.themeInfinityRadiusTop);
        assertEquals(theme.getThemeInfinityRadiusBottom(), light.themeInfinityRadiusBottom);
        Bitmap frame = wallpaper.frame;
        // The centre and the point at y=20 keep #151d32. The point at y=60 on the centre line (the
        // notch) and the point at x=5 at mid-height (the border) differ from it.
        assertEquals(Color.parseColor("#151d32"), frame.getPixel(180, 320));
        assertEquals(Color.parseColor("#151d32"), frame.getPixel(180, 20));
        assertNotEquals(Color.parseColor("#151d32"), frame.getPixel(180, 60)); // the notch
        assertNotEquals(Color.parseColor("#151d32"), frame.getPixel(5, 320));
    }

    @Test
    public void applyingAnotherThemeReloadsTheRunningWallpaper() {
        Application app = RuntimeEnvironment.getApplication();
        Utils.removeWallPaper(app, template("Theme1"));
        Wallpaper wallpaper = new Wallpaper();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // With Theme1 the notch point keeps #151d32.
        assertEquals(Color.parseColor("#151d32"), wallpaper.frame.getPixel(180, 60));

        // The template is changed in the database before it is applied, so the colour the
        // wallpaper shows must come from this update.
        ThemeModel theme2 = AppDatabase.getInstance().dao().getModal("Theme2");
        theme2.setBorderColor2(Color.BLUE);
        AppDatabase.getInstance().dao().update(theme2);
        // Position 1 in the templates list is applied to the running wallpaper.
        ApplyThemeTest.openFromHome(R.id.defaultThemeRecyclerView, 1).findViewById(R.id.enableWallpaperTheme).performClick();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        // Frames are counted only after the first 100 ms; more than 5 further frames in 300 ms
        // show that the wallpaper keeps redrawing.
        int frames = wallpaper.frames;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertTrue(wallpaper.frames > frames + 5);
        assertEquals(Color.BLUE, wallpaper.engine.lightAnimation.colorsArray[1]);
        assertNotEquals(Color.parseColor("#151d32"), wallpaper.frame.getPixel(180, 60)); // Theme2's notch
    }

    @Test
    public void overlayShowsTheThemeAndReloadsOnBroadcast() {
        Application app = RuntimeEnvironment.getApplication();
        ThemeModel theme = template("Theme2");
        theme.setBorderColor2(Color.BLUE);
        // Written before the service is created, so the overlay starts with this theme and its
        // blue second colour.
        Utils.borderOverLayWallpaper(app, theme);
        WindowManagerService service = Robolectric.buildService(WindowManagerService.class).create().get();
        assertTrue(service.view.isAttachedToWindow());
        LightAnimation light = service.customEdgesLightView.lightAnimation;
        assertTrue(light.themeNotch);
        assertEquals(Color.BLUE, light.colorsArray[1]);
        Notification notification = shadowOf(service).getLastForegroundNotification();
        // The foreground notification uses id 1 and offers Pause, then Stop.
        assertEquals(1, shadowOf(service).getLastForegroundNotificationId());
        assertEquals("Pause", notification.actions[0].title);
        assertEquals("Stop", notification.actions[1].title);

        Preferences.setIntVal(app, 40, "theme_border_size");
        // The extra "ThemeBorder" makes the overlay reread its border size, so 40 becomes the
        // stroke width 40f.
        app.sendBroadcast(new Intent(Constants.BoardCastManager).putExtra("BoardCast", "ThemeBorder"));
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(40f, light.borderStrokeWidth, 0f);

        // Turned to landscape, the overlay spans the turned screen.
        RuntimeEnvironment.setQualifiers("+land");
        // After the qualifier change the service is told about the new configuration; its window
        // then takes the display's real landscape size.
        service.onConfigurationChanged(app.getResources().getConfiguration());
        Point screen = new Point();
        service.windowManager.getDefaultDisplay().getRealSize(screen);
        assertTrue(screen.x > screen.y);
        assertEquals(screen.x, service.params.width);
        assertEquals(screen.y, service.params.height);
    }

    @Test
    public void notificationPausesResumesAndStopsTheOverlay() {
        Application app = RuntimeEnvironment.getApplication();
        NotificationManager manager = app.getSystemService(NotificationManager.class);
        WindowManagerService service = Robolectric.buildService(WindowManagerService.class).create().get();
        // Binding to the overlay component now returns this service's binder.
        shadowOf(app).setComponentNameAndServiceForBindService(
                new ComponentName(app, WindowManagerService.class), service.onBind(null));

        // Pause stops the service, clears the control flag and reposts notification 1 with Resume
        // as its first action.
        tap(shadowOf(service).getLastForegroundNotification(), "Pause");
        assertEquals(WindowManagerService.class.getName(), shadowOf(app).getNextStoppedService().getComponent().getClassName());
        assertFalse(Preferences.getBooleanVal(app, "theme_Control_Window_Manager"));
        Notification paused = shadowOf(manager).getNotification(1);
        assertEquals("Resume", paused.actions[0].title);

        // Resume starts the service again and sets the flag back to true.
        tap(paused, "Resume");
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(WindowManagerService.class.getName(), shadowOf(app).getNextStartedService().getComponent().getClassName());
        assertTrue(Preferences.getBooleanVal(app, "theme_Control_Window_Manager"));

        // Stop, taken from the paused notification, stops the service and removes notification 1.
        tap(paused, "Stop");
        assertNotNull(shadowOf(app).getNextStoppedService());
        assertNull(shadowOf(manager).getNotification(1));
    }

    /** Sends the notification action's broadcast to ActionReceiver, as the system does on a tap. */
    static void tap(Notification notification, String title) {
        for (Notification.Action action : notification.actions) {
            // action.title is a CharSequence, so it is compared by content; every action with that
            // title fires, with the intent saved in its PendingIntent.
            if (title.contentEquals(action.title)) {
                new ActionReceiver().onReceive(RuntimeEnvironment.getApplication(), shadowOf(action.actionIntent).getSavedIntent());
            }
        }
    }
}
