/*
 * Shared base for the Robolectric tests. It installs a WallpaperManager shadow that returns a
 * small bitmap and counts clear() calls. seed() runs the first-start seeding through Splash, and
 * waitFor() polls conditions that depend on background Room or Glide work. After each test, it
 * closes AppDatabase's singleton and nulls it through reflection, so the next test does not reuse
 * a closed database.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.WallpaperManager;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.Splash;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.AppDatabase;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowWallpaperManager;

import java.lang.reflect.Field;
import java.util.function.BooleanSupplier;

/** Base of the tests: each test gets a fresh database; Room and Glide work on real threads. */
@RunWith(RobolectricTestRunner.class)
@Config(shadows = AppTest.ShadowPhoneWallpaperManager.class)
public abstract class AppTest {

    /** A phone has a wallpaper to read; Robolectric's clear() does nothing visible, so count it. */
    @Implements(WallpaperManager.class)
    public static class ShadowPhoneWallpaperManager extends ShadowWallpaperManager {
        /**
         * Static and never reset, so a test compares against the value it reads at its start, not
         * against zero.
         */
        static int clears;

        @Implementation
        protected Drawable getDrawable() {
            // 36x64 pixels; EditThemeTest checks the 64-pixel height after choosing the wallpaper
            // as background.
            return new BitmapDrawable(null, Bitmap.createBitmap(36, 64, Bitmap.Config.ARGB_8888));
        }

        @Implementation
        protected void clear() {
            clears++;
        }
    }

    /** Seeds the default themes as the first start does. */
    static void seed() {
        // setup() takes Splash through create, start and resume; seeding continues off the main
        // thread, so the check_database flag is awaited.
        Robolectric.buildActivity(Splash.class).setup();
        waitFor(() -> Preferences.getBooleanVal(RuntimeEnvironment.getApplication(), "check_database"));
    }

    /** Idles the main looper until the condition holds, for at most 10 s. */
    public static void waitFor(BooleanSupplier condition) {
        // 200 rounds of idle plus a 50 ms sleep give the 10 s bound. Idling runs posted
        // main-thread work such as onPostExecute callbacks, and sleeping lets worker threads
        // progress.
        for (int i = 0; i < 200 && !condition.getAsBoolean(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(50);
            } catch (InterruptedException e) {
                // Interruption fails the test at once rather than shortening the wait.
                throw new AssertionError(e);
            }
        }
        // A last idle and check, so a condition met in the final round still passes and a miss
        // fails with a message instead of returning silently.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue("condition not reached in time", condition.getAsBoolean());
    }

    @After
    public void closeDatabase() throws Exception {
        // INSTANCE is AppDatabase's static singleton, read and cleared through reflection because
        // the tests cannot reach it otherwise.
        Field instance = AppDatabase.class.getDeclaredField("INSTANCE");
        instance.setAccessible(true);
        AppDatabase database = (AppDatabase) instance.get(null);
        if (database != null) {
            database.close();
        }
        // Nulled even when already null, so every test starts without a database.
        instance.set(null, null);
    }
}
