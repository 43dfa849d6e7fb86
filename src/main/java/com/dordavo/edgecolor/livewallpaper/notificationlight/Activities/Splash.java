/*
 * Shows a launch screen with a bouncing-dots spinner, seeds a theme table the first time the app
 * starts, then moves on to HomeActivity through an interstitial ad. While the "check_database"
 * preference is false, onCreate calls defaultValuesInsert, which builds nine ThemeModel objects
 * from the screen width and fixed color arrays, collects them in themeModelList and hands the list
 * to the DAO inside a BackgroundTask that sets the flag after the insert. Separately, a delayed
 * callback asks InterstitialAdHelper to show an ad, and HomeActivity is started only from the ad
 * listener's onAdClosed. The write-storage permission result is published in a static field.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Activities;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.content.ContextCompat;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.MyAdListener;
import com.dordavo.edgecolor.livewallpaper.notificationlight.R;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.AppDatabase;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.BackgroundTask;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Constants;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.InterstitialAdHelper;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.ThemeModel;
import com.github.ybq.android.spinkit.style.ThreeBounce;

import java.util.ArrayList;

/**
 * The theme and palette fields are instance fields, initialized each time a Splash instance is
 * constructed and before onCreate runs; within this class defaultValuesInsert is their only
 * reader.
 */
public class Splash extends AppCompatActivity {
    /**
     * Starts empty on every new instance and receives the nine themes in defaultValuesInsert, so
     * one seeding pass hands each theme to insertAll exactly once.
     */
    ArrayList<ThemeModel> themeModelList = new ArrayList<>();
    /**
     * Assigned in onCreate each time the splash is created; this class does not refresh it, so a
     * grant or revoke made later is not reflected until the next assignment.
     */
    public static boolean isWritePermission;

    /**
     * Public, but they stay null unless defaultValuesInsert ran in this instance, which happens
     * only when the check_database flag was false at onCreate.
     */
    public ThemeModel theme0;
    public ThemeModel theme1;
    public ThemeModel theme2;
    public ThemeModel theme3;
    public ThemeModel theme4;
    public ThemeModel theme5;
    public ThemeModel theme6;
    public ThemeModel theme7;
    public ThemeModel theme8;

    /**
     * Used for all six border slots of theme8, so that theme has one uniform border color.
     */
    public int whiteColor = Color.WHITE;



    /**
     * These feed colorArray3. ThemeColor15, 25 and 45 share one string, and 55 and 65 share
     * another, so its six slots hold only three distinct values.
     */
    int ThemeColor15 = Color.parseColor("#FF008A");
    int ThemeColor25 = Color.parseColor("#FF008A");
    int ThemeColor35 = Color.parseColor("#EB11DA");
    int ThemeColor45 = Color.parseColor("#FF008A");
    int ThemeColor55 = Color.parseColor("#FF9900");
    int ThemeColor65 = Color.parseColor("#FF9900");

    int ThemeColor18 = Color.parseColor("#FF005C");
    int ThemeColor28 = Color.parseColor("#FF005C");
    int ThemeColor38 = Color.parseColor("#AD00FF");
    int ThemeColor48 = Color.parseColor("#FF005C");
    int ThemeColor58 = Color.parseColor("#AD00FF");
    int ThemeColor68 = Color.parseColor("#AD00FF");


    /**
     * Java runs field initializers top to bottom and rejects a simple-name forward reference, so
     * these color fields must stay above the arrays that list them.
     */
    int color1 = Color.parseColor("#EB1111");
    int color2 = Color.parseColor("#FF0000");
    int color3 = Color.parseColor("#EB11DA");
    int color4 = Color.parseColor("#11D6EB");
    int color5 = Color.parseColor("#EBDA11");
    int color6 = Color.parseColor("#11EB37");


    /**
     * color04 to color06 repeat the strings of color01 to color03, so colorArray2 is one
     * three-value sequence given twice.
     */
    int color01 = Color.parseColor("#40E0D0");
    int color02 = Color.parseColor("#FF8C00");
    int color03 = Color.parseColor("#FF0080");
    int color04 = Color.parseColor("#40E0D0");
    int color05 = Color.parseColor("#FF8C00");
    int color06 = Color.parseColor("#FF0080");


    /**
     * Six entries, one per border slot. defaultValuesInsert reads indexes 0 to 5 into
     * setBorderColor1 to setBorderColor6, so an array with fewer entries would throw
     * ArrayIndexOutOfBoundsException during seeding.
     */
    int[] colorArray = {

            color1,
            color2,
            color3,
            color4,
            color5,
            color6,

    };

    /**
     * Palette for theme4 and theme5.
     */
    int[] colorArray2 = {

            color01,
            color02,
            color03,
            color04,
            color05,
            color06,

    };

    /**
     * Palette for theme7.
     */
    int[] colorArray3 = {
            ThemeColor15,
            ThemeColor25,
            ThemeColor35,
            ThemeColor45,
            ThemeColor55,
            ThemeColor65

    };

    int[] colorArray4 = {

            ThemeColor18,
            ThemeColor28,
            ThemeColor38,
            ThemeColor48,
            ThemeColor58,
            ThemeColor68
    };

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        // ThreeBounce is the SpinKit drawable; setting it as the indeterminate drawable replaces
        // the default progress animation before the bar is made visible.
        ProgressBar progressBar = findViewById(R.id.spin_kit);
        progressBar.setIndeterminateDrawable(new ThreeBounce());

        progressBar.setVisibility(View.VISIBLE);

        // Default themes are seeded into the database only on first launch
        if (!Preferences.getBooleanVal(getApplicationContext(), "check_database")) {
            // The flag is set inside the background work after insertAll, not here, so if the
            // process ends before the insert finishes, the next launch still sees false and seeds
            // again.
            defaultValuesInsert();
        }

        // ContextCompat.checkSelfPermission returns PERMISSION_GRANTED or PERMISSION_DENIED; only
        // the granted value makes the field true.
        isWritePermission = ContextCompat.checkSelfPermission(this, Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED;

        // The no-argument Handler posts to the looper of the thread running onCreate, which is the
        // main thread. The SPLASH_DISPLAY_LENGTH delay keeps the spinner on screen for at least
        // three seconds before the ad is requested. Nothing here waits for the seeding task, so
        // this can fire before or after the insert completes.
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Back finished the splash: no ad and no home screen.
                if (isFinishing()) return;
                // This class starts HomeActivity only from onAdClosed, so leaving the splash
                // depends on the helper calling that listener.
                InterstitialAdHelper.getInstance().showInterstitial(Splash.this, new MyAdListener() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(Splash.this, HomeActivity.class));
                        // finish removes Splash from the back stack, so Back from HomeActivity
                        // does not return to the spinner.
                        finish();
                    }
                });
            }
        }, Constants.SPLASH_DISPLAY_LENGTH);

    }

    /**
     * Builds nine themes that share one base configuration (speed, size, corners, background
     * fields, notch and hole geometry, infinity sizes, counters). They differ only in title,
     * palette, border shape, notch check, hole shape, infinity shape and isCustom. The method then
     * queues them for insertion. It reads the display through the window manager, so it needs the
     * activity's window, as it has during onCreate.
     */
    private void defaultValuesInsert() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        // getMetrics reports the size for the current orientation, so a first launch in landscape
        // stores a larger halfWidth and notchWidth than one in portrait; this method computes them
        // once, at seeding time.
        getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        // Integer division. A 1080 px wide display gives halfWidth 540 and notchWidth 270, and a
        // 1081 px display gives the same. halfWidth centres the hole horizontally, and notchWidth
        // is used as both notch top and notch bottom.
        int halfWidth = displayMetrics.widthPixels / 2;
        int notchWidth = halfWidth / 2;
        // Each field gets its own ThemeModel, so the list holds nine separate objects; reusing one
        // instance would add the same object nine times with only the last settings.
        theme0 = new ThemeModel();
        theme1 = new ThemeModel();
        theme2 = new ThemeModel();
        theme3 = new ThemeModel();
        theme4 = new ThemeModel();
        theme5 = new ThemeModel();
        theme6 = new ThemeModel();
        theme7 = new ThemeModel();
        theme8 = new ThemeModel();

        // Titles are offset by one from the field names: theme0 is Theme1 through theme7 as
        // Theme8, and theme8 is titled defaultTheme.
        theme0.setThemeTitle("Theme1");
        // Base values repeated in every theme: speed 25, size 12, top and bottom corner 40.
        theme0.setBorderSpeed(25);
        theme0.setBorderSize(12);
        theme0.setBorderCornerTop(40);
        theme0.setBorderCornerBottom(40);
        theme0.setBorderColor1(colorArray[0]);
        theme0.setBorderColor2(colorArray[1]);
        theme0.setBorderColor3(colorArray[2]);
        theme0.setBorderColor4(colorArray[3]);
        theme0.setBorderColor5(colorArray[4]);
        theme0.setBorderColor6(colorArray[5]);
        // Every seeded theme gets false here, so seeding marks none of them as set.
        theme0.setSetTheme(false);
        theme0.setShape("line");
        // isBackground 0, the background color as a hex string and the literal "No" for the URI
        // are identical in all nine themes.
        theme0.setIsBackground(0);
        theme0.setBackgroundColor("#151d32");
        theme0.setBackgroundUri("No");
        theme0.setThemeNotchTop(notchWidth);
        theme0.setThemeNotchBottom(notchWidth);
        // Notch height and both notch radii are 50 in every theme. Only the notch check varies,
        // and theme1 is the one theme with it true.
        theme0.setThemeNotchHeight(50);
        theme0.setThemeNotchRadiusBottom(50);
        theme0.setThemeNotchRadiusTop(50);
        theme0.setThemeNotchCheck(false);
        // The hole centre uses halfWidth for x and 100 for y, with 30 by 30 radii; on a 1080 px
        // wide display the centre is (540, 100).
        theme0.setHoleXAxis(halfWidth);
        theme0.setHoleYAxis(100);
        theme0.setHoleRadiusXAxis(30);
        theme0.setHoleRadiusYAxis(30);
        theme0.setThemeHoleCorner(50);
        // The hole shape and the infinity shape are "NoTheme" by default. theme3 switches the hole
        // shape to circle, and theme2 and theme4 switch the infinity shape to infinityU.
        theme0.setThemeHoleShape("NoTheme");

        theme0.setThemeInfinityWidth(50);
        theme0.setThemeInfinityHeight(10);
        theme0.setThemeInfinityRadiusTop(10);
        theme0.setThemeInfinityRadiusBottom(30);
        theme0.setThemeInfinityShape("NoTheme");
        // The usage counter and rotation start at zero for all seeded themes.
        theme0.setMostUseTheme(0);
        theme0.setRotate(0);
        // isCustom is stored as a string, and every theme except theme8 gets "true".
        theme0.setIsCustom("true");

        theme1.setThemeTitle("Theme2");
        theme1.setBorderSpeed(25);
        theme1.setBorderSize(12);
        theme1.setBorderCornerTop(40);
        theme1.setBorderCornerBottom(40);
        theme1.setBorderColor1(colorArray[0]);
        theme1.setBorderColor2(colorArray[1]);
        theme1.setBorderColor3(colorArray[2]);
        theme1.setBorderColor4(colorArray[3]);
        theme1.setBorderColor5(colorArray[4]);
        theme1.setBorderColor6(colorArray[5]);
        theme1.setShape("line");
        theme1.setSetTheme(false);
        theme1.setIsBackground(0);
        theme1.setBackgroundColor("#151d32");
        theme1.setBackgroundUri("No");
        theme1.setThemeNotchTop(notchWidth);
        theme1.setThemeNotchBottom(notchWidth);
        theme1.setThemeNotchHeight(50);
        theme1.setThemeNotchRadiusBottom(50);
        theme1.setThemeNotchRadiusTop(50);
        // theme1 differs from theme0 only in its title and this notch check.
        theme1.setThemeNotchCheck(true);
        theme1.setHoleXAxis(halfWidth);
        theme1.setHoleYAxis(100);
        theme1.setHoleRadiusXAxis(30);
        theme1.setHoleRadiusYAxis(30);
        theme1.setThemeHoleCorner(50);
        theme1.setThemeHoleShape("NoTheme");

        theme1.setThemeInfinityWidth(50);
        theme1.setThemeInfinityHeight(10);
        theme1.setThemeInfinityRadiusTop(10);
        theme1.setThemeInfinityRadiusBottom(30);
        theme1.setThemeInfinityShape("NoTheme");
        theme1.setMostUseTheme(0);
        theme1.setRotate(0);
        theme1.setIsCustom("true");

        theme2.setThemeTitle("Theme3");
        theme2.setBorderSpeed(25);
        theme2.setBorderSize(12);
        theme2.setBorderCornerTop(40);
        theme2.setBorderCornerBottom(40);
        theme2.setBorderColor1(colorArray[0]);
        theme2.setBorderColor2(colorArray[1]);
        theme2.setBorderColor3(colorArray[2]);
        theme2.setBorderColor4(colorArray[3]);
        theme2.setBorderColor5(colorArray[4]);
        theme2.setBorderColor6(colorArray[5]);
        theme2.setShape("line");
        theme2.setSetTheme(false);
        theme2.setIsBackground(0);
        theme2.setBackgroundColor("#151d32");
        theme2.setBackgroundUri("No");
        theme2.setThemeNotchTop(notchWidth);
        theme2.setThemeNotchBottom(notchWidth);
        theme2.setThemeNotchHeight(50);
        theme2.setThemeNotchRadiusBottom(50);
        theme2.setThemeNotchRadiusTop(50);
        theme2.setThemeNotchCheck(false);
        theme2.setHoleXAxis(halfWidth);
        theme2.setHoleYAxis(100);
        theme2.setHoleRadiusXAxis(30);
        theme2.setHoleRadiusYAxis(30);
        theme2.setThemeHoleCorner(50);
        theme2.setThemeHoleShape("NoTheme");

        theme2.setThemeInfinityWidth(50);
        theme2.setThemeInfinityHeight(10);
        theme2.setThemeInfinityRadiusTop(10);
        theme2.setThemeInfinityRadiusBottom(30);
        // theme2 matches theme0 apart from its title and this infinity shape.
        theme2.setThemeInfinityShape("infinityU");
        theme2.setMostUseTheme(0);
        theme2.setRotate(0);
        theme2.setIsCustom("true");

        theme3.setThemeTitle("Theme4");
        theme3.setBorderSpeed(25);
        theme3.setBorderSize(12);
        theme3.setBorderCornerTop(40);
        theme3.setBorderCornerBottom(40);
        theme3.setBorderColor1(colorArray[0]);
        theme3.setBorderColor2(colorArray[1]);
        theme3.setBorderColor3(colorArray[2]);
        theme3.setBorderColor4(colorArray[3]);
        theme3.setBorderColor5(colorArray[4]);
        theme3.setBorderColor6(colorArray[5]);
        theme3.setShape("line");
        theme3.setSetTheme(false);
        theme3.setIsBackground(0);
        theme3.setBackgroundColor("#151d32");
        theme3.setBackgroundUri("No");
        theme3.setThemeNotchTop(notchWidth);
        theme3.setThemeNotchBottom(notchWidth);
        theme3.setThemeNotchHeight(50);
        theme3.setThemeNotchRadiusBottom(50);
        theme3.setThemeNotchRadiusTop(50);
        theme3.setThemeNotchCheck(false);
        theme3.setHoleXAxis(halfWidth);
        theme3.setHoleYAxis(100);
        theme3.setHoleRadiusXAxis(30);
        theme3.setHoleRadiusYAxis(30);
        theme3.setThemeHoleCorner(50);
        // theme3 matches theme0 apart from its title and this hole shape.
        theme3.setThemeHoleShape("circle");

        theme3.setThemeInfinityWidth(50);
        theme3.setThemeInfinityHeight(10);
        theme3.setThemeInfinityRadiusTop(10);
        theme3.setThemeInfinityRadiusBottom(30);
        theme3.setThemeInfinityShape("NoTheme");
        theme3.setMostUseTheme(0);
        theme3.setRotate(0);
        theme3.setIsCustom("true");

        theme4.setThemeTitle("Theme5");
        theme4.setBorderSpeed(25);
        theme4.setBorderSize(12);
        theme4.setBorderCornerTop(40);
        theme4.setBorderCornerBottom(40);
        // theme4 switches to colorArray2 and also uses infinityU, so it pairs theme2's infinity
        // shape with the second palette.
        theme4.setBorderColor1(colorArray2[0]);
        theme4.setBorderColor2(colorArray2[1]);
        theme4.setBorderColor3(colorArray2[2]);
        theme4.setBorderColor4(colorArray2[3]);
        theme4.setBorderColor5(colorArray2[4]);
        theme4.setBorderColor6(colorArray2[5]);
        theme4.setShape("line");
        theme4.setSetTheme(false);
        theme4.setIsBackground(0);
        theme4.setBackgroundColor("#151d32");
        theme4.setBackgroundUri("No");
        theme4.setThemeNotchTop(notchWidth);
        theme4.setThemeNotchBottom(notchWidth);
        theme4.setThemeNotchHeight(50);
        theme4.setThemeNotchRadiusBottom(50);
        theme4.setThemeNotchRadiusTop(50);
        theme4.setThemeNotchCheck(false);
        theme4.setHoleXAxis(halfWidth);
        theme4.setHoleYAxis(100);
        theme4.setHoleRadiusXAxis(30);
        theme4.setHoleRadiusYAxis(30);
        theme4.setThemeHoleCorner(50);
        theme4.setThemeHoleShape("NoTheme");

        theme4.setThemeInfinityWidth(50);
        theme4.setThemeInfinityHeight(10);
        theme4.setThemeInfinityRadiusTop(10);
        theme4.setThemeInfinityRadiusBottom(30);
        theme4.setThemeInfinityShape("infinityU");
        theme4.setMostUseTheme(0);
        theme4.setRotate(0);
        theme4.setIsCustom("true");

        theme5.setThemeTitle("Theme6");
        theme5.setBorderSpeed(25);
        theme5.setBorderSize(12);
        theme5.setBorderCornerTop(40);
        theme5.setBorderCornerBottom(40);
        theme5.setBorderColor1(colorArray2[0]);
        theme5.setBorderColor2(colorArray2[1]);
        theme5.setBorderColor3(colorArray2[2]);
        theme5.setBorderColor4(colorArray2[3]);
        theme5.setBorderColor5(colorArray2[4]);
        theme5.setBorderColor6(colorArray2[5]);
        // theme5 keeps colorArray2 but changes the border shape to heart and drops the infinity
        // shape.
        theme5.setShape("heart");
        theme5.setSetTheme(false);
        theme5.setIsBackground(0);
        theme5.setBackgroundColor("#151d32");
        theme5.setBackgroundUri("No");
        theme5.setThemeNotchTop(notchWidth);
        theme5.setThemeNotchBottom(notchWidth);
        theme5.setThemeNotchHeight(50);
        theme5.setThemeNotchRadiusBottom(50);
        theme5.setThemeNotchRadiusTop(50);
        theme5.setThemeNotchCheck(false);
        theme5.setHoleXAxis(halfWidth);
        theme5.setHoleYAxis(100);
        theme5.setHoleRadiusXAxis(30);
        theme5.setHoleRadiusYAxis(30);
        theme5.setThemeHoleCorner(50);
        theme5.setThemeHoleShape("NoTheme");

        theme5.setThemeInfinityWidth(50);
        theme5.setThemeInfinityHeight(10);
        theme5.setThemeInfinityRadiusTop(10);
        theme5.setThemeInfinityRadiusBottom(30);
        theme5.setThemeInfinityShape("NoTheme");
        theme5.setMostUseTheme(0);
        theme5.setRotate(0);
        theme5.setIsCustom("true");

        theme6.setThemeTitle("Theme7");
        theme6.setBorderSpeed(25);
        theme6.setBorderSize(12);
        theme6.setBorderCornerTop(40);
        theme6.setBorderCornerBottom(40);
        theme6.setBorderColor1(colorArray[0]);
        theme6.setBorderColor2(colorArray[1]);
        theme6.setBorderColor3(colorArray[2]);
        theme6.setBorderColor4(colorArray[3]);
        theme6.setBorderColor5(colorArray[4]);
        theme6.setBorderColor6(colorArray[5]);
        // theme6 goes back to colorArray and changes only the border shape, to emoji1.
        theme6.setShape("emoji1");
        theme6.setSetTheme(false);
        theme6.setIsBackground(0);
        theme6.setBackgroundColor("#151d32");
        theme6.setBackgroundUri("No");
        theme6.setThemeNotchTop(notchWidth);
        theme6.setThemeNotchBottom(notchWidth);
        theme6.setThemeNotchHeight(50);
        theme6.setThemeNotchRadiusBottom(50);
        theme6.setThemeNotchRadiusTop(50);
        theme6.setThemeNotchCheck(false);
        theme6.setHoleXAxis(halfWidth);
        theme6.setHoleYAxis(100);
        theme6.setHoleRadiusXAxis(30);
        theme6.setHoleRadiusYAxis(30);
        theme6.setThemeHoleCorner(50);
        theme6.setThemeHoleShape("NoTheme");

        theme6.setThemeInfinityWidth(50);
        theme6.setThemeInfinityHeight(10);
        theme6.setThemeInfinityRadiusTop(10);
        theme6.setThemeInfinityRadiusBottom(30);
        theme6.setThemeInfinityShape("NoTheme");
        theme6.setMostUseTheme(0);
        theme6.setRotate(0);
        theme6.setIsCustom("true");

        theme7.setThemeTitle("Theme8");
        theme7.setBorderSpeed(25);
        theme7.setBorderSize(12);
        theme7.setBorderCornerTop(40);
        theme7.setBorderCornerBottom(40);
        // theme7 takes colorArray3 and the star4 border shape, and otherwise matches theme0.
        theme7.setBorderColor1(colorArray3[0]);
        theme7.setBorderColor2(colorArray3[1]);
        theme7.setBorderColor3(colorArray3[2]);
        theme7.setBorderColor4(colorArray3[3]);
        theme7.setBorderColor5(colorArray3[4]);
        theme7.setBorderColor6(colorArray3[5]);
        theme7.setShape("star4");
        theme7.setSetTheme(false);
        theme7.setIsBackground(0);
        theme7.setBackgroundColor("#151d32");
        theme7.setBackgroundUri("No");
        theme7.setThemeNotchTop(notchWidth);
        theme7.setThemeNotchBottom(notchWidth);
        theme7.setThemeNotchHeight(50);
        theme7.setThemeNotchRadiusBottom(50);
        theme7.setThemeNotchRadiusTop(50);
        theme7.setThemeNotchCheck(false);
        theme7.setHoleXAxis(halfWidth);
        theme7.setHoleYAxis(100);
        theme7.setHoleRadiusXAxis(30);
        theme7.setHoleRadiusYAxis(30);
        theme7.setThemeHoleCorner(50);
        theme7.setThemeHoleShape("NoTheme");

        theme7.setThemeInfinityWidth(50);
        theme7.setThemeInfinityHeight(10);
        theme7.setThemeInfinityRadiusTop(10);
        theme7.setThemeInfinityRadiusBottom(30);
        theme7.setThemeInfinityShape("NoTheme");
        theme7.setMostUseTheme(0);
        theme7.setRotate(0);
        theme7.setIsCustom("true");

        // theme8 has a white border in all six slots and is the one entry with isCustom "false";
        // its other settings match theme0.
        theme8.setThemeTitle("defaultTheme");
        theme8.setBorderSpeed(25);
        theme8.setBorderSize(12);
        theme8.setBorderCornerTop(40);
        theme8.setBorderCornerBottom(40);
        theme8.setBorderColor1(whiteColor);
        theme8.setBorderColor2(whiteColor);
        theme8.setBorderColor3(whiteColor);
        theme8.setBorderColor4(whiteColor);
        theme8.setBorderColor5(whiteColor);
        theme8.setBorderColor6(whiteColor);
        theme8.setSetTheme(false);
        theme8.setShape("line");
        theme8.setIsBackground(0);
        theme8.setBackgroundColor("#151d32");
        theme8.setBackgroundUri("No");
        theme8.setThemeNotchTop(notchWidth);
        theme8.setThemeNotchBottom(notchWidth);
        theme8.setThemeNotchHeight(50);
        theme8.setThemeNotchRadiusBottom(50);
        theme8.setThemeNotchRadiusTop(50);
        theme8.setThemeNotchCheck(false);
        theme8.setHoleXAxis(halfWidth);
        theme8.setHoleYAxis(100);
        theme8.setHoleRadiusXAxis(30);
        theme8.setHoleRadiusYAxis(30);
        theme8.setThemeHoleCorner(50);
        theme8.setThemeHoleShape("NoTheme");

        theme8.setThemeInfinityWidth(50);
        theme8.setThemeInfinityHeight(10);
        theme8.setThemeInfinityRadiusTop(10);
        theme8.setThemeInfinityRadiusBottom(30);
        theme8.setThemeInfinityShape("NoTheme");
        theme8.setMostUseTheme(0);
        theme8.setRotate(0);
        theme8.setIsCustom("false");


        // Added in field order, so insertAll receives theme0 first and theme8 last.
        themeModelList.add(theme0);
        themeModelList.add(theme1);
        themeModelList.add(theme2);
        themeModelList.add(theme3);
        themeModelList.add(theme4);
        themeModelList.add(theme5);
        themeModelList.add(theme6);
        themeModelList.add(theme7);
        themeModelList.add(theme8);


        // Built with this activity and started with execute. doInBackground holds the DAO write
        // and then the flag write, and onPostExecute is empty, so nothing runs after the insert
        // completes.
        new BackgroundTask(Splash.this) {
            @Override
            public void doInBackground() {
                // One call inserts the whole list through the DAO of the instance returned by
                // AppDatabase.getInstance().
                AppDatabase.getInstance().dao().insertAll(themeModelList);
                // Runs after insertAll returns, so if insertAll throws, this line is skipped, the
                // flag stays false and the next onCreate seeds again.
                Preferences.setBooleanVal(getApplicationContext(), "check_database", true);
            }

            @Override
            public void onPostExecute() {

            }
        }.execute();


    }

}
