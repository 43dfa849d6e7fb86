/*
 * Checks Home's create flow. The name dialog refuses an empty name with a toast, and a named theme
 * opens CustomDrawing in create mode, preloaded with Theme1. home() and create() are shared with
 * EditThemeTest. create() remembers the previous dialog, so it can wait until a new one is shown.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.CustomDrawing;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.HomeActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

public class CreateThemeTest extends AppTest {

    /** Home after Splash has seeded the themes, with My themes (the defaultTheme card) laid out. */
    static HomeActivity home() {
        seed();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        RecyclerView myThemes = home.findViewById(R.id.myThemesRecyclerView);
        // One child, because with no own themes My themes holds only the card that starts
        // creation.
        waitFor(() -> myThemes.getChildCount() == 1);
        return home;
    }

    /** Home's "create" text, the name typed into the dialog, and the editor it opens. */
    static CustomDrawing create(HomeActivity home, String name) {
        // getLatestDialog still returns a dialog from earlier steps, so identity shows when the
        // new one has appeared.
        Dialog before = ShadowDialog.getLatestDialog();
        home.findViewById(R.id.txtCreate).performClick();
        waitFor(() -> ShadowDialog.getLatestDialog() != before);
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((EditText) dialog.findViewById(R.id.editThemeName)).setText(name);
        dialog.findViewById(R.id.createTheme_button).performClick();
        // A valid name closes the dialog before the editor is started.
        assertFalse(dialog.isShowing());
        // The intent recorded on Home is built into the editor by hand, since the shadow does not
        // launch it.
        return Robolectric.buildActivity(CustomDrawing.class, shadowOf(home).getNextStartedActivity()).setup().get();
    }

    @Test
    public void createAsksForANameAndOpensTheEditorOnTheme1() {
        HomeActivity home = home();
        RecyclerView myThemes = home.findViewById(R.id.myThemesRecyclerView);
        myThemes.getChildAt(0).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());

        // With the name left empty, the button only shows a toast: the dialog stays open and
        // nothing is started.
        dialog.findViewById(R.id.createTheme_button).performClick();
        assertEquals("Please Enter Theme Name", ShadowToast.getTextOfLatestToast());
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(home).getNextStartedActivity());

        CustomDrawing editor = create(home, "Mine");
        assertEquals("Mine", editor.themeNames.getText().toString());
        assertEquals("Create", editor.createThemeBtn.getText().toString());
        // A new theme starts from Theme1's values, while the typed name and the Create label mark
        // it as new.
        assertEquals("Theme1", editor.themeModel.getThemeTitle());
        // Loading pushes every value through its slider; the theme's own values must come out.
        assertEquals(editor.themeModel.getBorderSpeed(), editor.themeBorderSpeed);
        assertEquals(editor.themeModel.getThemeNotchRadiusBottom(), editor.themeNotchRadiusB);
    }
}
