/*
 * Shows one theme passed in through the intent's "bundle" extra and lets the user apply it as the
 * live wallpaper or as an overlay run by WindowManagerService, edit it, or delete it. Turning
 * either mode on ends the other: the wallpaper path stops the overlay service and the overlay path
 * ends the wallpaper. Each apply marks the theme current in the database through setCurrentTheme,
 * stores it in the static applyThemeModal and posts a string on EventBus. The activity also
 * receives those strings and closes itself once WALLPAPER_APPLIED arrives while the live wallpaper
 * is active; a granted overlay permission is finished in onActivityResult.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Activities;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.SwitchCompat;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.MyAdListener;
import com.dordavo.edgecolor.livewallpaper.notificationlight.R;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Service.WindowManagerService;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.AppDatabase;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.AppOpenManager;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.BackgroundTask;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Constants;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Dialogs;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.InterstitialAdHelper;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.NativeAdHelper;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.ThemeModel;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

public class ApplyWallpaperActivity extends AppCompatActivity {

    SwitchCompat enableWallpaper, enableOverlay;
    Button editTheme, deleteTheme;
    TextView themeNameTxt;
    ImageView backPressTheme;
    String themeName;

    /**
     * Static and shared with other code; every successful apply path, and every return from the
     * overlay permission screen, replaces it with this screen's themeModel.
     */
    public static ThemeModel applyThemeModal;
    ThemeModel themeModel;
    /**
     * The default bus is both posted to and listened on, so this activity receives its own
     * WALLPAPER_APPLIED post.
     */
    EventBus mEventBus = EventBus.getDefault();
    Bundle bundle;
    /**
     * Read from the "isDefault" extra and false when absent; it hides the delete button and is
     * sent inverted to the editor as "EditFlag".
     */
    boolean isDefault;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_apply_wallpaper);


        // Registered before any listener can post, so onEvent sees events from this screen's own
        // switches.
        mEventBus.register(this);

        enableWallpaper = findViewById(R.id.enableWallpaperTheme);
        enableOverlay = findViewById(R.id.enableOverlayTheme);
        editTheme = findViewById(R.id.editTheme);
        deleteTheme = findViewById(R.id.deleteTheme);
        backPressTheme = findViewById(R.id.backPressTheme);


        themeNameTxt = findViewById(R.id.themeNameTxt);


        Intent intent = getIntent();
        new NativeAdHelper().LoadNativeAds(this,true);

        // Defaults to 0 when the extra is missing; it is only handed to the delete dialog.
        int position = intent.getIntExtra("position", 0);
        isDefault = intent.getBooleanExtra("isDefault", false);
      bundle  = intent.getBundleExtra("bundle");
        // The caller must supply a "bundle" extra holding a ThemeModel under "themeModal"; a
        // missing bundle makes this line throw.
        themeModel = (ThemeModel) bundle.getSerializable("themeModal");
        themeName = themeModel.getThemeTitle();
        themeNameTxt.setText(themeName);


        if (isDefault) {
            deleteTheme.setVisibility(View.GONE);
        } else {
            deleteTheme.setVisibility(View.VISIBLE);
        }

        deleteTheme.setOnClickListener(v -> Dialogs.INSTANCE.deleteDialog(ApplyWallpaperActivity.this, themeModel, position));

        // The switches are set before their listeners are attached, so restoring their state does
        // not rerun any apply logic. Each is checked only when the theme is flagged as set and
        // that mode is actually active.
        enableWallpaper.setChecked(themeModel.isSetTheme() && Utils.isLiveWallpaperApplied(ApplyWallpaperActivity.this));
        enableOverlay.setChecked(themeModel.isSetTheme() && Utils.isMyServiceRunning(ApplyWallpaperActivity.this, WindowManagerService.class));

        // Navigation to the editor happens only in onAdClosed, after the interstitial is
        // dismissed.
        editTheme.setOnClickListener(v -> InterstitialAdHelper.getInstance().showInterstitial(ApplyWallpaperActivity.this, new MyAdListener() {
            @Override
            public void onAdClosed() {
                if (Utils.isMyServiceRunning(ApplyWallpaperActivity.this, WindowManagerService.class)) {
                    // The preference records that the overlay was running before it is stopped for
                    // editing.
                    Preferences.setBooleanVal(ApplyWallpaperActivity.this, "overlay_temporary_off", true);
                    Utils.stopServices(ApplyWallpaperActivity.this);
                }
                Intent intent = new Intent(ApplyWallpaperActivity.this, CustomDrawing.class);
                Bundle bundle = new Bundle();
                bundle.putSerializable("themeModal", themeModel);
                intent.putExtra("bundle", bundle);
                intent.putExtra("themeName", themeModel.getThemeTitle());
                // For example, a default theme (isDefault true) opens the editor with EditFlag
                // false.
                intent.putExtra("EditFlag", !isDefault);
                startActivity(intent);
                // This screen is closed rather than left under the editor.
                finish();
            }
        }));
        enableWallpaper.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {

                // Stopping the overlay first leaves the live wallpaper as the only active mode.
                if (Utils.isMyServiceRunning(ApplyWallpaperActivity.this, WindowManagerService.class)) {
                    Utils.stopServices(ApplyWallpaperActivity.this);
                }
                Utils.callWallPaperService(ApplyWallpaperActivity.this);
                Utils.countMostUseTheme(themeModel,ApplyWallpaperActivity.this);
                setCurrentTheme();
                Utils.removeWallPaper(ApplyWallpaperActivity.this, themeModel);
                Utils.borderOverLayWallpaper(ApplyWallpaperActivity.this, themeModel);
                Utils.updateAll(ApplyWallpaperActivity.this);
                Utils.broadCast(ApplyWallpaperActivity.this);
                // This reaches this activity's own onEvent, which finishes it only if the live
                // wallpaper is reported as applied.
                mEventBus.post(Constants.WALLPAPER_APPLIED);

                applyThemeModal = themeModel;



            } else {
                // Unchecking ends only the wallpaper; the theme's database flag is left as is.
                Utils.endWallPaper(ApplyWallpaperActivity.this);

            }
        });

        enableOverlay.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                // Below API 23 there is no runtime overlay permission to check, so the else branch
                // applies directly.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (Settings.canDrawOverlays(ApplyWallpaperActivity.this)) {
                        Utils.endWallPaper(ApplyWallpaperActivity.this);
                        setCurrentTheme();

                        // The service is started only when not already running; when it is
                        // running, the border settings are written and updateAll refreshes it
                        // instead.
                        if (!Utils.isMyServiceRunning(ApplyWallpaperActivity.this, WindowManagerService.class)) {
                            Utils.borderOverLayWallpaper(ApplyWallpaperActivity.this, themeModel);
                            Utils.updateAll(ApplyWallpaperActivity.this);
                            Utils.startWallpaperService(ApplyWallpaperActivity.this);
                        } else {
                            Utils.borderOverLayWallpaper(ApplyWallpaperActivity.this, themeModel);
                            Utils.updateAll(ApplyWallpaperActivity.this);
                        }

                        applyThemeModal = themeModel;
                        mEventBus.post(Constants.CHECKED_OVERLAY_SWITCH);


                    } else {
                        // Without permission the dialog is shown and the switch is reverted; that
                        // setChecked(false) fires this listener again with isChecked false, which
                        // calls stopServices.
                        Dialogs.INSTANCE.overLayPermissionDialogSetup(ApplyWallpaperActivity.this);

                        enableOverlay.setChecked(false);


                    }
                } else {
                    Utils.endWallPaper(ApplyWallpaperActivity.this);

                    setCurrentTheme();

                    if (!Utils.isMyServiceRunning(ApplyWallpaperActivity.this, WindowManagerService.class)) {
                        Utils.borderOverLayWallpaper(ApplyWallpaperActivity.this, themeModel);
                        Utils.updateAll(ApplyWallpaperActivity.this);
                        Utils.startWallpaperService(ApplyWallpaperActivity.this);
                    } else {
                        Utils.borderOverLayWallpaper(ApplyWallpaperActivity.this, themeModel);
                        Utils.updateAll(ApplyWallpaperActivity.this);
                    }

                    applyThemeModal = themeModel;
                    mEventBus.post(Constants.CHECKED_OVERLAY_SWITCH);
                }
            } else {
                // Unchecking stops the services but does not restore the wallpaper.
                Utils.stopServices(ApplyWallpaperActivity.this);

            }
        });

        backPressTheme.setOnClickListener(v -> ApplyWallpaperActivity.this.finish());


    }

    /**
     * Clears the set flag on every theme in doInBackground, then sets it on this theme in
     * onPostExecute. The order matters: doing the set before the clear would leave no theme marked
     * current.
     */
    public void setCurrentTheme() {
        new BackgroundTask(this) {
            @Override
            public void doInBackground() {
                AppDatabase.getInstance().dao().updateThemeAll(false);

            }

            @Override
            public void onPostExecute() {
                AppDatabase.getInstance().dao().updateTheme(true, themeModel.getId());

            }
        }.execute();
    }

    @Override
    public void onBackPressed() {
        // Back only closes this screen; nothing is applied or reverted.
        finish();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregistering stops the bus from delivering to a destroyed activity.
        mEventBus.unregister(this);
    }

    @Subscribe
    public void onEvent(String message) {
        // Any poster of WALLPAPER_APPLIED can close this screen, but only while Utils reports the
        // live wallpaper as applied.
        if (message.equalsIgnoreCase(Constants.WALLPAPER_APPLIED) && Utils.isLiveWallpaperApplied(ApplyWallpaperActivity.this)) {
            finish();
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // Returning from the overlay permission screen
        if (requestCode == Constants.ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            AppOpenManager.isAppOpenAdShow = true;

            // Assigned before the permission check, so it changes even when the permission was not
            // granted.
            applyThemeModal = themeModel;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                if (Settings.canDrawOverlays(ApplyWallpaperActivity.this)) {
                    Utils.endWallPaper(ApplyWallpaperActivity.this);
                    setCurrentTheme();

                    // A null themeModel falls back to Utils.defaultValues instead of this theme's
                    // settings.
                    if (themeModel != null) {
                        Utils.removeWallPaper(ApplyWallpaperActivity.this, themeModel);
                        Utils.borderOverLayWallpaper(ApplyWallpaperActivity.this, themeModel);
                        Utils.updateAll(ApplyWallpaperActivity.this);
                        Utils.broadCast(ApplyWallpaperActivity.this);


                    } else {
                        Utils.defaultValues(ApplyWallpaperActivity.this);
                    }
                    // Unlike the switch path, the service is started here without first checking
                    // whether it is running.
                    Utils.startWallpaperService(ApplyWallpaperActivity.this);

                    // If the switch was unchecked, this fires its listener, which runs the overlay
                    // apply path again and posts CHECKED_OVERLAY_SWITCH a second time.
                    enableOverlay.setChecked(true);
                    mEventBus.post(Constants.CHECKED_OVERLAY_SWITCH);

                }
            } else {
                // Pre-API-23 devices need no permission check, so the same apply steps run
                // unconditionally.
                Utils.endWallPaper(ApplyWallpaperActivity.this);
                setCurrentTheme();
                if (themeModel != null) {
                    Utils.removeWallPaper(ApplyWallpaperActivity.this, themeModel);
                    Utils.borderOverLayWallpaper(ApplyWallpaperActivity.this, themeModel);
                    Utils.updateAll(ApplyWallpaperActivity.this);
                    Utils.broadCast(ApplyWallpaperActivity.this);


                } else {
                    Utils.defaultValues(ApplyWallpaperActivity.this);
                }
                Utils.startWallpaperService(ApplyWallpaperActivity.this);
                enableOverlay.setChecked(true);
                mEventBus.post(Constants.CHECKED_OVERLAY_SWITCH);

            }

        }


    }


}
