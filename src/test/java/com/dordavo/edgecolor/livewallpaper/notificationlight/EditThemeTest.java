/*
 * Drives CustomDrawing as a user would and checks what it stores. A new theme is saved with its
 * shape, sliders, colours, background and rotation. An own theme in use is updated in place, keeps
 * its other values, and is reapplied through preferences and a broadcast. Cutout modes switch one
 * another off, and a background comes from the wallpaper or a cropped photo. The overlay, paused
 * for editing, restarts on every way out.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.ComponentName;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Looper;
import android.util.DisplayMetrics;
import android.view.View;

import androidx.core.graphics.ColorUtils;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.ApplyWallpaperActivity;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.CustomDrawing;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.HomeActivity;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.MyDao;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Service.WindowManagerService;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.AppDatabase;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.ThemeModel;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;

public class EditThemeTest extends AppTest {

    /** Clicks a colour card (or the background button) and takes the picker's colour with "ok". */
    static void pickColour(CustomDrawing editor, int id) {
        // The picker opens as an AlertDialog; accepting without moving it keeps its initial
        // colour, and the idle lets posted updates reach the preview.
        editor.findViewById(id).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void editedThemeIsSavedAsANewOwnTheme() {
        HomeActivity home = CreateThemeTest.home();
        CustomDrawing editor = CreateThemeTest.create(home, "Mine");
        // Sun sets the shape at once, while emoji shapes need their list loaded first.
        editor.findViewById(R.id.Sun).performClick();
        assertEquals("sun", editor.customEdgesLightView.lightAnimation.themeShape);
        editor.findViewById(R.id.emojeItem).performClick();
        RecyclerView emoji = editor.findViewById(R.id.EmojiRecycler);
        // Six emoji cards are expected; item 3 selects emoji3 once its load is done.
        waitFor(() -> emoji.getChildCount() == 6);
        emoji.getChildAt(3).findViewById(R.id.emojeCardView).performClick();
        waitFor(() -> "emoji3".equals(editor.customEdgesLightView.lightAnimation.themeShape));
        // Setting progress fires the listeners that copy slider values into editor fields, seen
        // later in the saved row as 30, 40 and 60.
        editor.themeSpeed.setProgress(30);
        editor.themeSize.setProgress(40);
        editor.themeRadiusTop.setProgress(60);
        pickColour(editor, R.id.color1);
        assertEquals(0xFFEA4E21, editor.cardViewColor1.getCardBackgroundColor().getDefaultColor());
        // The first preview colour is the picked colour blended halfway with colorArray[5], not
        // the picked colour alone.
        assertEquals(ColorUtils.blendARGB(0xFFEA4E21, editor.colorArray[5], 0.5f),
                editor.customEdgesLightView.lightAnimation.colorsArray[0]);
        // Accepting the background picker's initial colour gives background mode 4 and
        // "#ffff0000", as the saved row shows.
        pickColour(editor, R.id.imageBackgroundColor);
        // Two taps on reverse bring the direction back to 0.
        editor.reverseRotation.performClick();
        editor.reverseRotation.performClick();
        assertEquals(0, editor.themeRotateDirection);
        // This corner choice is what the saved row's rotate value of 4 comes from.
        editor.findViewById(R.id.bottomLeft).performClick();

        editor.findViewById(R.id.createNewTheme).performClick();
        // The editor finishes at once, but the insert runs in the background, so Home's list is
        // awaited until the new theme sits at index 1.
        assertTrue(editor.isFinishing());
        waitFor(() -> home.newThemeArrayList.size() == 2);
        ThemeModel saved = home.newThemeArrayList.get(1);
        assertEquals("Mine", saved.getThemeTitle());
        // "false" in IsCustom marks an own theme.
        assertEquals("false", saved.getIsCustom());
        assertEquals("emoji3", saved.getShape());
        assertEquals(30, saved.getBorderSpeed());
        assertEquals(40, saved.getBorderSize());
        assertEquals(60, saved.getBorderCornerTop());
        assertEquals(0xFFEA4E21, saved.getBorderColor1());
        assertEquals(4, saved.getIsBackground());
        assertEquals("#ffff0000", saved.getBackgroundColor());
        assertEquals(4, saved.getRotate());
    }

    @Test
    @Config(qualifiers = "w540dp-h960dp-xhdpi") // wide enough for the notch sliders
    public void ownThemeInUseIsUpdatedInPlaceAndReapplied() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = CreateThemeTest.home();
        MyDao dao = AppDatabase.getInstance().dao();
        // An own copy of Theme1, marked in use and given distinctive speed and notch values, which
        // the update must keep.
        ThemeModel own = dao.getModal("Theme1");
        own.setId(0);
        own.setThemeTitle("Mine");
        own.setIsCustom("false");
        own.setSetTheme(true);
        own.setBorderSpeed(14);
        own.setThemeNotchTop(300);
        own.setThemeNotchBottom(250);
        own.setThemeNotchRadiusBottom(210);
        dao.insert(own);
        Preferences.setIntVal(app, 100, "theme_notch_top"); // another theme's, applied before
        RecyclerView myThemes = home.findViewById(R.id.myThemesRecyclerView);
        waitFor(() -> myThemes.getChildCount() == 2);
        // The id generated for Mine, to prove the update keeps the same row.
        int id = home.newThemeArrayList.get(1).getId();

        myThemes.getChildAt(1).performClick();
        ApplyWallpaperActivity apply = Robolectric.buildActivity(ApplyWallpaperActivity.class,
                shadowOf(home).getNextStartedActivity()).setup().get();
        apply.findViewById(R.id.editTheme).performClick();
        CustomDrawing editor = Robolectric.buildActivity(CustomDrawing.class,
                shadowOf(apply).getNextStartedActivity()).setup().get();
        // Opened through edit, the button reads Update instead of Create.
        assertEquals("Update", editor.createThemeBtn.getText().toString());
        editor.themeSize.setProgress(33);
        editor.findViewById(R.id.createNewTheme).performClick();

        // The preference changes only when the updated theme is reapplied, so it shows the
        // background work has finished.
        waitFor(() -> Preferences.getIntVal(app, "theme_border_size") == 33);
        ThemeModel row = dao.getModal("Mine");
        assertEquals(id, row.getId());
        assertEquals(33, row.getBorderSize());
        // Values not touched in the editor, such as speed 14, notch bottom 250 and bottom radius
        // 210, survive the update.
        assertEquals(14, row.getBorderSpeed());
        assertEquals(250, row.getThemeNotchBottom());
        assertEquals(210, row.getThemeNotchRadiusBottom());
        // Reapplying also writes the remove-size preference and broadcasts ThemeUpdateAll.
        assertEquals(33, Preferences.getIntVal(app, "theme_remove_size"));
        assertTrue(shadowOf(app).getBroadcastIntents().stream()
                .anyMatch(i -> "ThemeUpdateAll".equals(i.getStringExtra("BoardCast"))));
        // Home's list reloads on its own and shows the new size at the same position.
        waitFor(() -> home.newThemeArrayList.size() == 2 && home.newThemeArrayList.get(1).getBorderSize() == 33);
    }

    @Test
    public void cutoutButtonsExcludeOneAnother() {
        CustomDrawing editor = CreateThemeTest.create(CreateThemeTest.home(), "Mine");
        // Notch mode shows its controls, and its height slider writes straight into the field.
        editor.findViewById(R.id.NotchButton).performClick();
        assertTrue(editor.themeCheckNotch);
        assertEquals(View.VISIBLE, editor.controlNotch.getVisibility());
        editor.themeNotchHeightNotch.setProgress(70);
        assertEquals(70, editor.themeNotchHeight);

        // Hole mode turns the notch off, hides its controls and starts as a circle.
        editor.findViewById(R.id.HoleButton).performClick();
        assertFalse(editor.themeCheckNotch);
        assertEquals("circle", editor.themeHoleShape);
        assertEquals(View.GONE, editor.controlNotch.getVisibility());
        editor.findViewById(R.id.isRound).performClick();
        assertEquals("round", editor.themeHoleShape);
        // x_plus and y_minus each step the hole centre by one; the X change is read from its
        // slider, the Y change from the field.
        int x = editor.themeHoleXAxis, y = editor.themeHoleYAxis;
        editor.findViewById(R.id.x_plus).performClick();
        editor.findViewById(R.id.y_minus).performClick();
        assertEquals(x + 1, editor.themeHoleCenterXAxis.getProgress());
        assertEquals(y - 1, editor.themeHoleYAxis);

        // Infinity clears the hole shape and defaults to the V variant.
        editor.findViewById(R.id.InfinityButton).performClick();
        assertEquals("NoTheme", editor.themeHoleShape);
        assertEquals("infinityV", editor.themeInfinityShape);
        // Default clears infinity; choosing infinity again restores V with its radio checked.
        editor.findViewById(R.id.DefaultButton).performClick();
        assertEquals("NoTheme", editor.themeInfinityShape);
        editor.findViewById(R.id.InfinityButton).performClick();
        assertTrue(editor.isInfinityV.isChecked());
        assertEquals("infinityV", editor.themeInfinityShape);
        editor.findViewById(R.id.isInfinityU).performClick();
        assertEquals("infinityU", editor.themeInfinityShape);
    }

    @Test
    public void backgroundComesFromTheWallpaperOrACroppedPhoto() throws IOException {
        CustomDrawing editor = CreateThemeTest.create(CreateThemeTest.home(), "Mine");
        // Both storage permissions are granted before choosing a background.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        // The wallpaper comes from ShadowPhoneWallpaperManager, so the 64-pixel height shows it
        // was used; background mode becomes 1.
        editor.findViewById(R.id.selectWallpaper).performClick();
        assertEquals(1, editor.themeBackground);
        assertEquals(64, ((BitmapDrawable) editor.backgroundImageView.getDrawable()).getBitmap().getHeight());

        editor.findViewById(R.id.selectPhoto).performClick();
        // The photo request is a chooser that wraps ACTION_GET_CONTENT.
        ShadowActivity.IntentForResult chooser = shadowOf(editor).getNextStartedActivityForResult();
        Intent pick = chooser.intent.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_GET_CONTENT, pick.getAction());
        // A 400x300 PNG is written to the cache and returned as the picked image's Uri.
        File photo = new File(editor.getCacheDir(), "photo.png");
        try (FileOutputStream out = new FileOutputStream(photo)) {
            Bitmap.createBitmap(400, 300, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        shadowOf(editor).receiveResult(chooser.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(photo)));
        assertEquals(View.VISIBLE, editor.cropImageLayout.getVisibility());
        // The crop view loads the image asynchronously.
        waitFor(() -> editor.cropImageView.getDrawable() != null);
        DisplayMetrics screen = editor.getResources().getDisplayMetrics();
        Bitmap cropped = editor.cropImageView.getCroppedImage();
        assertEquals(300, cropped.getHeight());
        // The crop keeps the screen's aspect at the full 300-pixel height: width is 300 *
        // widthPixels / heightPixels, with integer division, e.g. 300 * 1080 / 1920 = 168 on a
        // 1080x1920 screen.
        assertEquals(300 * screen.widthPixels / screen.heightPixels, cropped.getWidth());

        // Accepting hides the crop, sets background mode 3 and writes a non-empty file to the
        // cache dir, whose path is kept in themeImageUri.
        editor.findViewById(R.id.cropThemeYes).performClick();
        assertEquals(View.GONE, editor.cropImageLayout.getVisibility());
        assertEquals(3, editor.themeBackground);
        File saved = new File(editor.themeImageUri);
        assertEquals(editor.getCacheDir(), saved.getParentFile());
        assertTrue(saved.length() > 0);
    }

    @Test
    public void leavingTheEditorRestartsTheOverlayStoppedForIt() {
        Application app = RuntimeEnvironment.getApplication();
        HomeActivity home = CreateThemeTest.home();
        shadowOf(app).setComponentNameAndServiceForBindService(new ComponentName(app, WindowManagerService.class),
                Robolectric.buildService(WindowManagerService.class).get().onBind(null));
        // leave 0 means the system back button; the other two are the top back icon and the save
        // button.
        for (int leave : new int[]{0, R.id.topBackPress, R.id.createNewTheme}) {
            // Each round marks the overlay as stopped for editing before the editor opens.
            Preferences.setBooleanVal(app, "overlay_temporary_off", true);
            CustomDrawing editor = CreateThemeTest.create(home, "Mine");
            if (leave == 0) {
                editor.onBackPressed();
            } else {
                editor.findViewById(leave).performClick();
            }
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(editor.isFinishing());
            // Every exit restarts the overlay service and clears the flag.
            assertEquals("start.service", shadowOf(app).getNextStartedService().getAction());
            assertFalse(Preferences.getBooleanVal(app, "overlay_temporary_off"));
            // Started services are cleared, so the next round checks only its own start.
            shadowOf(app).clearStartedServices();
        }
        // With the flag already false, leaving the editor starts nothing.
        CreateThemeTest.create(home, "Mine").onBackPressed();
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(app).getNextStartedService());
    }
}
