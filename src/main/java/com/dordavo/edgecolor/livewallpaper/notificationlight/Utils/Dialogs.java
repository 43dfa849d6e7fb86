/*
 * Builds and shows the app's modal dialogs from one enum singleton: naming a new theme, confirming
 * a theme's deletion, asking for overlay permission, rating the app, confirming exit and resetting
 * the wallpaper. Every method first closes any dialog still on screen. It then inflates its own
 * layout into an AlertDialog stored in the shared alert field, wires the buttons and shows it.
 * Theme creation goes through an interstitial ad before opening the drawing screen, and deletion
 * removes the row on a background task before stopping services.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Utils;

import android.app.Activity;
import android.app.WallpaperManager;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.CustomDrawing;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.MyAdListener;
import com.dordavo.edgecolor.livewallpaper.notificationlight.R;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Service.WindowManagerService;

/**
 * A single-constant enum gives one shared instance, so all callers use the same alert field.
 */
public enum  Dialogs {
    INSTANCE ;
    /**
     * Holds only the most recently created dialog. Button listeners read this field when clicked,
     * not when wired, so they dismiss whichever dialog it refers to at that moment.
     */
    private AlertDialog alert;

    public void createThemeSetupDialog(Activity mCurrentActivity, final ThemeModel themeModel) {
        // Closing any dialog still showing keeps at most one of these dialogs on screen, since the
        // alert field is about to be replaced.
        cancelDialog();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.create_theme_dialog, null);
        dialogBuilder.setView(layout);
        TextView cancel_createTheme = layout.findViewById(R.id.cancel_createTheme);
        Button create_Button = layout.findViewById(R.id.createTheme_button);
        EditText editThemeName = layout.findViewById(R.id.editThemeName);
        alert = dialogBuilder.create();
        // A transparent window background means only the inflated layout's own background shows, not
        // the default dialog frame.
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Tapping outside the dialog cancels it without running any button action.
        alert.setCanceledOnTouchOutside(true);

        create_Button.setOnClickListener(view -> {
            String nameTheme = editThemeName.getText().toString();
            // An empty name shows a toast and opens nothing. A name made only of spaces passes
            // this check.
            if (!nameTheme.equals("")) {
                // The drawing screen opens only from onAdClosed, which the ad helper calls after
                // an ad closes or fails, or when no ad is shown. The user reaches it with or
                // without an ad.
                InterstitialAdHelper.getInstance().showInterstitial(mCurrentActivity, new MyAdListener() {
                    @Override
                    public void onAdClosed() {
                        // A running overlay service is stopped before drawing starts, and
                        // overlay_temporary_off is set to true to record that this stop was
                        // temporary.
                        if (Utils.isMyServiceRunning(mCurrentActivity, WindowManagerService.class)) {
                            Preferences.setBooleanVal(mCurrentActivity, "overlay_temporary_off", true);
                            Utils.stopServices(mCurrentActivity);
                        }
                        Intent intent = new Intent(mCurrentActivity, CustomDrawing.class);
                        // CustomDrawing receives the template theme as a Serializable inside a
                        // nested bundle, along with the typed name and EditFlag set to false.
                        Bundle bundle = new Bundle();
                        bundle.putSerializable("themeModal", themeModel);
                        intent.putExtra("themeName", nameTheme);
                        intent.putExtra("bundle", bundle);
                        intent.putExtra("EditFlag", false);
                        editThemeName.setText("");
                        mCurrentActivity.startActivity(intent);
                        alert.dismiss();

                    }
                });

            } else {
                Toast.makeText(mCurrentActivity, "Please Enter Theme Name", Toast.LENGTH_SHORT).show();
            }
        });
        cancel_createTheme.setOnClickListener(view -> alert.dismiss());
        alert.show();
    }

    public void deleteDialog(Activity mCurrentActivity , final ThemeModel themeModel, int position) {
        cancelDialog();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.confirm_delete_dialog, null);
        dialogBuilder.setView(layout);
        TextView cancel_delete = layout.findViewById(R.id.cancelDelete);
        TextView delete_txt = layout.findViewById(R.id.deleteTxt);
        Button yes_delete = layout.findViewById(R.id.YesDelete);
        alert = dialogBuilder.create();
        delete_txt.setText("What do you want delete this Theme ?  " + themeModel.getThemeTitle());
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(true);
        cancel_delete.setOnClickListener(view -> alert.dismiss());
        // The delete runs in BackgroundTask.doInBackground. onPostExecute then handles the
        // services and closes both the dialog and the calling activity.
        yes_delete.setOnClickListener(view ->
                new BackgroundTask(mCurrentActivity) {
                    @Override
                    public void doInBackground() {
                        AppDatabase.getInstance().dao().delete(themeModel.getId());
                    }

                    @Override
                    public void onPostExecute() {
                        // Only the theme in use stops the overlay and ends the live wallpaper.
                        if (themeModel.isSetTheme() && (Utils.isMyServiceRunning(mCurrentActivity, WindowManagerService.class) || Utils.isLiveWallpaperApplied(mCurrentActivity))) {
                            Utils.stopServices(mCurrentActivity);
                            Utils.endWallPaper(mCurrentActivity);
                        }
                        alert.dismiss();
                        // The calling activity is finished after every delete, whether or not
                        // services were stopped.
                        mCurrentActivity.finish();
                    }
                }.execute()

        );
        alert.show();
    }
    public void overLayPermissionDialogSetup(Activity mCurrentActivity) {
        cancelDialog();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.overlay_permission_dialog, null);
        dialogBuilder.setView(layout);
        Button okPermission = layout.findViewById(R.id.allowOverlayPermission);
        okPermission.setOnClickListener(view -> {
            // The package: URI opens the overlay permission screen for this app only. The result
            // comes back to the calling activity's onActivityResult under
            // ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE.
            Intent intent = new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + mCurrentActivity.getPackageName()));
            mCurrentActivity.startActivityForResult(intent, Constants.ACTION_MANAGE_OVERLAY_PERMISSION_REQUEST_CODE);
            // The dialog is closed as soon as the settings screen is launched, whatever the user
            // then chooses there.
            Dialogs.INSTANCE.cancelDialog();
        });
        alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(true);
        alert.show();
    }

    /**
     * The button and the stars image both open the store page and set rate_dialog to true.
     */
    public void rateUsStars(final Activity mCurrentActivity) {
        cancelDialog();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.rate_us_dialog, null);
        dialogBuilder.setView(layout);
        Button rateUs = layout.findViewById(R.id.rateUs);
        TextView exitRateUs = layout.findViewById(R.id.exitRateUs);
        ImageView stars = layout.findViewById(R.id.stars);
        CheckBox doNotShow = layout.findViewById(R.id.doNotShow);
        rateUs.setOnClickListener(view -> {
            // If startActivity throws, the exception is swallowed before rate_dialog is set, so
            // the flag stays unchanged and the dialog stays open.
            try {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mCurrentActivity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mCurrentActivity.startActivity(intent);
                Preferences.setBooleanVal(mCurrentActivity, "rate_dialog", true);
                alert.dismiss();
            } catch (Exception e) {
            }
        });
        exitRateUs.setOnClickListener(view -> {
            alert.dismiss();
            // finishAffinity closes this activity and those below it in the same task, so choosing
            // exit here leaves the app.
            mCurrentActivity.finishAffinity();
        });
        stars.setOnClickListener(view -> {
            try {
                Uri uri = Uri.parse("https://play.google.com/store/apps/details?id=" + mCurrentActivity.getPackageName());
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                mCurrentActivity.startActivity(intent);
                Preferences.setBooleanVal(mCurrentActivity, "rate_dialog", true);
                alert.dismiss();

            } catch (Exception e) {

            }
        });

        doNotShow.setOnCheckedChangeListener((compoundButton, isChecked) -> Preferences.setBooleanVal(mCurrentActivity, "rate_dialog", true));
        alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(true);
        alert.show();
    }

    public void backPressDialog(Activity mCurrentActivity) {
        cancelDialog();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.back_press_dialog, null);
        dialogBuilder.setView(layout);
        Button cancel = layout.findViewById(R.id.btn_cancel);
        Button exit = layout.findViewById(R.id.btn_exit);
        Button moreApps = layout.findViewById(R.id.btn_rate);
        // Opens the developer's store listing. A failed launch is swallowed.
        moreApps.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    Uri uri = Uri.parse("https://play.google.com/store/apps/developer?id=sampledeveloper");
                    Intent myAppLinkToMarket = new Intent(Intent.ACTION_VIEW);
                    myAppLinkToMarket.setData(uri);
                    mCurrentActivity.startActivity(myAppLinkToMarket);
                } catch (Exception e) {
                }
            }
        });

        // Exit finishes all activities of the task without dismissing the dialog first.
        exit.setOnClickListener(view -> mCurrentActivity.finishAffinity());

        cancel.setOnClickListener(view -> alert.dismiss());
        alert = dialogBuilder.create();
        // Unlike the other dialogs, this one uses the dialog_shape drawable as its window
        // background instead of a transparent one.
        alert.getWindow().setBackgroundDrawable(mCurrentActivity.getResources().getDrawable(R.drawable.dialog_shape));
        alert.setCanceledOnTouchOutside(true);
        alert.show();
    }

    public void DefaultWallpaper(Activity mCurrentActivity) {
        cancelDialog();
        AlertDialog.Builder dialogBuilder = new AlertDialog.Builder(mCurrentActivity);
        LayoutInflater inflater = (LayoutInflater) mCurrentActivity.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        View layout = inflater.inflate(R.layout.set_default_wallpaper_dialog, null);
        dialogBuilder.setView(layout);
        TextView yesWallpaper = layout.findViewById(R.id.yesWallpaper);
        TextView noWallpaper = layout.findViewById(R.id.noWallpaper);
        alert = dialogBuilder.create();
        alert.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        alert.setCanceledOnTouchOutside(true);
        yesWallpaper.setOnClickListener(view -> {
            try {
                // WallpaperManager.clear resets the wallpaper to the system default. If it throws,
                // the dialog stays open and nothing is reported.
                WallpaperManager.getInstance(mCurrentActivity).clear();
                alert.dismiss();
            } catch (Exception e) {
            }
        });
        noWallpaper.setOnClickListener(view -> alert.dismiss());
        alert.show();
    }


    /**
     * Does nothing when no dialog has been built or it is already hidden, and swallows any
     * exception thrown by dismiss.
     */
    public void cancelDialog() {
        try {
            if (alert != null && alert.isShowing()){
                alert.dismiss();
            }
        } catch (Exception e) {

        }
    }
}
