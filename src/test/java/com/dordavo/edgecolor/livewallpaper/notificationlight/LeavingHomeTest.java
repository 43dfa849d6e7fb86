/*
 * Checks what Back on HomeActivity opens, which depends on the "rate_dialog" preference. While it
 * is false, Back shows a rate dialog: its stars and rate button open the app's store page, and
 * those two and its "do not show" button all set the flag. Once the flag is true, Back shows an
 * exit dialog instead. back() presses Back and returns ShadowDialog's latest dialog. The flag
 * lives in Preferences and outlasts each activity, so the test clears it before building each new
 * home.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Context;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.HomeActivity;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

public class LeavingHomeTest extends AppTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The app's store page, built from the package name; the rate buttons must start an intent
     * with exactly this data.
     */
    private final String store = "https://play.google.com/store/apps/details?id=" + app.getPackageName();

    private static Dialog back(HomeActivity home) {
        home.onBackPressed();
        // This is the most recently created dialog, so a Back that opens no dialog returns the
        // earlier one; the same-instance check below relies on that.
        return ShadowDialog.getLatestDialog();
    }

    private static HomeActivity home() {
        return Robolectric.buildActivity(HomeActivity.class).setup().get();
    }

    @Test
    public void rateDialogOpensTheStoreOrRemembersNotToAsk() {
        HomeActivity home = home();
        Dialog rate = back(home);
        rate.findViewById(R.id.stars).performClick();
        assertEquals(store, shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(Preferences.getBooleanVal(app, "rate_dialog"));
        assertFalse(rate.isShowing());
        // The rate dialog was shown on this screen: the next Back leaves.
        home.onBackPressed();
        assertTrue(home.isFinishing());
        // Still the same dialog object, so the second Back opened no new one.
        assertSame(rate, ShadowDialog.getLatestDialog());

        // Cleared again, or the next home's Back would show the exit dialog instead of the rate
        // dialog.
        Preferences.setBooleanVal(app, "rate_dialog", false);
        home = home();
        rate = back(home);
        rate.findViewById(R.id.rateUs).performClick();
        assertEquals(store, shadowOf(home).getNextStartedActivity().getDataString());
        assertTrue(Preferences.getBooleanVal(app, "rate_dialog"));
        assertFalse(rate.isShowing());

        Preferences.setBooleanVal(app, "rate_dialog", false);
        home = home();
        rate = back(home);
        rate.findViewById(R.id.doNotShow).performClick();
        // This is checked before exitRateUs is clicked, so doNotShow is what set the flag.
        assertTrue(Preferences.getBooleanVal(app, "rate_dialog"));
        rate.findViewById(R.id.exitRateUs).performClick();
        assertFalse(rate.isShowing());
        assertTrue(home.isFinishing());
    }

    @Test
    public void onceRatedBackAsksBeforeLeaving() {
        // With the flag already set, Back opens the exit dialog, which is recognised by its
        // btn_exit.
        Preferences.setBooleanVal(app, "rate_dialog", true);
        HomeActivity home = home();
        Dialog exit = back(home);
        assertNotNull(exit.findViewById(R.id.btn_exit));
        exit.findViewById(R.id.btn_rate).performClick();
        // btn_rate on the exit dialog opens the developer page, not the app's own store page.
        assertEquals("https://play.google.com/store/apps/developer?id=sampledeveloper",
                shadowOf(home).getNextStartedActivity().getDataString());
        // Cancel closes the dialog and keeps home open, so the next Back builds a fresh exit
        // dialog, which then finishes home.
        exit.findViewById(R.id.btn_cancel).performClick();
        assertFalse(exit.isShowing());
        assertFalse(home.isFinishing());

        exit = back(home);
        assertTrue(exit.isShowing());
        exit.findViewById(R.id.btn_exit).performClick();
        assertTrue(home.isFinishing());
    }
}
