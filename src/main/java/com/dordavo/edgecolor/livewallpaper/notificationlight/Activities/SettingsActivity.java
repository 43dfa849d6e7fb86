/*
 * Drives the settings screen, whose two switches control a live-wallpaper mode and an edge-light
 * overlay service through Utils calls. onResume calls liveWallpaper, which syncs both switches
 * with the real state and broadcasts a "stop" extra on Constants.SetWallpaper. onStop broadcasts
 * "run" on the same action. Turning the overlay on needs the draw-over-apps permission from API
 * 23; without it, a dialog is shown, and onActivityResult later runs the same start sequence. The
 * cards open store, email and policy intents and swallow failures.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.provider.Settings;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.AppCompatRatingBar;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;

import com.dordavo.edgecolor.livewallpaper.notificationlight.R;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Service.WindowManagerService;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.AppOpenManager;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Constants;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Dialogs;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.NativeAdHelper;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Preferences;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Utils;

public class SettingsActivity extends AppCompatActivity {
    public CardView rateUs, feedback, moreApps, policy;
    public AppCompatRatingBar ratingBar;
    public SwitchCompat enableWallpaper, enableOverlayApp;

    /**
     * Set true by liveWallpaper before it checks the switch, so the resulting listener call does
     * not start the wallpaper service a second time; cleared whenever the switch is turned off.
     */
    public boolean isWallpaperApplied = false;
    public ImageView backPress;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_settings);
        new NativeAdHelper().LoadNativeAds(this, false);
        rateUs = findViewById(R.id.rate);
        feedback = findViewById(R.id.feedback);
        policy = findViewById(R.id.policy);
        ratingBar = findViewById(R.id.rating_bar);
        moreApps = findViewById(R.id.moreApps);
        backPress = findViewById(R.id.backPress);
        enableWallpaper = findViewById(R.id.enableWallpaper);
        enableOverlayApp = findViewById(R.id.enableOverlay);


        /*  Functionality on wallpaper toggle */
        enableWallpaper.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // Turning the switch on stops a running overlay service first, so the wallpaper
                // mode and the overlay are not both running. It then starts the wallpaper service
                // and records the choice in Preferences. All of this is skipped when liveWallpaper
                // has just found the wallpaper already applied.
                if (isChecked) {
                    if (!isWallpaperApplied) {
                        if (Utils.isMyServiceRunning(SettingsActivity.this, WindowManagerService.class)) {
                            Utils.stopServices(SettingsActivity.this);
                        }
                        Utils.callWallPaperService(SettingsActivity.this);
                        Preferences.setStringVal(SettingsActivity.this, "true", "is_wallpaper");
                    }
                } else {
                    // Turning the switch off always ends the wallpaper and clears the flag, so the
                    // next time it is turned on the wallpaper service starts again.
                    Utils.endWallPaper(SettingsActivity.this);
                    isWallpaperApplied = false;
                }

            }
        });

        /*  Functionality on overlay button toggle */
        enableOverlayApp.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
                // A running overlay, as liveWallpaper shows it, is left as it is.
                if (isChecked && Utils.isMyServiceRunning(SettingsActivity.this, WindowManagerService.class)) return;
                // The start sequence is: end the wallpaper, then apply the theme from
                // ApplyWallpaperActivity.applyThemeModal if one was set, otherwise defaults, then
                // start the service.
                if (isChecked) {
                    // Drawing over other apps is a runtime-granted permission only from API 23
                    // (M); below that, the same sequence runs without a check.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (Settings.canDrawOverlays(SettingsActivity.this)) {
                            Utils.endWallPaper(SettingsActivity.this); // Ends wallpaper service if running

                            // applyThemeModal is a static field on ApplyWallpaperActivity. This
                            // remove, apply-border, update and broadcast chain runs only when a
                            // theme was applied from that screen.
                            if (ApplyWallpaperActivity.applyThemeModal != null) {
                                Utils.removeWallPaper(SettingsActivity.this, ApplyWallpaperActivity.applyThemeModal);
                                Utils.borderOverLayWallpaper(SettingsActivity.this, ApplyWallpaperActivity.applyThemeModal);
                                Utils.updateAll(SettingsActivity.this);
                                Utils.broadCast(SettingsActivity.this);
                            } else
                                Utils.defaultValues(SettingsActivity.this);

                            Utils.startWallpaperService(SettingsActivity.this);

                        } else {
                            // Without the permission, only the dialog is shown here; the start
                            // sequence runs later in onActivityResult.
                            Dialogs.INSTANCE.overLayPermissionDialogSetup(SettingsActivity.this);
                        }
                    } else {

                        Utils.endWallPaper(SettingsActivity.this);
                        if (ApplyWallpaperActivity.applyThemeModal != null) {
                            Utils.removeWallPaper(SettingsActivity.this, ApplyWallpaperActivity.applyThemeModal);
                            Utils.borderOverLayWallpaper(SettingsActivity.this, ApplyWallpaperActivity.applyThemeModal);
                            Utils.updateAll(SettingsActivity.this);
                            Utils.broadCast(SettingsActivity.this);
                        } else
                            Utils.defaultValues(SettingsActivity.this);
                        Utils.startWallpaperService(SettingsActivity.this);
                    }
                } else {
                    // Unchecking the switch stops the services regardless of which path started
                    // them.
                    Utils.stopServices(SettingsActivity.this);
                }

            }
        });
        backPress.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        rateUs.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Builds the store page from this app's package name. Any exception, such as
                    // no app able to handle the view intent, is ignored.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (Exception ignored) {
                }
            }
        });

        feedback.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                try {
                    // ACTION_SENDTO with a bare mailto: URI limits the chooser to email clients;
                    // the recipient and subject come from the extras.
                    Intent emailIntent = new Intent(Intent.ACTION_SENDTO);
                    emailIntent.setData(Uri.parse("mailto:"));
                    emailIntent.putExtra(Intent.EXTRA_EMAIL, new String[]{"feedback@edgelight.example"});
                    emailIntent.putExtra(Intent.EXTRA_SUBJECT, "EdgeLight Feedback");
                    emailIntent.putExtra(Intent.EXTRA_TEXT, "");

                    SettingsActivity.this.startActivity(Intent.createChooser(emailIntent, "Send Email"));
                } catch (Exception ignored) {
                }

            }
        });

        policy.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // A failure to open the policy page only prints the stack trace.
                    Uri uri = Uri.parse("http://policy.example/2018/06/privacy-policy.html");
                    Intent policyIntent = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(policyIntent);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

        // Any rating change opens the store page and shows a toast, whether or not the user made
        // the change, because fromUser is not checked.
        ratingBar.setOnRatingBarChangeListener(new RatingBar.OnRatingBarChangeListener() {
            @Override
            public void onRatingChanged(RatingBar ratingBar, float rating, boolean fromUser) {
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName());
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                    Toast.makeText(SettingsActivity.this, "Please Rate us on Google Play", Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                }

            }
        });

        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                try {
                    // Opens the developer's store listing; errors are printed and otherwise
                    // ignored.
                    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=Sample+Developer");
                    Intent goToMarket = new Intent(Intent.ACTION_VIEW, uri);
                    startActivity(goToMarket);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });

    }


    /* Syncs the toggles with the applied live wallpaper and the running overlay service */
    public void liveWallpaper() {
        // The flag is set before setChecked(true), because setChecked fires the wallpaper listener
        // when the state flips, and the listener reads the flag to skip a restart.
        if (Utils.isLiveWallpaperApplied(SettingsActivity.this)) {
            isWallpaperApplied = true;
            enableWallpaper.setChecked(true);
            // While settings is visible, a "stop" value goes out under Constants.StopWallpaper;
            // onStop sends "run" with the same action and key.
            Intent wallPaper = new Intent(Constants.SetWallpaper);
            wallPaper.putExtra(Constants.StopWallpaper, "stop");
            sendBroadcast(wallPaper);
        } else {
            isWallpaperApplied = false;
            enableWallpaper.setChecked(false);

        }

        // setChecked here fires the overlay listener when the state flips. Turning it on finds the
        // service running and does nothing, and turning it off calls stopServices.
        if (Utils.isMyServiceRunning(SettingsActivity.this, WindowManagerService.class))
            enableOverlayApp.setChecked(true);
        else
            enableOverlayApp.setChecked(false);
    }

    @Override
    public void onResume() {
        super.onResume();

        // The switches are re-synced each time the screen becomes visible again, so changes made
        // outside this screen, such as granting the permission, show up here.
        liveWallpaper();

    }


    @Override
    public void onStop() {
        super.onStop();
        // Counterpart of the "stop" broadcast in liveWallpaper, sent whenever the screen is no
        // longer visible.
        Intent wallPaper = new Intent(Constants.SetWallpaper);
        wallPaper.putExtra(Constants.StopWallpaper, "run");
        sendBroadcast(wallPaper);
    }

    @Override
    public void onBackPressed() {
        // Back only closes settings, leaving HomeActivity below it.
        finish();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Result of the overlay permission request
        if (requestCode == Constants.ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE) {
            AppOpenManager.isAppOpenAdShow = true;
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                // If the user returns without granting the permission, nothing runs and the
                // overlay service is not started.
                if (Settings.canDrawOverlays(this)) {
                    Utils.endWallPaper(SettingsActivity.this); // Ends wallpaper service if running

                    if (ApplyWallpaperActivity.applyThemeModal != null) {
                        Utils.removeWallPaper(SettingsActivity.this, ApplyWallpaperActivity.applyThemeModal);
                        Utils.borderOverLayWallpaper(SettingsActivity.this, ApplyWallpaperActivity.applyThemeModal);
                        Utils.updateAll(SettingsActivity.this);
                        Utils.broadCast(SettingsActivity.this);
                    } else
                        Utils.defaultValues(SettingsActivity.this);

                    Utils.startWallpaperService(SettingsActivity.this);
                    // If the switch was off, this fires the overlay listener, which runs the same
                    // start sequence again unless the service already reports running.
                    enableOverlayApp.setChecked(true);

                }
            } else {
                // Below API 23 there is no runtime overlay check, so the start sequence runs
                // directly.
                Utils.endWallPaper(SettingsActivity.this); // Ends wallpaper service if running

                if (ApplyWallpaperActivity.applyThemeModal != null) {
                    Utils.removeWallPaper(SettingsActivity.this, ApplyWallpaperActivity.applyThemeModal);
                    Utils.borderOverLayWallpaper(SettingsActivity.this, ApplyWallpaperActivity.applyThemeModal);
                    Utils.updateAll(SettingsActivity.this);
                    Utils.broadCast(SettingsActivity.this);
                } else
                    Utils.defaultValues(SettingsActivity.this);

                Utils.startWallpaperService(SettingsActivity.this);
                // As in the API 23 branch, checking the switch can fire the overlay listener,
                // which returns early once the service reports running.
                enableOverlayApp.setChecked(true);

            }
        }
    }
}
