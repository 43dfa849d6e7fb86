/*
 * Builds the home screen from three database queries, one each for template themes, the user's own
 * themes and most-used themes. onCreate registers one forever-observer per query. On each
 * non-empty emission an observer copies the list into its backing field, rebuilds that section's
 * adapter and shows the section; a null or empty emission clears the field and hides it.
 * User-theme and most-used lists are reordered into separate lists that reach the adapters through
 * updateList. Theme taps wait for the interstitial helper's onAdClosed before opening
 * ApplyWallpaperActivity, and onDestroy removes the three stored observers.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Activities;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Adapter.CommonUseThemeAdapter;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Adapter.CustomThemeAdapter;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Adapter.DefaultThemeAdapter;
import com.dordavo.edgecolor.livewallpaper.notificationlight.CustomViews.CustomEdgesLightView;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.GetPositionInterface;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.MyAdListener;
import com.dordavo.edgecolor.livewallpaper.notificationlight.R;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.AppDatabase;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.BackgroundTask;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Dialogs;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.InterstitialAdHelper;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.NativeAdHelper;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.ThemeModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.greenrobot.eventbus.EventBus;

public class HomeActivity extends AppCompatActivity {
    public RecyclerView mostCommonRecyclerView, defaultThemeRecyclerView, MyThemesRecyclerView;
    public ImageView settingBtn;
    /**
     * Static, so every HomeActivity instance shares this object; the create-theme click handler
     * declares its own local array with the same name and does not touch this field.
     */
    public static ThemeModel themeModel = new ThemeModel();
    TextView txtCreateTheme;
    public CustomThemeAdapter customThemeAdapter;
    public LinearLayout commonUseControl, myThemes, themeTemplate;
    public CustomEdgesLightView customEdgesLightView;
    /**
     * Set when onBackPressed shows the rate dialog. Once the rate_dialog preference is true, a
     * true value here makes the next back press call finishAffinity instead of opening the
     * back-press dialog.
     */
    public boolean isDialogShow=false;


    /**
     * Kept in fields because observeForever is not bound to the activity lifecycle, and onDestroy
     * must pass these exact instances to removeObserver.
     */
    public Observer<List<ThemeModel>> defaultThemeObserver;
    public Observer<List<ThemeModel>> customThemeObserver;
    public Observer<List<ThemeModel>> commonThemeObserver;

    public DefaultThemeAdapter defaultThemeAdapter;
    public CommonUseThemeAdapter commonUseThemeAdapter;
    EventBus mEventBus = EventBus.getDefault();

    /**
     * Raw most-used list from the database, handed to the common adapter's constructor and then
     * reversed in place by newMostCommon.
     */
    public List<ThemeModel> mostUseThemeList = new ArrayList<>();
    public List<ThemeModel> defaultThemeArrayList = new ArrayList<>();
    /**
     * Raw user-theme list; newCustomTheme removes its first element and reverses the rest in
     * place, so after an emission it no longer matches the database order.
     */
    public List<ThemeModel> myThemeArrayList = new ArrayList<>();
    /**
     * Reordered user themes that the custom adapter displays and that its click handler indexes
     * into.
     */
    public List<ThemeModel> newThemeArrayList = new ArrayList<>();
    public List<ThemeModel> newMostThemeArrayList = new ArrayList<>();


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_home_main);
        new NativeAdHelper().LoadNativeAds(HomeActivity.this, false);
        customEdgesLightView = new CustomEdgesLightView(this, true);

        commonUseControl = findViewById(R.id.CommonUseTheme);

        txtCreateTheme = findViewById(R.id.txtCreate);

        mostCommonRecyclerView = findViewById(R.id.commonUseRecyclerView);

        myThemes = findViewById(R.id.myThemes);

        themeTemplate = findViewById(R.id.themeTemplate);

        defaultThemeRecyclerView = findViewById(R.id.defaultThemeRecyclerView);

        MyThemesRecyclerView = findViewById(R.id.myThemesRecyclerView);

        settingBtn = findViewById(R.id.settingBtn);

        // Each observer builds its own adapter on its first non-empty emission, so the adapter
        // fields stay null until data arrives.
        defaultThemeObserver();
        customThemeObserver();
        commonThemeObserver();

        txtCreateTheme.setOnClickListener(v -> {

            // A one-element array lets doInBackground hand its result to onPostExecute, because
            // anonymous classes may only capture effectively final locals.
            ThemeModel themeModel[] = {null};
            new BackgroundTask(HomeActivity.this) {
                @Override
                public void doInBackground() {
                    // The lookup by the name "Theme1" runs on the background task's worker; a null
                    // result means no setup dialog is shown.
                    themeModel[0] = AppDatabase.getInstance().dao().getModal("Theme1");
                }

                @Override
                public void onPostExecute() {
                    if (themeModel[0] != null) {
                        Dialogs.INSTANCE.createThemeSetupDialog(HomeActivity.this, themeModel[0]);
                    }
                }
            }.execute();
        });

        settingBtn.setOnClickListener(v -> {
            // Settings opens only from onAdClosed, so the navigation depends on the ad helper
            // calling back.
            InterstitialAdHelper.getInstance().showInterstitial(HomeActivity.this, new MyAdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(HomeActivity.this, SettingsActivity.class);
                    startActivity(intent);
                }
            });
        });


    }


    private void defaultThemeObserver() {
        // Each non-empty emission replaces the list contents and builds a new DefaultThemeAdapter
        // rather than notifying the old one.
        defaultThemeObserver = themesList -> {
            if (themesList != null && themesList.size() != 0) {
                themeTemplate.setVisibility(View.VISIBLE);
                defaultThemeArrayList.clear();
                defaultThemeArrayList.addAll(themesList);
                defaultThemesAdapter();
            } else {
                defaultThemeArrayList.clear();
                themeTemplate.setVisibility(View.GONE);
            }
        };
        // Registered with observeForever, so emissions arrive whatever the activity's lifecycle
        // state is.
        AppDatabase.getInstance().dao().getTemplateThemes().observeForever(defaultThemeObserver);
    }

    private void customThemeObserver() {
        customThemeObserver = themesList -> {
            if (themesList != null && themesList.size() != 0) {
                myThemes.setVisibility(View.VISIBLE);
                myThemeArrayList.clear();
                myThemeArrayList.addAll(themesList);
                // customThemesAdapter must run before newCustomTheme, because newCustomTheme calls
                // updateList on the customThemeAdapter field that this call assigns; on the first
                // emission the field is still null.
                customThemesAdapter();
                newCustomTheme();
            } else {
                myThemeArrayList.clear();
                myThemes.setVisibility(View.GONE);
            }
        };
        AppDatabase.getInstance().dao().getMyThemes().observeForever(customThemeObserver);
    }


    private void commonThemeObserver() {

        commonThemeObserver = themeList -> {
            if (themeList != null && themeList.size() != 0) {
                commonUseControl.setVisibility(View.VISIBLE);
                mostUseThemeList.clear();
                mostUseThemeList.addAll(themeList);
                commonThemesAdapter();
                newMostCommon();
            } else {
                mostUseThemeList.clear();
                commonUseControl.setVisibility(View.GONE);
            }
        };
        AppDatabase.getInstance().dao().getAllMostUseTheme().observeForever(commonThemeObserver);
    }

    /**
     * Keeps the first theme at the front and reverses the rest. For example, [A, B, C, D] becomes
     * [A, D, C, B]. If myThemeArrayList is empty, newThemeArrayList keeps its previous contents
     * but is still pushed to the adapter.
     */
    public void newCustomTheme() {
        if (myThemeArrayList != null && myThemeArrayList.size() != 0) {
            newThemeArrayList.clear();
            newThemeArrayList.add(myThemeArrayList.get(0));
            myThemeArrayList.remove(0);
            Collections.reverse(myThemeArrayList);
            newThemeArrayList.addAll(myThemeArrayList);
        }
        customThemeAdapter.updateList(newThemeArrayList);
    }

    /**
     * Reverses the most-used list in place and copies it. For example, [A, B, C] leaves both
     * mostUseThemeList and newMostThemeArrayList as [C, B, A]. Like newCustomTheme, it needs
     * commonUseThemeAdapter to be built first.
     */
    public void newMostCommon() {
        if (mostUseThemeList != null && mostUseThemeList.size() != 0) {
            newMostThemeArrayList.clear();
            Collections.reverse(mostUseThemeList);
            newMostThemeArrayList.addAll(mostUseThemeList);
        }
        commonUseThemeAdapter.updateList(newMostThemeArrayList);
    }


    private void customThemesAdapter() {
        // At construction the adapter receives newThemeArrayList while it still holds the previous
        // reordering; newCustomTheme refills it right after.
        customThemeAdapter = new CustomThemeAdapter(newThemeArrayList, this, true, i -> {

            // Position 0, the element newCustomTheme keeps at the front, opens the setup dialog
            // when its isCustom string equals "false". Every other tap goes through the ad and
            // then to the apply screen.
            if (i == 0 && newThemeArrayList.get(i).getIsCustom().equals("false")) {

                Dialogs.INSTANCE.createThemeSetupDialog(HomeActivity.this, newThemeArrayList.get(i));
            } else {
                InterstitialAdHelper.getInstance().showInterstitial(HomeActivity.this, new MyAdListener() {
                    @Override
                    public void onAdClosed() {
                        Intent intent = new Intent(HomeActivity.this, ApplyWallpaperActivity.class);
                        Bundle bundle = new Bundle();
                        // The theme is read from newThemeArrayList when the ad closes, not at tap
                        // time. putSerializable requires ThemeModel to be Serializable, and
                        // ApplyWallpaperActivity receives the "themeModal", "position" and
                        // "isDefault" extras.
                        bundle.putSerializable("themeModal", newThemeArrayList.get(i));
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("position", i);
                        intent.putExtra("isDefault", false);
                        startActivity(intent);
                    }
                });

            }

        });

        // User themes are shown as a three-column grid, while the other two sections scroll
        // horizontally.
        MyThemesRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
        MyThemesRecyclerView.setAdapter(customThemeAdapter);

    }

    public void defaultThemesAdapter() {

        // Template taps always go through the interstitial, then open the apply screen with
        // isDefault true and the theme from defaultThemeArrayList at that position.
        defaultThemeAdapter = new DefaultThemeAdapter(this, i -> {
            InterstitialAdHelper.getInstance().showInterstitial(HomeActivity.this, new MyAdListener() {
                @Override
                public void onAdClosed() {
                    Intent intent = new Intent(HomeActivity.this, ApplyWallpaperActivity.class);
                    Bundle bundle = new Bundle();
                    bundle.putSerializable("themeModal", defaultThemeArrayList.get(i));
                    intent.putExtra("bundle", bundle);
                    intent.putExtra("position", i);
                    intent.putExtra("isDefault", true);
                    startActivity(intent);
                }
            });
        }, defaultThemeArrayList);

        defaultThemeRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        defaultThemeRecyclerView.setAdapter(defaultThemeAdapter);
    }

    public void commonThemesAdapter() {

        // The position callback has an empty body, so this activity does nothing with it.
        commonUseThemeAdapter = new CommonUseThemeAdapter(this, new GetPositionInterface() {
            @Override
            public void themePosition(int i) {


            }
        }, mostUseThemeList);

        mostCommonRecyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        mostCommonRecyclerView.setAdapter(commonUseThemeAdapter);

    }




    @Override
    public void onDestroy() {
        super.onDestroy();
        mEventBus.unregister(this);
        // Each call passes the observer instance stored in onCreate.
        AppDatabase.getInstance().dao().getAllMostUseTheme().removeObserver(commonThemeObserver);
        AppDatabase.getInstance().dao().getMyThemes().removeObserver(customThemeObserver);
        AppDatabase.getInstance().dao().getTemplateThemes().removeObserver(defaultThemeObserver);
    }

    @Override
    public void onBackPressed() {
        // Trace: the first back press with rate_dialog false shows the rate dialog and sets
        // isDialogShow. With the preference true, a false flag opens the back-press dialog and a
        // true flag finishes the task. An activity that is already finishing goes straight to
        // finishAffinity.
        if (!isFinishing()) {
            if (!Preferences.getBooleanVal(this, "rate_dialog")) {
                Dialogs.INSTANCE.rateUsStars(this);
                isDialogShow = true;
            } else {
                if (!isDialogShow) {
                    Dialogs.INSTANCE.backPressDialog(this);
                } else {
                    finishAffinity();
                }
            }
        } else {
            finishAffinity();
        }
    }
}
