/*
 * Runs the splash screen through its delay. It must first set the "check_database" flag, then
 * start HomeActivity and finish itself once three seconds of virtual time have passed.
 * HomeActivity is built from that intent and must list 8 templates and 1 own theme. Back pressed
 * on the splash instead finishes it and starts no home screen, even after the same three seconds.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;

import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.HomeActivity;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.Splash;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

public class StartTest extends AppTest {

    @Test
    public void splashSeedsThemesAndOpensHome() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Waits for the seeding flag before moving the clock, so the themes are in the database
        // when home loads.
        waitFor(() -> Preferences.getBooleanVal(RuntimeEnvironment.getApplication(), "check_database"));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));

        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(HomeActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());

        HomeActivity home = Robolectric.buildActivity(HomeActivity.class, next).setup().get();
        RecyclerView templates = home.findViewById(R.id.defaultThemeRecyclerView);
        RecyclerView myThemes = home.findViewById(R.id.myThemesRecyclerView);
        // Both adapters load asynchronously, so the counts are polled: 8 seeded templates and 1
        // own theme.
        waitFor(() -> templates.getAdapter() != null && templates.getAdapter().getItemCount() == 8
                && myThemes.getAdapter() != null && myThemes.getAdapter().getItemCount() == 1);
        assertEquals("defaultTheme", home.newThemeArrayList.get(0).getThemeTitle());
        // isCustom is a string. The one own theme holds "false", while every template holds
        // "true".
        assertEquals("false", home.newThemeArrayList.get(0).getIsCustom());
        assertTrue(home.defaultThemeArrayList.stream().allMatch(t -> "true".equals(t.getIsCustom())));
    }

    @Test
    public void backOnTheSplashOpensNoHome() {
        Splash splash = Robolectric.buildActivity(Splash.class).setup().get();
        // Back is pressed before the splash's delay has run, so no start of the home screen may
        // follow.
        splash.onBackPressed();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        assertTrue(splash.isFinishing());
        assertNull(shadowOf(splash).getNextStartedActivity());
    }
}
