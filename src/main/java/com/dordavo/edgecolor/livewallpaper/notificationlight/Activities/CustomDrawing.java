/*
 * Lets the user build a new edge-lighting theme or edit an existing one, and shows each change at
 * once on a CustomEdgesLightView preview. onCreate binds the views and registers this activity as
 * the click and seek-bar listener. It then calls fetchDataFromDb, which copies a ThemeModel from
 * the launching intent into the theme* fields, and assignColor, which pushes those fields to the
 * swatches, shape cards, sliders and preview. After that, the click, seek-bar and radio handlers
 * change the same fields, and some notch handlers also write values straight to Preferences. The
 * save button waits for an interstitial ad to close, then copies the fields into a ThemeModel,
 * inserts or updates it through AppDatabase inside a BackgroundTask, and finishes.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Activities;

import android.Manifest;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.AssetManager;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Adapter.DefaultEmojiAdapter;
import com.dordavo.edgecolor.livewallpaper.notificationlight.CustomViews.CustomBackgroundView;
import com.dordavo.edgecolor.livewallpaper.notificationlight.CustomViews.CustomEdgesLightView;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.MyAdListener;
import com.dordavo.edgecolor.livewallpaper.notificationlight.R;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Service.WindowManagerService;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.AppDatabase;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.BackgroundTask;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Constants;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.InterstitialAdHelper;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.NativeAdHelper;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.ThemeModel;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Utils;
import com.flask.colorpicker.ColorPickerView;
import com.flask.colorpicker.OnColorSelectedListener;
import com.flask.colorpicker.builder.ColorPickerClickListener;
import com.flask.colorpicker.builder.ColorPickerDialogBuilder;
import com.nabinbhandari.android.permissions.PermissionHandler;
import com.nabinbhandari.android.permissions.Permissions;
import com.theartofdev.edmodo.cropper.CropImageView;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;

/**
 * One listener object serves every clickable view and every slider. onClick and onProgressChanged
 * branch on the id of the view that fired.
 */
public class CustomDrawing extends AppCompatActivity implements View.OnClickListener, SeekBar.OnSeekBarChangeListener {

    //declaring views
    public CardView Line, Dot, Star3, Star4, Star5, Sun, Moon, Fish, Fire, Tree, Umbrella, Drop, Heart, Plus, notchButton, holeButton, defaultButton, infinityButton,
            cardViewColor1, cardViewColor2, cardViewColor3, cardViewColor4, cardViewColor5, cardViewColor6;
    /**
     * Back arrow in the toolbar. Its click does the same overlay restart and finish as
     * onBackPressed.
     */
    public ImageView topBackPress;
    /**
     * XValue and YValue show the hole centre in pixels. The plus and minus labels move that centre
     * by one pixel per tap.
     */
    public TextView themeNames, cropTheme, noCropTheme, themeCorner, radiusBottomInfinity, themeRadiusX, XValue, YValue, XPlus, XMinus, YPlus, YMinus, createThemeBtn;
    /**
     * Shows a picked gallery image under a crop frame. cropTheme saves the cropped area as the
     * background; noCropTheme only hides the crop layout.
     */
    public CropImageView cropImageView;
    /**
     * Shown only for the "Infinity V" variant. The infinity radio-group handler hides it for the
     * other variant.
     */
    public SeekBar themeInfinityRadiusBottom;
    /**
     * Sliders for the infinity cutout. Their values go to themeInfinityWidths,
     * themeInfinityHeights and themeInfinityTop.
     */
    public SeekBar themeInfinityWidth, themeInfinityHeight, themeInfinityRadiusTop;
    /**
     * Notch width sliders. Moving the top width can also move the bottom width and the bottom
     * radius, as onProgressChanged shows.
     */
    public SeekBar themeNotchWidthTop, themeNotchWidthBottom, themeNotchHeightNotch;
    /**
     * Hole sliders. The two centre sliders range up to the screen width and height in pixels; the
     * radius and corner sliders have fixed maximums.
     */
    public SeekBar themeHoleRadiusXAxis, themeHoleRadiusYAxises, themeHoleCorner, themeHoleCenterYAxis, themeHoleCenterXAxis;
    /**
     * Border animation sliders for speed, stroke size and the top and bottom corner radii.
     */
    public SeekBar themeSpeed, themeSize, themeRadiusTop, themeRadiusBottom;
    /**
     * themeNotchRadiusBottom is an inverted slider. Its progress holds themeNotchBottom minus
     * themeNotchRadiusB, not the radius itself.
     */
    public SeekBar themeNotchRadiusTop, themeNotchRadiusBottom;
    /**
     * Emojee and defaultShapes switch between the emoji grid and the built-in shape cards. The
     * other three buttons pick the background source.
     */
    public Button Emojee, selectBackground, defaultShapes, selectWallpaper, selectPhoto;
    /**
     * topRight, topLeft, bottomRight and bottomLeft are the diagonal-direction options. The Linear
     * choice checks topRight.
     */
    public RadioButton swipeRotation, linearRotation, isInfinityU, isInfinityV, isRound, isCircle, topRight, bottomRight, topLeft, bottomLeft;
    /**
     * Each group's listener identifies the checked button by its displayed text, such as "circle",
     * "Infinity V", "Linear" or a direction phrase. Changing those strings in the layout changes
     * which branch runs.
     */
    public RadioGroup differentRotations, linearSwipeRadioGroup, holeRadioGroupButton, infinityRadioGroupButton;
    /**
     * Only relevant in swipe mode. Checked gives rotate direction 1, unchecked gives 0.
     */
    public CheckBox reverseRotation;
    /**
     * Panels whose visibility the handlers toggle. controlNotch, controlHole and controlInfinity
     * are hidden together by notchSelection.
     */
    public LinearLayout cropImageLayout, controlNotch, emojiControl, rotationOptionControl, controlInfinity, parentControl, controlHole, roundControl, defaultImagesControl, reverseControl;

    /**
     * The live preview. Every edit calls one of its isChange* methods with the current field
     * values, so the preview always reflects the working fields.
     */
    public CustomEdgesLightView customEdgesLightView;

    /**
     * Grid of emoji images, seven per row. A tap sets themeShape to "emoji" followed by the tapped
     * position.
     */
    public RecyclerView recyclerView;

    public Toolbar toolbar;
    public RelativeLayout relativeLayout;
    public CardView backgroundColorControls, AllAnimationControls;
    public CardView AllBorderControls, AllNotchControls;

    /**
     * Draws the preview background. changeBitmapTheme receives the colour string, the background
     * mode and the image uri.
     */
    public CustomBackgroundView backgroundImageView;
    /**
     * Asset URLs of the emoji images. getEmojiFromAssets replaces this list with a new one and
     * passes it to the adapter.
     */
    public ArrayList<String> myEmojeeList;
    public DefaultEmojiAdapter defaultEmojiAdapter;
    /**
     * Read from the EditFlag extra. It decides whether the save button updates the loaded
     * themeModel in place or inserts a newly built one.
     */
    public boolean isEdit = false;

    // themeSettings
    public ThemeModel themeModel, newTheme;
    /**
     * Title written into the saved model. It comes only from the themeName extra; nothing in this
     * screen edits it.
     */
    public String themeName;
    /**
     * themeCheckBottom is set when the top-width slider has moved the bottom width. While it is
     * set, the bottom-width slider is ignored until it is dragged to at least the current bottom
     * width. themeCheckNotch selects notch mode over hole and infinity.
     */
    public boolean themeCheckBottom = false, themeCheckRadiusBottom = false, themeCheckWallpaper = false, themeCheckNotch = false;
    /**
     * Working copy of the theme that every handler edits and the save methods read.
     * themeBackground is set to 1 after wallpaper permission, 3 for a cropped photo and 4 when the
     * colour button is pressed. themeRotateDirection is 0 for linear or unreversed swipe, 1 for
     * reversed swipe, and 2 to 5 for the diagonal options.
     */
    public int themeNotchBottom = 0, themeNotchHeight = 0, themeNotchRadiusB = 0, themeNotchRadiusT = 0,
            themeNotchTop = 0, themeHoleCorners = 0, themeHoleRadiusAxis = 0, themeHoleRadiusYAxis = 0,
            themeBackground = 0, themeHoleXAxis = 0, themeHoleYAxis = 0, themeInfinityBottom = 0,
            themeInfinityHeights = 0, themeInfinityTop = 0, themeInfinityWidths = 0, themeBorderSpeed = 0,
            themeBorderSize = 0, themeCornerBottom = 0, themeCornerTop = 0, themeRotateDirection = 0,
            mostCommon = 0;
    /**
     * Holds "line", "dot", a figure name such as "star5", or "emoji" followed by an adapter
     * position. borderStyles tests contains("emoji") to decide which picker panel is shown.
     */
    public String themeShape = "line";
    /**
     * The value "NoTheme" in themeHoleShape or themeInfinityShape means that cutout is not
     * selected. The cutout buttons set it, and defaultNotchSelected reads it when the screen
     * opens.
     */
    public String themeHoleShape = "NoTheme", themeBackgroundColor = "", themeImageUri = "uri", themeInfinityShape = "NoTheme";
    /**
     * Both storage permissions are requested together before the wallpaper or photo background can
     * be chosen.
     */
    public String[] permission = new String[]{
            Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE
    };
    /**
     * Six border colours, where index 0 to 5 matches cardViewColor1 to 6 and setBorderColor1 to 6.
     * It stays null until assignColor runs, which happens only when the intent carries a bundle.
     */
    public int[] colorArray;

    /**
     * Reads the launch intent: a "bundle" extra holding the serializable "themeModal", plus the
     * "themeName" and "EditFlag" extras. Native ads load in both branches. With no bundle, only a
     * log line is written, so the fields keep their defaults and assignColor, with all slider
     * setup, is skipped.
     */
    public void fetchDataFromDb() {

        Intent intent = getIntent();
        Bundle bundle = intent.getBundleExtra("bundle");
        themeName = intent.getStringExtra("themeName");
        isEdit = intent.getBooleanExtra("EditFlag", false);
        new NativeAdHelper().LoadNativeAds(this, false);
        if (bundle == null) {
            Log.d("bundle is null", "null bundle");
        } else {
            themeNames.setText(themeName);
            themeModel = (ThemeModel) bundle.getSerializable("themeModal");
            // Copies each stored value into the working fields. The handlers then edit these
            // fields, and createNewTheme or updateTheme read them back on save.
            themeShape = themeModel.getShape();
            themeInfinityWidths = themeModel.getThemeInfinityWidth();
            themeInfinityHeights = themeModel.getThemeInfinityHeight();
            themeInfinityTop = themeModel.getThemeInfinityRadiusTop();
            themeInfinityBottom = themeModel.getThemeInfinityRadiusBottom();
            themeInfinityShape = themeModel.getThemeInfinityShape();
            themeHoleXAxis = themeModel.getHoleXAxis();
            themeHoleYAxis = themeModel.getHoleYAxis();
            themeHoleRadiusAxis = themeModel.getHoleRadiusXAxis();
            themeHoleRadiusYAxis = themeModel.getHoleRadiusYAxis();
            themeHoleCorners = themeModel.getThemeHoleCorner();
            themeHoleShape = themeModel.getThemeHoleShape();
            themeInfinityShape = themeModel.getThemeInfinityShape();
            themeCheckNotch = themeModel.isThemeNotchCheck();
            themeBorderSpeed = themeModel.getBorderSpeed();
            themeBorderSize = themeModel.getBorderSize();
            themeCornerBottom = themeModel.getBorderCornerBottom();
            themeCornerTop = themeModel.getBorderCornerTop();
            themeBackgroundColor = themeModel.getBackgroundColor();
            themeBackground = themeModel.getIsBackground();
            themeImageUri = themeModel.getBackgroundUri();
            themeNotchHeight = themeModel.getThemeNotchHeight();
            themeNotchTop = themeModel.getThemeNotchTop();
            themeNotchBottom = themeModel.getThemeNotchBottom();
            themeNotchRadiusT = themeModel.getThemeNotchRadiusTop();
            themeNotchRadiusB = themeModel.getThemeNotchRadiusBottom();
            themeRotateDirection = themeModel.getRotate();
            mostCommon = themeModel.getMostUseTheme();
            // Only the button label changes here. The save click checks isEdit again to choose
            // between update and insert.
            if (isEdit) {
                createThemeBtn.setText("Update");
            }

            // Must come after the copies above, because assignColor and every method it calls read
            // these fields.
            assignColor();
        }
    }

    /**
     * Picks the six colours, then pushes all loaded state to the UI. Stored colours are used only
     * when colours 1, 4 and 6 are all different from -1. If any of those three is -1, all six fall
     * back to the fixed palette and the stored colours 2, 3 and 5 are dropped too.
     */
    private void assignColor() {

        if (themeModel.getBorderColor1() != -1 && themeModel.getBorderColor4() != -1 && themeModel.getBorderColor6() != -1) {
            colorArray = new int[]{
                    themeModel.getBorderColor1(),
                    themeModel.getBorderColor2(),
                    themeModel.getBorderColor3(),
                    themeModel.getBorderColor4(),
                    themeModel.getBorderColor5(),
                    themeModel.getBorderColor6()};
        } else {
            colorArray = new int[]{Color.parseColor("#EB1111"),
                    Color.parseColor("#FF0000"),
                    Color.parseColor("#EB11DA"),
                    Color.parseColor("#11D6EB"),
                    Color.parseColor("#EBDA11"),
                    Color.parseColor("#11EB37")
            };
        }

        // startingBackground runs first so the translucent chrome is in place before anything else
        // is styled. borderStyles runs last, once the emoji panel exists, because it toggles that
        // panel's visibility.
        startingBackground();
        allCardViewColors();
        defaultNotchSelected();
        selectedShape();

        emojiRecyclerView();
        borderStyles();
    }

    /**
     * Sets each slider's range and position from the fields, then sends the same values to the
     * preview. The notch width range depends on the display: half the screen width minus 200, so a
     * screen 1080 pixels wide gives a maximum of 340.
     */
    public void borderStyles() {
        if (themeShape.contains("emoji")) {
            defaultImagesControl.setVisibility(View.GONE);
            emojiControl.setVisibility(View.VISIBLE);
        } else {
            defaultImagesControl.setVisibility(View.VISIBLE);
            emojiControl.setVisibility(View.GONE);
        }
        // Uses the default display's metrics in pixels. The hole centre sliders below therefore
        // work in screen pixels.
        DisplayMetrics displayMetrics = new DisplayMetrics();
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int notchMaxWidth = (displayMetrics.widthPixels / 2) - 200;
        int screenWidth = displayMetrics.widthPixels;
        // One limit of 145 is shared by the notch height and the infinity width sliders.
        int cutoutMaxSize = 145;
        int screenHeight = displayMetrics.heightPixels;
        themeNotchWidthTop.setMax(notchMaxWidth);
        themeNotchWidthBottom.setMax(notchMaxWidth);
        themeNotchHeightNotch.setMax(cutoutMaxSize);
        themeNotchRadiusTop.setMax(100);
        themeNotchRadiusBottom.setMax(100);

        // The seek-bar listeners were registered in onCreate before fetchDataFromDb, so each
        // setProgress that moves a slider also runs onProgressChanged with fromUser false. That
        // handler writes the value back into the same field. Values are clamped to the maximum set
        // just above.
        themeNotchWidthTop.setProgress(themeNotchTop);
        themeNotchWidthBottom.setProgress(themeNotchBottom);
        themeNotchHeightNotch.setProgress(themeNotchHeight);
        themeNotchRadiusTop.setProgress(themeNotchRadiusT);
        // Inverted mapping: with a bottom width of 250 and a bottom radius of 200, the slider is
        // placed at 50. onProgressChanged turns 50 back into 250 minus 50, which is 200.
        themeNotchRadiusBottom.setProgress(themeNotchBottom - themeNotchRadiusB);
        // Argument order is the first flag, the notch mode flag, then bottom, height, top radius,
        // bottom radius and top. The notch handlers below use the same order.
        customEdgesLightView.isChangeNotch(false, themeCheckNotch, themeNotchBottom, themeNotchHeight, themeNotchRadiusT, themeNotchRadiusB, themeNotchTop);

        // Infinity
        themeInfinityWidth.setMax(cutoutMaxSize);
        themeInfinityHeight.setMax(100);
        themeInfinityRadiusTop.setMax(100);
        themeInfinityRadiusBottom.setMax(100);

        themeInfinityWidth.setProgress(themeInfinityWidths);
        themeInfinityHeight.setProgress(themeInfinityHeights);
        themeInfinityRadiusTop.setProgress(themeInfinityTop);
        themeInfinityRadiusBottom.setProgress(themeInfinityBottom);
        customEdgesLightView.isChangeInfinity(true, themeInfinityWidths, themeInfinityHeights, themeInfinityTop, themeInfinityBottom, themeInfinityShape);


        // hole
        int holeRadiusMax = 205;
        int holeCornerMax = 80;
        themeHoleCenterXAxis.setMax(screenWidth);
        themeHoleCenterYAxis.setMax(screenHeight);
        themeHoleRadiusXAxis.setMax(holeRadiusMax);
        themeHoleRadiusYAxises.setMax(holeRadiusMax);
        themeHoleCorner.setMax(holeCornerMax);

        themeHoleCenterXAxis.setProgress(themeHoleXAxis);
        themeHoleCenterYAxis.setProgress(themeHoleYAxis);
        themeHoleRadiusXAxis.setProgress(themeHoleRadiusAxis);
        themeHoleRadiusYAxises.setProgress(themeHoleRadiusYAxis);
        themeHoleCorner.setProgress(themeHoleCorners);
        // The labels show the raw centre in pixels; the plus and minus taps update these same
        // labels.
        XValue.setText(themeHoleXAxis + "");
        YValue.setText(themeHoleYAxis + "");

        // border

        int borderSizeMax = 80;
        int borderSpeedMax = 40;
        int borderCornerMax = 145;
        themeSize.setMax(borderSizeMax);
        themeSpeed.setMax(borderSpeedMax);
        themeRadiusTop.setMax(borderCornerMax);
        themeRadiusBottom.setMax(borderCornerMax);

        themeSize.setProgress(themeBorderSize);
        themeSpeed.setProgress(themeBorderSpeed);
        themeRadiusTop.setProgress(themeCornerTop);
        themeRadiusBottom.setProgress(themeCornerBottom);

        customEdgesLightView.isChangeSize(themeBorderSize, "yes");
        customEdgesLightView.isChangeSpeed(themeBorderSpeed, "yes");
        customEdgesLightView.isChangeBorder(themeCornerTop, themeCornerBottom);
        customEdgesLightView.isRotation(themeRotateDirection);
        customEdgesLightView.isThemeShapeChange(themeShape);
        customEdgesLightView.isChangeHole(true, themeHoleXAxis, themeHoleYAxis, themeHoleRadiusAxis, themeHoleRadiusYAxis, themeHoleCorners, themeHoleShape);
        // Each border-related change in this class ends with Utils.borderType(this), just as each
        // cutout change ends with Utils.notchType.
        Utils.borderType(this);

    }

    /**
     * Paints the six swatches from colorArray by index and sends the whole array to the preview.
     * colorArray must already be set.
     */
    private void allCardViewColors() {
        cardViewColor1.setCardBackgroundColor(colorArray[0]);
        cardViewColor2.setCardBackgroundColor(colorArray[1]);
        cardViewColor3.setCardBackgroundColor(colorArray[2]);
        cardViewColor4.setCardBackgroundColor(colorArray[3]);
        cardViewColor5.setCardBackgroundColor(colorArray[4]);
        cardViewColor6.setCardBackgroundColor(colorArray[5]);
        customEdgesLightView.isColorChange(colorArray);
    }

    /**
     * A non-zero themeBackground makes the editor chrome translucent. The preview background is
     * then drawn from the colour, mode and uri, with false as the first argument, whereas
     * changeBackgroundColor passes true.
     */
    private void startingBackground() {
        if (themeBackground != 0) {
            changeBackgroundWithTransparent();

        }
        backgroundImageView.changeBitmapTheme(false, themeBackgroundColor, themeBackground, themeImageUri);

    }

    /**
     * Builds a new ThemeModel from the working fields and inserts it through the DAO inside a
     * BackgroundTask. It is stored with setTheme false, and onPostExecute is empty, so nothing is
     * applied after the insert.
     */
    public void createNewTheme() {

        newTheme = new ThemeModel();
        newTheme.setBorderSpeed(themeBorderSpeed);
        newTheme.setBorderSize(themeBorderSize);
        newTheme.setBorderCornerTop(themeCornerTop);
        newTheme.setBorderCornerBottom(themeCornerBottom);
        newTheme.setBorderColor1(colorArray[0]);
        newTheme.setBorderColor2(colorArray[1]);
        newTheme.setBorderColor3(colorArray[2]);
        newTheme.setBorderColor4(colorArray[3]);
        newTheme.setBorderColor5(colorArray[4]);
        newTheme.setBorderColor6(colorArray[5]);
        newTheme.setShape(themeShape);
        newTheme.setThemeTitle(themeName);
        newTheme.setSetTheme(false);
        newTheme.setIsBackground(themeBackground);
        newTheme.setBackgroundColor(themeBackgroundColor);
        newTheme.setBackgroundUri(themeImageUri);
        newTheme.setThemeNotchTop(themeNotchTop);
        newTheme.setThemeNotchBottom(themeNotchBottom);
        newTheme.setThemeNotchHeight(themeNotchHeight);
        newTheme.setThemeNotchRadiusBottom(themeNotchRadiusB);
        newTheme.setThemeNotchRadiusTop(themeNotchRadiusT);
        newTheme.setThemeNotchCheck(themeCheckNotch);

        newTheme.setHoleXAxis(themeHoleXAxis);
        newTheme.setHoleYAxis(themeHoleYAxis);
        newTheme.setHoleRadiusXAxis(themeHoleRadiusAxis);
        newTheme.setHoleRadiusYAxis(themeHoleRadiusYAxis);
        newTheme.setThemeHoleCorner(themeHoleCorners);
        newTheme.setThemeHoleShape(themeHoleShape);

        newTheme.setThemeInfinityWidth(themeInfinityWidths);
        newTheme.setThemeInfinityHeight(themeInfinityHeights);
        newTheme.setThemeInfinityRadiusTop(themeInfinityTop);
        newTheme.setThemeInfinityRadiusBottom(themeInfinityBottom);
        newTheme.setThemeInfinityShape(themeInfinityShape);
        newTheme.setMostUseTheme(mostCommon);
        newTheme.setRotate(themeRotateDirection);

        newTheme.setIsCustom("false");

        new BackgroundTask(this) {
            @Override
            public void doInBackground() {
                // The database insert runs in doInBackground, not inline in the click handler.
                AppDatabase.getInstance().dao().insert(newTheme);
            }

            @Override
            public void onPostExecute() {

            }
        }.execute();

    }

    /**
     * Writes the working fields back into the themeModel object loaded from the intent, so any
     * property not set here keeps its loaded value. It then updates that row through the DAO.
     */
    public void updateTheme() {
        themeModel.setBorderSpeed(themeBorderSpeed);
        themeModel.setBorderSize(themeBorderSize);
        themeModel.setBorderCornerTop(themeCornerTop);
        themeModel.setBorderCornerBottom(themeCornerBottom);
        themeModel.setBorderColor1(colorArray[0]);
        themeModel.setBorderColor2(colorArray[1]);
        themeModel.setBorderColor3(colorArray[2]);
        themeModel.setBorderColor4(colorArray[3]);
        themeModel.setBorderColor5(colorArray[4]);
        themeModel.setBorderColor6(colorArray[5]);
        themeModel.setShape(themeShape);
        themeModel.setSetTheme(themeModel.isSetTheme());
        themeModel.setThemeTitle(themeName);
        themeModel.setIsBackground(themeBackground);
        themeModel.setBackgroundColor(themeBackgroundColor);
        themeModel.setBackgroundUri(themeImageUri);
        themeModel.setThemeNotchTop(themeNotchTop);
        themeModel.setThemeNotchBottom(themeNotchBottom);
        themeModel.setThemeNotchHeight(themeNotchHeight);
        themeModel.setThemeNotchRadiusBottom(themeNotchRadiusB);
        themeModel.setThemeNotchRadiusTop(themeNotchRadiusT);
        themeModel.setThemeNotchCheck(themeCheckNotch);

        themeModel.setHoleXAxis(themeHoleXAxis);
        themeModel.setHoleYAxis(themeHoleYAxis);
        themeModel.setHoleRadiusXAxis(themeHoleRadiusAxis);
        themeModel.setHoleRadiusYAxis(themeHoleRadiusYAxis);
        themeModel.setThemeHoleCorner(themeHoleCorners);
        themeModel.setThemeHoleShape(themeHoleShape);

        themeModel.setThemeInfinityWidth(themeInfinityWidths);
        themeModel.setThemeInfinityHeight(themeInfinityHeights);
        themeModel.setThemeInfinityRadiusTop(themeInfinityTop);
        themeModel.setThemeInfinityRadiusBottom(themeInfinityBottom);
        themeModel.setThemeInfinityShape(themeInfinityShape);
        themeModel.setMostUseTheme(mostCommon);
        themeModel.setRotate(themeRotateDirection);
        themeModel.setIsCustom("false");


        new BackgroundTask(this) {
            @Override
            public void doInBackground() {
                AppDatabase.getInstance().dao().update(themeModel);
            }

            @Override
            public void onPostExecute() {
                // Runs after the update. Only a theme whose isSetTheme is true refreshes the
                // wallpaper and overlay and broadcasts the change; an edited theme that is not in
                // use leaves the running overlay alone.
                if (themeModel.isSetTheme()) {
                    Utils.removeWallPaper(CustomDrawing.this, themeModel);
                    Utils.borderOverLayWallpaper(CustomDrawing.this, themeModel);
                    Utils.updateAll(CustomDrawing.this);
                    Utils.broadCast(CustomDrawing.this);
                }
            }
        }.execute();

    }


    /**
     * Highlights the card for the loaded themeShape after clearing all the cards. An emoji shape,
     * or any name without a case, matches nothing, so no card is changed.
     */
    public void selectedShape() {
        switch (themeShape) {

            case "line":
                changeShapeStroke();
                Line.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;

            case "dot":
                changeShapeStroke();
                Dot.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;

            case "star3":
                changeShapeStroke();
                Star3.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;

            case "star4":
                changeShapeStroke();
                Star4.setBackground(getResources().getDrawable(R.drawable.card_view_selected));

                break;
            case "star5":
                changeShapeStroke();
                Star5.setBackground(getResources().getDrawable(R.drawable.card_view_selected));

                break;
            case "sun":
                changeShapeStroke();
                Sun.setBackground(getResources().getDrawable(R.drawable.card_view_selected));

                break;
            case "moon":
                changeShapeStroke();
                Moon.setBackground(getResources().getDrawable(R.drawable.card_view_selected));

                break;
            case "tree":
                changeShapeStroke();
                Tree.setBackground(getResources().getDrawable(R.drawable.card_view_selected));

                break;
            case "umbrella":
                changeShapeStroke();
                Umbrella.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;

            case "drop":
                changeShapeStroke();
                Drop.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;

            case "heart":
                changeShapeStroke();
                Heart.setBackground(getResources().getDrawable(R.drawable.card_view_selected));

                break;
            case "plus":
                changeShapeStroke();
                Plus.setBackground(getResources().getDrawable(R.drawable.card_view_selected));

                break;

            case "fish":
                changeShapeStroke();
                Fish.setBackground(getResources().getDrawable(R.drawable.card_view_selected));

                break;
            case "fire":
                changeShapeStroke();
                Fire.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
        }
    }

    /**
     * Chooses which cutout panel opens, in this order of precedence: the notch flag, then a hole
     * shape other than "NoTheme", then an infinity shape, otherwise default. Each branch first
     * calls notchSelection to reset the four buttons and hide the three panels.
     */
    public void defaultNotchSelected() {
        if (themeCheckNotch) {
            notchSelection();
            notchButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
            controlNotch.setVisibility(View.VISIBLE);

        } else {
            if (!themeHoleShape.equals("NoTheme")) {
                notchSelection();
                holeButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
                controlHole.setVisibility(View.VISIBLE);
                // The radio-group listeners are attached in onCreate only after fetchDataFromDb
                // returns, so these setChecked calls change only the buttons, not themeHoleShape.
                isCircle.setChecked(true);
                isRound.setChecked(false);
            } else {
                if (!themeInfinityShape.equals("NoTheme")) {
                    notchSelection();
                    infinityButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
                    controlInfinity.setVisibility(View.VISIBLE);
                    // As in the hole branch, no group listener exists yet, so themeInfinityShape
                    // keeps its loaded value whatever this check shows.
                    isInfinityU.setChecked(false);
                    isInfinityV.setChecked(true);
                } else {
                    notchSelection();
                    defaultButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));

                }
            }

        }

    }


    private void startingColor() {

        Preferences.setStringVal(this, Utils.intToString(colorArray[0]), "theme_color1");
        Preferences.setStringVal(this, Utils.intToString(colorArray[1]), "theme_color2");
        Preferences.setStringVal(this, Utils.intToString(colorArray[2]), "theme_color3");
        Preferences.setStringVal(this, Utils.intToString(colorArray[3]), "theme_color4");
        Preferences.setStringVal(this, Utils.intToString(colorArray[4]), "theme_color5");
        Preferences.setStringVal(this, Utils.intToString(colorArray[5]), "theme_color6");

        customEdgesLightView.isColorChange(colorArray);

    }


    private void defaultPreferences() {
        Preferences.setBooleanVal(this, "theme_check_notch", themeCheckNotch);
        Preferences.setStringVal(this, themeHoleShape, "theme_hole_sharp");
        Preferences.setStringVal(this, themeInfinityShape, "theme_infinity_sharp");
        Preferences.setStringVal(this, themeShape, "theme_border_shape");
        Preferences.setStringVal(this, themeBackgroundColor, "theme_background_color");
        Preferences.setStringVal(this, themeImageUri, "theme_background_link");
        Preferences.setIntVal(this, themeBorderSize, "theme_border_size");
        Preferences.setIntVal(this, themeBorderSpeed, "theme_border_speed");
        Preferences.setIntVal(this, themeCornerTop, "theme_radius_top");
        Preferences.setIntVal(this, themeCornerBottom, "theme_radius_bottom");
        Preferences.setIntVal(this, themeNotchTop, "theme_notch_top");
        Preferences.setIntVal(this, themeNotchRadiusT, "theme_notch_radius_top");
        Preferences.setIntVal(this, themeNotchRadiusB, "theme_notch_radius_bottom");
        Preferences.setIntVal(this, themeNotchBottom, "theme_notch_bottom");
        Preferences.setIntVal(this, themeNotchHeight, "theme_notch_height");
        Preferences.setIntVal(this, themeHoleXAxis, "theme_hole_x");
        Preferences.setIntVal(this, themeHoleYAxis, "theme_hole_y");
        Preferences.setIntVal(this, themeHoleRadiusAxis, "theme_hole_radius_X");
        Preferences.setIntVal(this, themeHoleRadiusYAxis, "theme_hole_radius_y");
        Preferences.setIntVal(this, themeHoleCorners, "theme_hole_corner");
        Preferences.setIntVal(this, themeInfinityWidths, "theme_infinity_width");
        Preferences.setIntVal(this, themeInfinityHeights, "theme_infinity_height");
        Preferences.setIntVal(this, themeInfinityTop, "theme_infinity_radius");
        Preferences.setIntVal(this, themeInfinityBottom, "theme_infinity_radius_bottom");
        Preferences.setIntVal(this, themeBackground, "theme_Background");
        Preferences.setIntVal(this, themeRotateDirection, "theme_rotate");
        Preferences.setStringVal(this, Utils.intToString(colorArray[0]), "theme_color1");
        Preferences.setStringVal(this, Utils.intToString(colorArray[1]), "theme_color2");
        Preferences.setStringVal(this, Utils.intToString(colorArray[2]), "theme_color3");
        Preferences.setStringVal(this, Utils.intToString(colorArray[3]), "theme_color4");
        Preferences.setStringVal(this, Utils.intToString(colorArray[4]), "theme_color5");
        Preferences.setStringVal(this, Utils.intToString(colorArray[5]), "theme_color6");
        if (Utils.isMyServiceRunning(this, WindowManagerService.class)) {
            Utils.updateAll(this);
        }
    }

    /**
     * Sets the editor root, the controls panel and the toolbar to one shared translucent colour.
     * It gives the four control cards the card_view_shape drawable so the chosen background stays
     * visible behind them.
     */
    public void changeBackgroundWithTransparent() {

        relativeLayout.setBackgroundColor(Color.parseColor("#52000000"));
        parentControl.setBackgroundColor(Color.parseColor("#52000000"));
        toolbar.setBackgroundColor(Color.parseColor("#52000000"));
        AllBorderControls.setBackground(getResources().getDrawable(R.drawable.card_view_shape));
        AllNotchControls.setBackground(getResources().getDrawable(R.drawable.card_view_shape));
        backgroundColorControls.setBackground(getResources().getDrawable(R.drawable.card_view_shape));
        AllAnimationControls.setBackground(getResources().getDrawable(R.drawable.card_view_shape));

    }

    /**
     * Positions 0 to 5 replace that border colour, resend the whole array to the preview and
     * repaint the matching swatch. Any other position, such as 6 from the background button, sets
     * the background colour instead.
     */
    public void changeBackgroundColor(int color, int position) {
        if (position == 0) {
            colorArray[0] = color;
            customEdgesLightView.isColorChange(colorArray);
            Utils.borderColorType(this);
            cardViewColor1.setCardBackgroundColor(color);


        } else if (position == 1) {
            colorArray[1] = color;
            customEdgesLightView.isColorChange(colorArray);
            Utils.borderColorType(this);
            cardViewColor2.setCardBackgroundColor(color);


        } else if (position == 2) {
            colorArray[2] = color;
            customEdgesLightView.isColorChange(colorArray);
            Utils.borderColorType(this);
            cardViewColor3.setCardBackgroundColor(color);


        } else if (position == 3) {
            colorArray[3] = color;
            customEdgesLightView.isColorChange(colorArray);
            Utils.borderColorType(this);
            cardViewColor4.setCardBackgroundColor(color);


        } else if (position == 4) {
            colorArray[4] = color;
            customEdgesLightView.isColorChange(colorArray);
            Utils.borderColorType(this);
            cardViewColor5.setCardBackgroundColor(color);


        } else if (position == 5) {
            colorArray[5] = color;
            Utils.borderColorType(this);
            customEdgesLightView.isColorChange(colorArray);
            cardViewColor6.setCardBackgroundColor(color);

        } else {
            // Integer.toHexString writes the full ARGB value, so opaque red, 0xFFFF0000, becomes
            // "#ffff0000".
            themeBackgroundColor = "#" + Integer.toHexString(color);
            backgroundImageView.changeBitmapTheme(true, themeBackgroundColor, themeBackground, themeImageUri);
            // The toolbar and root are first made translucent and then set to the picked colour
            // itself. The last two calls therefore override the translucent colour on those two
            // views, while the cards keep card_view_shape.
            changeBackgroundWithTransparent();
            toolbar.setBackgroundColor(color);
            relativeLayout.setBackgroundColor(color);

        }
    }


    /**
     * Handles the gallery pick started by selectImage. It shows the crop layout and loads the
     * image into it; the background is saved only later, by the cropThemeYes click.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (data != null) {
            if (resultCode == RESULT_OK) {
                // SELECT_IMAGE is the request code used by selectImage. Results without data or with a
                // non-OK result code are ignored.
                if (requestCode == Constants.SELECT_IMAGE) {
                    Uri resultUri = data.getData();

                    DisplayMetrics metrics = new DisplayMetrics();
                    getWindowManager().getDefaultDisplay().getMetrics(metrics);
                    int screenHeight = metrics.heightPixels;
                    int screenWidth = metrics.widthPixels;

                    try {
                        if (cropImageView != null) {

                            cropImageLayout.setVisibility(View.VISIBLE);
                            cropImageView.setShowCropOverlay(true);
                            // Locks the crop frame to the screen's width-to-height ratio, so the
                            // saved crop has the display's proportions.
                            cropImageView.setAspectRatio(screenWidth, screenHeight);

                            // Glide decodes the uri to a Bitmap and hands it over in
                            // onResourceReady. The crop layout is already visible before the image
                            // arrives.
                            Glide.with(this).asBitmap()
                                    .load(resultUri)
                                    .into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {

                                            cropImageView.setImageBitmap(resource);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable placeholder) {

                                        }
                                    });

                        }


                    } catch (Exception e) {
                        e.printStackTrace();
                    }

                }
            }
        }
    }

    /**
     * Opens a chooser for any image type through ACTION_GET_CONTENT. The result comes back to
     * onActivityResult under Constants.SELECT_IMAGE.
     */
    public void selectImage() {
        Intent mediaChooser = new Intent();
        mediaChooser.setType("image/*");
        mediaChooser.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);

        mediaChooser.setAction(Intent.ACTION_GET_CONTENT);

        startActivityForResult(Intent.createChooser(mediaChooser, "Select Picture"), Constants.SELECT_IMAGE);
    }

    /**
     * When both storage permissions are granted, it sets background mode 3, stores that mode in
     * Preferences and opens the picker. On denial nothing changes. The picked image becomes the
     * background only once the crop is confirmed.
     */
    public void photoPermissions() {
        Permissions.check(this/*context*/, permission, null/*rationale*/, null/*options*/, new PermissionHandler() {
            @Override
            public void onGranted() {
                themeBackground = 3;
                Splash.isWritePermission = true;
                Preferences.setIntVal(getApplicationContext(), themeBackground, "theme_Background");
                themeCheckWallpaper = false;
                selectImage();
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {

            }

        });
    }

    /**
     * When permission is granted, it switches to wallpaper mode 1 and redraws the preview
     * background at once with the current colour and uri.
     */
    public void wallpaperPermissions() {
        Permissions.check(this/*context*/, permission, null/*rationale*/, null/*options*/, new PermissionHandler() {
            @Override
            public void onGranted() {
                changeBackgroundWithTransparent();
                themeBackground = 1;
                Splash.isWritePermission = true;
                themeCheckWallpaper = true;
                Preferences.setIntVal(getApplicationContext(), themeBackground, "theme_Background");
                backgroundImageView.changeBitmapTheme(false, themeBackgroundColor, themeBackground, themeImageUri);
            }

            @Override
            public void onDenied(Context context, ArrayList<String> deniedPermissions) {

            }

        });
    }

    /**
     * Shows a colour-wheel dialog that starts at defaultColor. Only the OK button has an effect:
     * it passes the picked colour and the position to changeBackgroundColor. The live selection
     * and cancel do nothing. The start colour is the fixed hex passed in by onClick, not the
     * swatch's current colour.
     */
    public void selectColor(String defaultColor, int position) {
        ColorPickerDialogBuilder
                .with(this)
                .setTitle("Choose color")
                .initialColor(Color.parseColor(defaultColor))
                .wheelType(ColorPickerView.WHEEL_TYPE.FLOWER)
                .lightnessSliderOnly()
                .density(12)
                .setOnColorSelectedListener(new OnColorSelectedListener() {
                    @Override
                    public void onColorSelected(int selectedColor) {

                    }
                })
                .setPositiveButton("ok", new ColorPickerClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int selectedColor, Integer[] allColors) {
                        changeBackgroundColor(selectedColor, position);

                    }
                })
                .setNegativeButton("cancel", new DialogInterface.OnClickListener() {
                    public void onClick(DialogInterface dialog, int which) {

                    }
                })
                .build()
                .show();
    }

    /**
     * Builds the emoji adapter with an empty list and a tap callback, then fills it from the
     * assets. Tapping position 3 sets themeShape to "emoji3", sends it to the preview and passes
     * the position to the adapter.
     */
    public void emojiRecyclerView() {
        myEmojeeList = new ArrayList<>();

        defaultEmojiAdapter = new DefaultEmojiAdapter(this, position -> {
            themeShape = "emoji" + position;
            customEdgesLightView.isThemeShapeChange(themeShape);
            defaultEmojiAdapter.update(position);
            Utils.borderType(CustomDrawing.this);
        }, myEmojeeList);
        // Seven columns per row.
        recyclerView.setLayoutManager(new GridLayoutManager(CustomDrawing.this, 7));
        recyclerView.setAdapter(defaultEmojiAdapter);
        getEmojiFromAssets();

    }

    public void getEmojiFromAssets() {
        myEmojeeList = new ArrayList<>();
        try {
            AssetManager am = getAssets();
            String imageList[] = am.list("emoji");
            for (String s : imageList) {
                myEmojeeList.add("file:///android_asset/emoji" + File.separator + s);
            }

            // Protects calls made before emojiRecyclerView has created the adapter.
            if (defaultEmojiAdapter != null) {
                defaultEmojiAdapter.updateList(myEmojeeList);
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

    }

    /**
     * Marks all four cutout buttons unselected and hides the notch, hole and infinity panels. Each
     * caller then highlights one button and shows its panel.
     */
    public void notchSelection() {
        defaultButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        notchButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        holeButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        infinityButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        controlInfinity.setVisibility(View.GONE);
        controlNotch.setVisibility(View.GONE);
        controlHole.setVisibility(View.GONE);

    }

    /**
     * Order matters: views are bound, clicks and sliders are registered, fetchDataFromDb loads the
     * state, and only then are the radio and checkbox listeners attached. As a result, the
     * setChecked calls made while loading do not run those listeners.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_custom_drawing);

        // The dot card uses the layout id Circle. onClick's Circle case sets the shape "dot".
        Line = findViewById(R.id.Line);
        Dot = findViewById(R.id.Circle);
        Sun = findViewById(R.id.Sun);
        Moon = findViewById(R.id.Moon);
        Fish = findViewById(R.id.Fish);
        Fire = findViewById(R.id.Fire);
        Tree = findViewById(R.id.Tree);
        Umbrella = findViewById(R.id.Umbrella);
        Drop = findViewById(R.id.Drop);
        Heart = findViewById(R.id.Heart);
        Plus = findViewById(R.id.Plus);
        Star3 = findViewById(R.id.star3);
        Star4 = findViewById(R.id.star4);
        Star5 = findViewById(R.id.star5);
        topBackPress = findViewById(R.id.topBackPress);
        cropImageView = findViewById(R.id.croptheme);
        cropTheme = findViewById(R.id.cropThemeYes);
        noCropTheme = findViewById(R.id.cropThemeNo);
        themeNames = findViewById(R.id.themeName1);
        recyclerView = findViewById(R.id.EmojiRecycler);
        customEdgesLightView = findViewById(R.id.borderLight);

        notchButton = findViewById(R.id.NotchButton);
        createThemeBtn = findViewById(R.id.createNewTheme);
        holeButton = findViewById(R.id.HoleButton);
        infinityButton = findViewById(R.id.InfinityButton);
        defaultButton = findViewById(R.id.DefaultButton);
        selectBackground = findViewById(R.id.imageBackgroundColor);
        selectWallpaper = findViewById(R.id.selectWallpaper);
        selectPhoto = findViewById(R.id.selectPhoto);

        cardViewColor1 = findViewById(R.id.color1);
        cardViewColor2 = findViewById(R.id.color2);
        cardViewColor3 = findViewById(R.id.color3);
        cardViewColor4 = findViewById(R.id.color4);
        cardViewColor5 = findViewById(R.id.color5);
        cardViewColor6 = findViewById(R.id.color6);

        backgroundImageView = findViewById(R.id.backgroundImage);

        themeSpeed = findViewById(R.id.borderSpeed);
        themeSize = findViewById(R.id.borderSize);
        themeRadiusTop = findViewById(R.id.borderRadiusTop);
        themeRadiusBottom = findViewById(R.id.borderRadiusBottom);

        //notch
        themeNotchWidthTop = findViewById(R.id.themeNotchWidthTop);
        themeNotchWidthBottom = findViewById(R.id.themeNotchWidthBottom);
        themeNotchHeightNotch = findViewById(R.id.themeNotchHeightNotch);
        themeNotchRadiusTop = findViewById(R.id.themeNotchRadiusTop);
        themeNotchRadiusBottom = findViewById(R.id.themeNotchRadiusBottom);
        //infinity
        themeInfinityWidth = findViewById(R.id.themeInfinityWidth);
        themeInfinityHeight = findViewById(R.id.themeInfinityHeight);
        themeInfinityRadiusTop = findViewById(R.id.themeInfinityRadiusTop);
        themeInfinityRadiusBottom = findViewById(R.id.themeInfinityRadiusBottom);
        radiusBottomInfinity = findViewById(R.id.themeInfinityRadiusB);
        //control
        controlNotch = findViewById(R.id.themeNotchControl);
        controlInfinity = findViewById(R.id.themeInfinityControl);
        controlHole = findViewById(R.id.themeHoleControl);
        roundControl = findViewById(R.id.themeRoundControl);
        isInfinityU = findViewById(R.id.isInfinityU);
        isInfinityV = findViewById(R.id.isInfinityV);

        isCircle = findViewById(R.id.isCircle);
        isRound = findViewById(R.id.isRound);
        themeCorner = findViewById(R.id.themeCorner);
        themeRadiusX = findViewById(R.id.radiusXAxis);
        themeHoleCenterXAxis = findViewById(R.id.themeHoleXAxis);
        themeHoleCenterYAxis = findViewById(R.id.themeHoleYAxis);
        themeHoleCorner = findViewById(R.id.themeHoleCorner);
        themeHoleRadiusXAxis = findViewById(R.id.themeHoleRadius);
        themeHoleRadiusYAxises = findViewById(R.id.themeHoleRadiusYAxis);
        linearRotation = findViewById(R.id.linearRotation);
        swipeRotation = findViewById(R.id.swipeRotation);
        reverseRotation = findViewById(R.id.reverseRotation);
        differentRotations = findViewById(R.id.topBottomLeftRightRb);
        linearSwipeRadioGroup = findViewById(R.id.linearSwipeRadioGroup);
        rotationOptionControl = findViewById(R.id.linearRadioGroupOptios);
        holeRadioGroupButton = findViewById(R.id.radioGroupHoleButtons);
        infinityRadioGroupButton = findViewById(R.id.infinityRadioGroupbutton);

        defaultShapes = findViewById(R.id.defaultImages);
        Emojee = findViewById(R.id.emojeItem);
        defaultImagesControl = findViewById(R.id.defaultImageControl);
        emojiControl = findViewById(R.id.EmojeeControl);
        //xy axis

        XMinus = findViewById(R.id.x_minus);
        XValue = findViewById(R.id.x_value);
        XPlus = findViewById(R.id.x_plus);
        YMinus = findViewById(R.id.y_minus);
        YValue = findViewById(R.id.y_value);
        YPlus = findViewById(R.id.y_plus);
        reverseControl = findViewById(R.id.reverseRadioButton);

        cropImageLayout = findViewById(R.id.cropControl);
        toolbar = findViewById(R.id.toolbar);
        relativeLayout = findViewById(R.id.relative);
        parentControl = findViewById(R.id.parentControl);

        AllBorderControls = findViewById(R.id.AllBorderControls);
        AllNotchControls = findViewById(R.id.AllNotchControls);
        backgroundColorControls = findViewById(R.id.AllBackgroundColorControls);
        AllAnimationControls = findViewById(R.id.AllAnimationControls);

        // This check happens before linearSwipeRadioGroup has a listener, so it does not reset
        // themeRotateDirection from the loaded theme.
        linearRotation.setChecked(true);


        topRight = findViewById(R.id.topRight);
        topLeft = findViewById(R.id.topLeft);
        bottomRight = findViewById(R.id.bottomRight);
        bottomLeft = findViewById(R.id.bottomLeft);

        // All fourteen shape cards route to onClick, which sets the shape and moves the highlight.
        Line.setOnClickListener(this);
        Dot.setOnClickListener(this);
        Sun.setOnClickListener(this);
        Moon.setOnClickListener(this);
        Fish.setOnClickListener(this);
        Fire.setOnClickListener(this);
        Tree.setOnClickListener(this);
        Umbrella.setOnClickListener(this);
        Drop.setOnClickListener(this);
        Heart.setOnClickListener(this);
        Plus.setOnClickListener(this);
        Star3.setOnClickListener(this);
        Star4.setOnClickListener(this);
        Star5.setOnClickListener(this);
        noCropTheme.setOnClickListener(this);
        cropTheme.setOnClickListener(this);

        cardViewColor1.setOnClickListener(this);
        cardViewColor2.setOnClickListener(this);
        cardViewColor3.setOnClickListener(this);
        cardViewColor4.setOnClickListener(this);
        cardViewColor5.setOnClickListener(this);
        cardViewColor6.setOnClickListener(this);

        topBackPress.setOnClickListener(this);
        notchButton.setOnClickListener(this);
        holeButton.setOnClickListener(this);
        infinityButton.setOnClickListener(this);
        defaultButton.setOnClickListener(this);
        selectBackground.setOnClickListener(this);
        selectWallpaper.setOnClickListener(this);
        selectPhoto.setOnClickListener(this);
        defaultShapes.setOnClickListener(this);
        Emojee.setOnClickListener(this);
        XMinus.setOnClickListener(this);
        XPlus.setOnClickListener(this);
        YMinus.setOnClickListener(this);
        YPlus.setOnClickListener(this);
        createThemeBtn.setOnClickListener(this);

        // Registered before fetchDataFromDb, so the setProgress calls in borderStyles reach
        // onProgressChanged.
        themeHoleCorner.setOnSeekBarChangeListener(this);
        themeHoleCenterXAxis.setOnSeekBarChangeListener(this);
        themeHoleCenterYAxis.setOnSeekBarChangeListener(this);
        themeHoleRadiusYAxises.setOnSeekBarChangeListener(this);
        themeHoleRadiusXAxis.setOnSeekBarChangeListener(this);

        themeInfinityWidth.setOnSeekBarChangeListener(this);
        themeInfinityHeight.setOnSeekBarChangeListener(this);
        themeInfinityRadiusTop.setOnSeekBarChangeListener(this);
        themeInfinityRadiusBottom.setOnSeekBarChangeListener(this);

        themeNotchWidthTop.setOnSeekBarChangeListener(this);
        themeNotchWidthBottom.setOnSeekBarChangeListener(this);
        themeNotchHeightNotch.setOnSeekBarChangeListener(this);
        themeNotchRadiusTop.setOnSeekBarChangeListener(this);
        themeNotchRadiusBottom.setOnSeekBarChangeListener(this);
        themeSpeed.setOnSeekBarChangeListener(this);
        themeRadiusBottom.setOnSeekBarChangeListener(this);
        themeSize.setOnSeekBarChangeListener(this);
        themeRadiusTop.setOnSeekBarChangeListener(this);
        isInfinityU.setChecked(false);
        // Starts in the linear layout: the direction options are shown and the reverse checkbox is
        // hidden.
        rotationOptionControl.setVisibility(View.VISIBLE);
        reverseControl.setVisibility(View.GONE);

        fetchDataFromDb();

        // These flags let the layout extend behind the status and navigation bars. On Lollipop and
        // later, both bars are made transparent.
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_STABLE | View.SYSTEM_UI_FLAG_LAYOUT_HIDE_NAVIGATION | View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().setNavigationBarColor(Color.TRANSPARENT);
            getWindow().setStatusBarColor(Color.TRANSPARENT);
        }

        // A button whose text is "circle" selects circle. Any other button selects "round", which
        // shows the corner controls and relabels the radius slider as width. Both cases then
        // redraw the hole from the current fields.
        holeRadioGroupButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                if (radioButton.getText().equals("circle")) {
                    themeHoleShape = "circle";
                    roundControl.setVisibility(View.GONE);
                    themeRadiusX.setText("Hole radius");

                } else {
                    themeHoleShape = "round";
                    roundControl.setVisibility(View.VISIBLE);
                    themeCorner.setVisibility(View.VISIBLE);
                    themeHoleCorner.setVisibility(View.VISIBLE);
                    themeRadiusX.setText("Hole width");

                }
                customEdgesLightView.isChangeHole(true, themeHoleXAxis, themeHoleYAxis, themeHoleRadiusAxis, themeHoleRadiusYAxis, themeHoleCorners, themeHoleShape);
                Utils.notchType(CustomDrawing.this);
            }
        });


        // "Infinity V" selects infinityV and shows the bottom radius slider and its label. Any
        // other button selects infinityU and hides them.
        infinityRadioGroupButton.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                if (radioButton.getText().equals("Infinity V")) {
                    themeInfinityShape = "infinityV";
                    themeInfinityRadiusBottom.setVisibility(View.VISIBLE);
                    radiusBottomInfinity.setVisibility(View.VISIBLE);

                } else {
                    themeInfinityShape = "infinityU";
                    themeInfinityRadiusBottom.setVisibility(View.GONE);
                    radiusBottomInfinity.setVisibility(View.GONE);

                }
                customEdgesLightView.isChangeInfinity(true, themeInfinityWidths, themeInfinityHeights, themeInfinityTop, themeInfinityBottom, themeInfinityShape);
                Utils.notchType(CustomDrawing.this);

            }
        });


        // Both branches reset the rotate direction to 0. Linear shows the diagonal options and
        // checks topRight; swipe shows only the reverse checkbox.
        linearSwipeRadioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {

                RadioButton radioButton = group.findViewById(checkedId);
                if (radioButton.getText().equals("Linear")) {
                    topRight.setChecked(true);
                    reverseControl.setVisibility(View.GONE);
                    themeRotateDirection = 0;
                    customEdgesLightView.isRotation(themeRotateDirection);
                    rotationOptionControl.setVisibility(View.VISIBLE);
                } else {
                    rotationOptionControl.setVisibility(View.GONE);
                    reverseControl.setVisibility(View.VISIBLE);
                    themeRotateDirection = 0;
                    customEdgesLightView.isRotation(0);

                }
            }
        });
        // In swipe mode, reverse maps to direction 1 and forward to 0.
        reverseRotation.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                themeRotateDirection = isChecked ? 1 : 0;
                customEdgesLightView.isRotation(themeRotateDirection);

            }
        });

        // The first three direction texts give 2, 3 and 4. Any other checked button gives 5.
        differentRotations.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                RadioButton radioButton = group.findViewById(checkedId);
                if (radioButton.getText().equals("Top-Left to Bottom-Right")) {
                    themeRotateDirection = 2;
                    customEdgesLightView.isRotation(themeRotateDirection);
                } else if (radioButton.getText().equals("Top-Right to Bottom-Left")) {
                    themeRotateDirection = 3;
                    customEdgesLightView.isRotation(themeRotateDirection);
                } else if (radioButton.getText().equals("Bottom-Left to Top-Right")) {
                    themeRotateDirection = 4;
                    customEdgesLightView.isRotation(themeRotateDirection);
                } else {
                    themeRotateDirection = 5;
                    customEdgesLightView.isRotation(themeRotateDirection);
                }
            }
        });

    }

    /**
     * Only positive progress is applied: dragging a slider to 0 leaves its field at the previous
     * value, so a border size dragged from 1 to 0 stays 1. fromUser is not checked, so calls to
     * setProgress made by the code land here as well.
     */
    @Override
    public void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        if (progress > 0) {
            switch (seekBar.getId()) {

                case R.id.themeInfinityHeight:
                    themeInfinityHeights = progress;
                    customEdgesLightView.isChangeInfinity(true, themeInfinityWidths, progress, themeInfinityTop, themeInfinityBottom, themeInfinityShape);
                    Utils.notchType(this);
                    break;
                case R.id.themeInfinityRadiusTop:
                    themeInfinityTop = progress;
                    customEdgesLightView.isChangeInfinity(false, themeInfinityWidths, themeInfinityHeights, progress, themeInfinityBottom, themeInfinityShape);
                    Utils.notchType(this);
                    break;

                case R.id.themeInfinityRadiusBottom:
                    themeInfinityBottom = progress;
                    customEdgesLightView.isChangeInfinity(false, themeInfinityWidths, themeInfinityHeights, themeInfinityTop, progress, themeInfinityShape);
                    Utils.notchType(this);
                    break;
                case R.id.themeInfinityWidth:
                    themeInfinityWidths = progress;
                    customEdgesLightView.isChangeInfinity(false, progress, themeInfinityHeights, themeInfinityTop, themeInfinityBottom, themeInfinityShape);
                    Utils.notchType(this);
                    break;

                case R.id.themeNotchWidthTop:
                    // The old top must be saved here, because both gap calculations below use it
                    // and themeNotchTop is only overwritten after them.
                    int previousNotchTop = themeNotchTop;
                    // The notch width handlers store the literal "No" under theme_hole_sharp. The
                    // height and radius handlers store the current themeHoleShape instead.
                    Preferences.setStringVal(getApplicationContext(), "No", "theme_hole_sharp");

                    // Keeps the gap between top and bottom width fixed while the top grows. The
                    // gap is measured from the editor's current top, themeNotchTop. For example, a
                    // top of 300 and a bottom of 250 give a gap of 50, so a new top of 320 moves
                    // the bottom to 270. If the result would be negative, the bottom is left
                    // unchanged.
                    if (progress >= themeNotchBottom) {
                        int diff = progress - (previousNotchTop - themeNotchBottom);
                        if (diff >= 0) {
                            themeCheckBottom = true;
                            themeNotchBottom = diff;
                            Preferences.setIntVal(getApplicationContext(), diff, "theme_notch_bottom");
                        }
                    } else {
                        // When the top drops below the bottom, the bottom is clamped to the new
                        // top. For example, with a bottom of 250, a top dragged to 240 makes the
                        // bottom 240.
                        themeCheckBottom = true;
                        themeNotchBottom = progress;
                        Preferences.setIntVal(getApplicationContext(), progress, "theme_notch_bottom");
                    }
                    // Applies the same fixed-gap rule to the bottom radius. The gap is taken
                    // against the current top, and a negative result is ignored.
                    if (progress >= themeNotchRadiusB) {
                        int diff = progress - (previousNotchTop - themeNotchRadiusB);
                        if (diff >= 0) {
                            themeCheckRadiusBottom = true;
                            themeNotchRadiusB = diff;
                            Preferences.setIntVal(getApplicationContext(), diff, "theme_notch_radius_bottom");
                        }

                    } else {
                        // setProgress(0) re-enters this method, but the progress > 0 guard drops
                        // that call, so only the assignment below changes the bottom radius.
                        themeCheckRadiusBottom = true;
                        themeNotchRadiusBottom.setProgress(0);
                        themeNotchRadiusB = progress;
                        Preferences.setIntVal(getApplicationContext(), progress, "theme_notch_radius_bottom");
                    }

                    // The new top is stored only after both gaps have been worked out from the
                    // previous top.
                    themeNotchTop = progress;
                    customEdgesLightView.isChangeNotch(false, themeCheckNotch, themeNotchBottom, themeNotchHeight, themeNotchRadiusT, themeNotchRadiusB, progress);
                    Preferences.setIntVal(getApplicationContext(), progress, "theme_notch_top");
                    Utils.notchType(this);

                    break;
                // This slider works only while themeCheckBottom is clear, and only for values from
                // 49 up to the current top. For example, with a top of 300, a bottom of 250 and a
                // bottom radius of 200, dragging to 260 keeps the gap of 50 and gives a bottom
                // radius of 210.
                case R.id.themeNotchWidthBottom:
                    Preferences.setStringVal(getApplicationContext(), "No", "theme_hole_sharp");


                    // Reaching or passing the current bottom clears the flag set by the top-width
                    // slider, so the bottom slider takes effect again.
                    if (progress >= themeNotchBottom) {
                        themeCheckBottom = false;
                    }
                    if (!themeCheckBottom) {
                        if (progress >= 49 && progress <= themeNotchTop) {
                            if (progress >= themeNotchRadiusB) {
                                int diff = progress - (themeNotchBottom - themeNotchRadiusB);

                                if (diff >= 0) {
                                    themeCheckRadiusBottom = true;
                                    Preferences.setIntVal(getApplicationContext(), diff, "theme_notch_radius_bottom");
                                    this.themeNotchRadiusB = diff;

                                }
                            } else {
                                // If the new bottom is below the bottom radius, the radius is set
                                // equal to it. The inverted slider is reset to 0, which the guard
                                // above ignores.
                                themeCheckRadiusBottom = true;
                                themeNotchRadiusBottom.setProgress(0);
                                Preferences.setIntVal(getApplicationContext(), progress, "theme_notch_radius_bottom");

                                this.themeNotchRadiusB = progress;


                            }
                            this.themeNotchBottom = progress;

                            Preferences.setIntVal(getApplicationContext(), progress, "theme_notch_bottom");
                            customEdgesLightView.isChangeNotch(true, themeCheckNotch, themeNotchBottom, themeNotchHeight, themeNotchRadiusT, themeNotchRadiusB, themeNotchTop);
                            Utils.notchType(this);

                        }
                    }
                    break;
                // The height goes straight into the field and Preferences; no other notch value is
                // adjusted.
                case R.id.themeNotchHeightNotch:
                    themeNotchHeight = progress;
                    Preferences.setStringVal(getApplicationContext(), themeHoleShape, "theme_hole_sharp");

                    Preferences.setIntVal(getApplicationContext(), progress, "theme_notch_height");
                    customEdgesLightView.isChangeNotch(false, themeCheckNotch, themeNotchBottom, themeNotchHeight, themeNotchRadiusT, themeNotchRadiusB, themeNotchTop);
                    Utils.notchType(this);


                    break;
                case R.id.themeNotchRadiusTop:
                    Preferences.setStringVal(getApplicationContext(), themeHoleShape, "theme_hole_sharp");

                    Preferences.setIntVal(getApplicationContext(), progress, "theme_notch_radius_top");
                    themeNotchRadiusT = progress;
                    customEdgesLightView.isChangeNotch(true, themeCheckNotch, themeNotchBottom, themeNotchHeight, progress, themeNotchRadiusB, themeNotchTop);
                    Utils.notchType(this);
                    break;
                // Inverted slider: with a bottom of 250, a position of 60 gives a bottom radius of
                // 190. A position equal to the bottom gives 0, and a position above it is ignored,
                // so the radius always stays positive.
                case R.id.themeNotchRadiusBottom:
                    int newDiff = themeNotchBottom - progress;
                    if (progress <= themeNotchBottom) {
                        if (newDiff > 0) {
                            Preferences.setIntVal(getApplicationContext(), newDiff, "theme_notch_radius_bottom");
                            this.themeNotchRadiusB = newDiff;
                            customEdgesLightView.isChangeNotch(false, themeCheckNotch, themeNotchBottom, themeNotchHeight, themeNotchRadiusT, newDiff, themeNotchTop);
                            Utils.notchType(this);
                            Preferences.setStringVal(getApplicationContext(), themeHoleShape, "theme_hole_sharp");
                        }
                    }
                    break;

                case R.id.borderSize:
                    themeBorderSize = progress;
                    customEdgesLightView.isChangeSize(progress, "yes");
                    Utils.borderType(this);
                    break;
                case R.id.borderSpeed:
                    // The speed field holds the slider value, 0 to 40, as borderStyles loads it.
                    themeBorderSpeed = progress;
                    customEdgesLightView.isChangeSpeed(themeBorderSpeed, "yes");
                    Utils.borderType(this);
                    break;
                case R.id.borderRadiusTop:
                    themeCornerTop = progress;
                    customEdgesLightView.isChangeBorder(progress, themeCornerBottom);
                    Utils.borderType(this);
                    break;
                case R.id.borderRadiusBottom:
                    themeCornerBottom = progress;
                    customEdgesLightView.isChangeBorder(themeCornerTop, progress);
                    Utils.borderType(this);
                    break;
                // The label under the slider is updated so it shows the same pixel value as the
                // plus and minus taps.
                case R.id.themeHoleXAxis:
                    themeHoleXAxis = progress;
                    XValue.setText(themeHoleXAxis + "");
                    customEdgesLightView.isChangeHole(true, themeHoleXAxis, themeHoleYAxis, themeHoleRadiusAxis, themeHoleRadiusYAxis, themeHoleCorners, themeHoleShape);
                    Utils.notchType(this);


                    break;
                case R.id.themeHoleYAxis:
                    themeHoleYAxis = progress;
                    YValue.setText(themeHoleYAxis + "");
                    customEdgesLightView.isChangeHole(true, themeHoleXAxis, themeHoleYAxis, themeHoleRadiusAxis, themeHoleRadiusYAxis, themeHoleCorners, themeHoleShape);
                    Utils.notchType(this);

                    break;
                case R.id.themeHoleRadius:
                    themeHoleRadiusAxis = progress;
                    customEdgesLightView.isChangeHole(true, themeHoleXAxis, themeHoleYAxis, themeHoleRadiusAxis, themeHoleRadiusYAxis, themeHoleCorners, themeHoleShape);
                    Utils.notchType(this);
                    break;
                case R.id.themeHoleRadiusYAxis:
                    themeHoleRadiusYAxis = progress;
                    customEdgesLightView.isChangeHole(true, themeHoleXAxis, themeHoleYAxis, themeHoleRadiusAxis, themeHoleRadiusYAxis, themeHoleCorners, themeHoleShape);
                    Utils.notchType(this);
                    break;
                case R.id.themeHoleCorner:
                    themeHoleCorners = progress;
                    customEdgesLightView.isChangeHole(true, themeHoleXAxis, themeHoleYAxis, themeHoleRadiusAxis, themeHoleRadiusYAxis, progress, themeHoleShape);
                    Utils.notchType(this);
                    break;
            }
        }

    }

    @Override
    public void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public void onStopTrackingTouch(SeekBar seekBar) {

    }

    /**
     * Stores the shape, redraws the preview and runs Utils.borderType. The card highlight is
     * handled separately by the onClick case that calls this.
     */
    public void drawShape(String shape) {
        themeShape = shape;
        customEdgesLightView.isThemeShapeChange(shape);
        Utils.borderType(this);
    }

    /**
     * Gives all fourteen shape cards the unselected drawable, so the caller can then highlight
     * exactly one.
     */
    public void changeShapeStroke() {
        Line.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        Dot.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        Sun.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        Moon.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        Fish.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        Fire.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        Tree.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        Umbrella.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        Star3.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        Drop.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        Heart.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        Plus.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        Star4.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));
        Star5.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_unselected));

    }

    /**
     * Resends all three cutout configurations after a mode button has changed themeCheckNotch,
     * themeHoleShape and themeInfinityShape, so the preview picks up the new mode.
     */
    public void changeNotch() {
        customEdgesLightView.isChangeInfinity(false, themeInfinityWidths, themeInfinityHeights, themeInfinityTop, themeInfinityBottom, themeInfinityShape);
        customEdgesLightView.isChangeHole(true, themeHoleXAxis, themeHoleYAxis, themeHoleRadiusAxis, themeHoleRadiusYAxis, themeHoleCorners, themeHoleShape);
        customEdgesLightView.isChangeNotch(false, themeCheckNotch, themeNotchBottom, themeNotchHeight, themeNotchRadiusT, themeNotchRadiusB, themeNotchTop);
    }

    /**
     * If the overlay_temporary_off flag is set, it restarts the wallpaper service and clears the
     * flag before closing. The toolbar back arrow and the save path follow the same steps.
     */
    @Override
    public void onBackPressed() {
        if (Preferences.getBooleanVal(this, "overlay_temporary_off")) {
            Utils.startWallpaperService(this);
            Preferences.setBooleanVal(this, "overlay_temporary_off", false);
        }
        finish();


    }

    /**
     * Shape cases set the shape and then move the highlight. The cutout cases reset the panels
     * first and then set the mode fields.
     */
    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.Line:
                drawShape("line");
                changeShapeStroke();
                Line.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;

            case R.id.Circle:
                drawShape("dot");
                changeShapeStroke();
                Dot.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case R.id.Sun:
                drawShape("sun");
                changeShapeStroke();
                Sun.setBackground(getResources().getDrawable(R.drawable.card_view_selected));

                break;
            case R.id.Moon:
                drawShape("moon");
                changeShapeStroke();
                Moon.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case R.id.Fish:
                drawShape("fish");
                changeShapeStroke();
                Fish.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case R.id.Fire:
                drawShape("fire");
                changeShapeStroke();
                Fire.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case R.id.Tree:
                drawShape("tree");
                changeShapeStroke();
                Tree.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case R.id.Umbrella:
                drawShape("umbrella");
                changeShapeStroke();
                Umbrella.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case R.id.Drop:
                drawShape("drop");
                changeShapeStroke();
                Drop.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case R.id.Heart:
                drawShape("heart");
                changeShapeStroke();
                Heart.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case R.id.Plus:
                drawShape("plus");
                changeShapeStroke();
                Plus.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case R.id.star3:
                drawShape("star3");
                changeShapeStroke();
                Star3.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case R.id.star4:
                drawShape("star4");
                changeShapeStroke();
                Star4.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case R.id.star5:
                drawShape("star5");
                changeShapeStroke();
                Star5.setBackground(getResources().getDrawable(R.drawable.card_view_selected));
                break;
            case R.id.topBackPress:
                if (Preferences.getBooleanVal(this, "overlay_temporary_off")) {
                    Utils.startWallpaperService(this);
                    Preferences.setBooleanVal(this, "overlay_temporary_off", false);
                }
                finish();
                break;
            // Discards the pick by hiding the crop layout; the background fields are left
            // unchanged.
            case R.id.cropThemeNo:
                cropImageLayout.setVisibility(View.GONE);

                break;
            // Sets background mode 3 and makes the chrome translucent before the crop is read, so
            // both happen even if no bitmap comes back. The crop is saved to local storage by
            // Utils.convertBitmapToLocal. If that fails, the crop layout stays open.
            case R.id.cropThemeYes:

                changeBackgroundWithTransparent();
                Preferences.setIntVal(this, 3, "theme_Background");
                themeBackground = 3;

                try {
                    if (cropImageView != null) {
                        Bitmap bitmap = cropImageView.getCroppedImage();
                        if (bitmap != null) {

                            themeImageUri = Utils.convertBitmapToLocal(this, bitmap);
                            Preferences.setStringVal(this, themeImageUri, "theme_background_link");
                            backgroundImageView.changeBitmapTheme(false, themeBackgroundColor, themeBackground, themeImageUri);

                            cropImageLayout.setVisibility(View.GONE);

                        }
                    }

                } catch (Exception e) {
                    e.printStackTrace();
                }

                break;
            // Notch mode turns off both the hole and infinity shapes, so only themeCheckNotch
            // marks the cutout.
            case R.id.NotchButton:
                notchSelection();
                notchButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
                themeCheckNotch = true;
                themeHoleShape = "NoTheme";
                themeInfinityShape = "NoTheme";
                controlNotch.setVisibility(View.VISIBLE);
                changeNotch();
                Utils.notchType(this);
                break;
            // Choosing a hole always starts as a circle. The group listener is attached by now, so
            // checking isCircle also runs it whenever the checked state changes.
            case R.id.HoleButton:
                notchSelection();
                holeButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
                themeHoleShape = "circle";
                themeInfinityShape = "NoTheme";
                themeCheckNotch = false;
                isCircle.setChecked(true);
                isRound.setChecked(false);
                controlHole.setVisibility(View.VISIBLE);
                changeNotch();
                Utils.notchType(this);
                break;
            case R.id.InfinityButton:
                notchSelection();
                infinityButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
                // The field is set to "infinityV", the variant checked below, so the two agree
                // even when that check changes nothing and the group listener does not run.
                themeInfinityShape = "infinityV";
                themeCheckNotch = false;
                themeHoleShape = "NoTheme";
                isInfinityU.setChecked(false);
                isInfinityV.setChecked(true);
                controlInfinity.setVisibility(View.VISIBLE);
                changeNotch();
                Utils.notchType(this);
                break;

            case R.id.DefaultButton:
                notchSelection();
                defaultButton.setBackground(getApplicationContext().getResources().getDrawable(R.drawable.card_view_selected));
                themeCheckNotch = false;
                themeInfinityShape = "NoTheme";
                themeHoleShape = "NoTheme";
                changeNotch();

                break;

            // Each swatch opens the picker at its own fixed start colour and sends back its index
            // 0 to 5.
            case R.id.color1:
                selectColor("#ea4e21", 0);
                break;
            case R.id.color2:
                selectColor("#7bb400", 1);
                break;
            case R.id.color3:
                selectColor("#009fe8", 2);
                break;
            case R.id.color4:
                selectColor("#f7b300", 3);
                break;
            case R.id.color5:
                selectColor("#ff0000", 4);
                break;
            case R.id.color6:
                selectColor("#AD00FF", 5);
                break;
            // The mode is set to 4 before the dialog opens, so cancelling the dialog still leaves
            // themeBackground at 4.
            case R.id.imageBackgroundColor:
                themeBackground = 4;
                selectColor("#FF0000", 6);
                break;
            // Hides the preview while the interstitial ad is showing. The save and finish run only
            // inside onAdClosed, which restores the preview and then updates or inserts according
            // to isEdit.
            case R.id.createNewTheme:

                customEdgesLightView.setVisibility(View.GONE);
                InterstitialAdHelper.getInstance().showInterstitial(this, new MyAdListener() {
                    @Override
                    public void onAdClosed() {
                        customEdgesLightView.setVisibility(View.VISIBLE);
                        try {
                            if (isEdit) {
                                updateTheme();
                            } else {
                                createNewTheme();
                            }
                            // The same overlay restart as the back paths, done before finish.
                            if (Preferences.getBooleanVal(CustomDrawing.this, "overlay_temporary_off")) {
                                Utils.startWallpaperService(CustomDrawing.this);
                                Preferences.setBooleanVal(CustomDrawing.this, "overlay_temporary_off", false);
                            }
                            finish();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }

                    }
                });

                break;
            // Switches the picker to the built-in shape cards. themeShape is left unchanged until
            // a card is tapped.
            case R.id.defaultImages:
                defaultImagesControl.setVisibility(View.VISIBLE);
                emojiControl.setVisibility(View.GONE);
                break;
            case R.id.emojeItem:
                defaultImagesControl.setVisibility(View.GONE);
                emojiControl.setVisibility(View.VISIBLE);
                break;
            // Goes through the permission check, which opens the gallery only once access is
            // granted.
            case R.id.selectPhoto:
                photoPermissions();

                break;
            case R.id.selectWallpaper:
                wallpaperPermissions();
                break;
            // Moves the hole centre by one pixel. setProgress re-enters onProgressChanged, which
            // writes the same value again when it is positive.
            case R.id.x_minus:
                themeHoleXAxis = themeHoleXAxis - 1;
                XValue.setText(themeHoleXAxis + "");
                themeHoleCenterXAxis.setProgress(themeHoleXAxis);
                customEdgesLightView.isChangeHole(true, themeHoleXAxis, themeHoleYAxis, themeHoleRadiusAxis, themeHoleRadiusYAxis, themeHoleCorners, themeHoleShape);
                Utils.notchType(this);

                break;
            case R.id.x_plus:
                themeHoleXAxis = themeHoleXAxis + 1;
                XValue.setText(themeHoleXAxis + "");
                themeHoleCenterXAxis.setProgress(themeHoleXAxis);
                customEdgesLightView.isChangeHole(true, themeHoleXAxis, themeHoleYAxis, themeHoleRadiusAxis, themeHoleRadiusYAxis, themeHoleCorners, themeHoleShape);
                Utils.notchType(this);

                break;
            // Same as the X nudge, but on the vertical axis, using the centre Y slider and its
            // label.
            case R.id.y_minus:
                themeHoleYAxis = themeHoleYAxis - 1;
                YValue.setText(themeHoleYAxis + "");
                themeHoleCenterYAxis.setProgress(themeHoleYAxis);
                customEdgesLightView.isChangeHole(true, themeHoleXAxis, themeHoleYAxis, themeHoleRadiusAxis, themeHoleRadiusYAxis, themeHoleCorners, themeHoleShape);
                Utils.notchType(this);

                break;
            case R.id.y_plus:
                themeHoleYAxis = themeHoleYAxis + 1;
                YValue.setText(themeHoleYAxis + "");
                themeHoleCenterYAxis.setProgress(themeHoleYAxis);
                customEdgesLightView.isChangeHole(true, themeHoleXAxis, themeHoleYAxis, themeHoleRadiusAxis, themeHoleRadiusYAxis, themeHoleCorners, themeHoleShape);
                Utils.notchType(this);

                break;
        }
    }
}
