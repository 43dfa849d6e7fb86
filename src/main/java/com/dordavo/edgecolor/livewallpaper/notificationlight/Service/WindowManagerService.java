/*
 * Shows a full-screen overlay window holding CustomEdgesLightView and keeps the service in the
 * foreground with a notification. onCreate registers ControlWindowReceiver, adds the window
 * through startWindowManager and then calls createTheme, which applies every theme setting and
 * starts the foreground notification; createTheme must come after startWindowManager because it
 * does nothing while customEdgesLightView is null. Broadcasts with a "BoardCast" extra reapply a
 * group of settings followed by the theme shape, and configuration changes resize the window to
 * the real display size. Bound clients reach the service instance through LocalBinder; onDestroy
 * unregisters the receiver and removes the window.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Service;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.Configuration;
import android.graphics.PixelFormat;
import android.graphics.Point;
import android.os.Binder;
import android.os.Build;
import android.os.IBinder;
import android.util.Log;
import android.view.Display;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;

import androidx.core.app.NotificationCompat;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Activities.HomeActivity;
import com.dordavo.edgecolor.livewallpaper.notificationlight.CustomViews.CustomEdgesLightView;
import com.dordavo.edgecolor.livewallpaper.notificationlight.R;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.ActionReceiver;
import com.dordavo.edgecolor.livewallpaper.notificationlight.Utils.Constants;

public class WindowManagerService extends Service {

    /**
     * Assigned only after addView succeeds, so a non-null value means the overlay is on screen;
     * every theme update and resize checks it first.
     */
    public CustomEdgesLightView customEdgesLightView;

    public WindowManager.LayoutParams params;
    public WindowManager windowManager;
    public View view;
    public ControlWindowReceiver controlWindowReceiver;
    /**
     * Real display size, used as the window's width and height and refreshed in
     * onConfigurationChanged.
     */
    public Point point = new Point();
    public NotificationManager notificationManager;
    private final LocalBinder binder = new LocalBinder();

    public WindowManagerService() {
    }

    @Override
    public IBinder onBind(Intent intent) {

        // Every bind returns the same LocalBinder, whose getService() hands out this service
        // instance.
        return binder;
    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // The window takes the turned screen's real size; customEdgesLightView is set only when
        // addView succeeded, so a window never added is not updated.
        if (customEdgesLightView != null) {
            windowManager.getDefaultDisplay().getRealSize(point);
            params.width = point.x;
            params.height = point.y;
            windowManager.updateViewLayout(view, params);
        }
    }

    @Override
    public void onCreate() {
        super.onCreate();
        controlWindowReceiver = new ControlWindowReceiver();
        IntentFilter intentFilter = new IntentFilter(Constants.BoardCastManager);
        try {
            // A failed registration is only printed, so the overlay is still added and themed; it
            // then just ignores control broadcasts.
            registerReceiver(controlWindowReceiver, intentFilter);
        } catch (Exception e) {
            e.printStackTrace();
        }
        startWindowManager();
        createTheme(false);
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {

        // START_STICKY asks the system to recreate the service after it is killed; all setup
        // happens in onCreate, so the start intent is not read.
        return START_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        try {

            if (controlWindowReceiver != null) {
                unregisterReceiver(controlWindowReceiver);
            }
            // The catch also covers the case where the view was never added, since removing a view
            // that is not attached throws.
            windowManager.removeView(view);
        } catch (Exception e) {
            Log.e("windowManager" + e, "");
        }
    }

    private void startWindowManager() {

        notificationManager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);

        windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
        LayoutInflater layoutInflater = LayoutInflater.from(getApplicationContext());
        // Inflated with no parent; its size and placement come from params when it is added.
        view = layoutInflater.inflate(R.layout.window_service_manager, null);
        Display display = windowManager.getDefaultDisplay();
        if (windowManager != null && display != null) {
            display.getRealSize(point);
        }
        params = new WindowManager.LayoutParams();

        // With a top-left origin at 0,0 and the real size as width and height, for example 1080 by
        // 2400, the window covers the whole display.
        params.x = 0;
        params.y = 0;
        params.width = point.x;
        params.height = point.y;
        params.gravity = Gravity.START | Gravity.TOP;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // From Android 12 on, touches pass through another app's untouchable overlay only when
            // its alpha is at most 0.8.
            params.alpha = 0.8f;
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // From Android O on, TYPE_APPLICATION_OVERLAY is the overlay type apps may use, and it
            // needs the draw-over-other-apps permission; earlier releases use TYPE_PHONE.
            params.type = WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY;
        } else {
            params.type = WindowManager.LayoutParams.TYPE_PHONE;
        }

        // Not focusable and not touchable, so keys and touches go to the apps beneath; the layout
        // flags let the window extend over the system bar areas.
        params.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE
                | WindowManager.LayoutParams.FLAG_NOT_TOUCHABLE
                | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN
                | WindowManager.LayoutParams.FLAG_LAYOUT_NO_LIMITS;

        // Translucent format lets pixels the view leaves clear show the screen underneath.
        params.format = PixelFormat.TRANSLUCENT;

        if (view != null && windowManager != null) {
            try {
                windowManager.addView(view, params);
                customEdgesLightView = view.findViewById(R.id.window_service_manger);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

    }

    /**
     * Applies every stored setting to the view, commits the layout and starts the foreground
     * notification; silent is passed on to createNotification. If the window was never added,
     * nothing runs, startForeground included.
     */
    void createTheme(boolean silent) {
        if (customEdgesLightView != null) {
            customEdgesLightView.themeShape(Constants.ApplyWallpaper, Constants.LAST_ACTION);
            customEdgesLightView.isColorChange(Constants.ApplyWallpaper, Constants.LAST_ACTION);
            customEdgesLightView.isChangeInfinity(Constants.ApplyWallpaper, Constants.LAST_ACTION);
            customEdgesLightView.isChangeNotch(Constants.ApplyWallpaper, Constants.LAST_ACTION);
            customEdgesLightView.isChangeHole(Constants.ApplyWallpaper, Constants.LAST_ACTION);
            customEdgesLightView.isChangeSize(Constants.ApplyWallpaper, Constants.LAST_ACTION);
            customEdgesLightView.isChangeSpeed(Constants.ApplyWallpaper, Constants.LAST_ACTION);
            customEdgesLightView.isChangeRadius(Constants.ApplyWallpaper, Constants.LAST_ACTION);
            windowManager.updateViewLayout(view, params);

            // Notification id 1; posting again with the same id replaces the shown notification.
            startForeground(1, createNotification(silent));
        }
    }

    /**
     * Lets a component bound in the same process call the service's public members directly.
     */
    public class LocalBinder extends Binder {
        public WindowManagerService getService() {
            return WindowManagerService.this;
        }
    }


    /**
     * Acts only when the view exists, the "BoardCast" extra is present and the action is
     * BoardCastManager. For example, "ThemeColor" runs isColorChange and then themeShape; an
     * unknown message skips the switch but still runs themeShape.
     */
    public class ControlWindowReceiver extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            String message = intent.getStringExtra("BoardCast");
            if (customEdgesLightView != null) {

                if (message != null) {
                    if (intent.getAction().equals(Constants.BoardCastManager)) {

                        switch (message) {
                            case "ThemeUpdateAll":
                                customEdgesLightView.isColorChange(Constants.ApplyWallpaper, Constants.LAST_ACTION);
                                customEdgesLightView.isChangeSize(Constants.ApplyWallpaper, Constants.LAST_ACTION);
                                customEdgesLightView.isChangeSpeed(Constants.ApplyWallpaper, Constants.LAST_ACTION);
                                customEdgesLightView.isChangeRadius(Constants.ApplyWallpaper, Constants.LAST_ACTION);
                                customEdgesLightView.isChangeInfinity(Constants.ApplyWallpaper, Constants.LAST_ACTION);
                                customEdgesLightView.isChangeNotch(Constants.ApplyWallpaper, Constants.LAST_ACTION);
                                customEdgesLightView.isChangeHole(Constants.ApplyWallpaper, Constants.LAST_ACTION);

                                break;
                            case "ThemeColor":
                                customEdgesLightView.isColorChange(Constants.ApplyWallpaper, Constants.LAST_ACTION);
                                break;
                            case "ThemeNotch":
                                customEdgesLightView.isChangeInfinity(Constants.ApplyWallpaper, Constants.LAST_ACTION);
                                customEdgesLightView.isChangeNotch(Constants.ApplyWallpaper, Constants.LAST_ACTION);
                                customEdgesLightView.isChangeHole(Constants.ApplyWallpaper, Constants.LAST_ACTION);
                                break;
                            case "ThemeBorder":
                                customEdgesLightView.isChangeSize(Constants.ApplyWallpaper, Constants.LAST_ACTION);
                                customEdgesLightView.isChangeSpeed(Constants.ApplyWallpaper, Constants.LAST_ACTION);
                                customEdgesLightView.isChangeRadius(Constants.ApplyWallpaper, Constants.LAST_ACTION);
                                break;
                        }
                        customEdgesLightView.themeShape(Constants.ApplyWallpaper, Constants.LAST_ACTION);
                    }
                }
            }
        }
    }

    /**
     * Builds the foreground notification, creating the channel first where channels exist. Tapping
     * it opens HomeActivity, and its two actions send broadcasts to ActionReceiver with an
     * "action" extra of "Pause" or "Stop".
     */
    public Notification createNotification(boolean silent) {


        NotificationCompat.Builder notificationCompatBuilder;
        // Notification channels exist from Android O on
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // Only the first creation sets the channel; later calls cannot change an existing
            // channel's sound, so silent affects the channel only at that point.
            if (notificationManager.getNotificationChannel(Constants.CHANNEL_ID) == null) {
                NotificationChannel notificationChannel = new NotificationChannel(Constants.CHANNEL_ID,
                        "OverLay Notification",
                        NotificationManager.IMPORTANCE_LOW);
                if (silent) {
                    notificationChannel.setSound(null, null);
                    notificationChannel.enableVibration(false);
                }
                notificationManager.createNotificationChannel(notificationChannel);
            }
        }

        Intent intent = new Intent(this, HomeActivity.class);
        intent.setAction(Constants.TEST_ACTION_MAIN);
        // NEW_TASK is needed to start an activity from a service context; CLEAR_TASK replaces any
        // existing task.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        PendingIntent pendingIntent = PendingIntent.getActivity(this, 0, intent,
                PendingIntent.FLAG_IMMUTABLE); // pending intent to show home screen

        Intent pauseServiceIntent = new Intent(this, ActionReceiver.class);
        pauseServiceIntent.putExtra("action", "Pause");
        // Request codes 1 and 2 keep the pause and stop broadcasts as separate PendingIntents,
        // because intents differing only in extras would otherwise match and share one.
        PendingIntent pausePendingIntent = PendingIntent.getBroadcast(this, 1, pauseServiceIntent,
                PendingIntent.FLAG_IMMUTABLE);

        Intent stopServiceIntent = new Intent(this, ActionReceiver.class);
        stopServiceIntent.putExtra("action", "Stop");
        PendingIntent stopPendingIntent = PendingIntent.getBroadcast(this, 2, stopServiceIntent,
                PendingIntent.FLAG_IMMUTABLE);

        notificationCompatBuilder = new NotificationCompat.Builder(this, Constants.CHANNEL_ID);
        notificationCompatBuilder.setContentTitle("Edges Lighting App")
                .setContentText("Running")
                .setPriority(NotificationCompat.PRIORITY_DEFAULT)
                .setSound(null)
                .setSmallIcon(R.drawable.small_icon)
                .setContentIntent(pendingIntent)
                .addAction(R.mipmap.app_icons, "Pause", pausePendingIntent)
                .addAction(R.mipmap.app_icons, "Stop", stopPendingIntent);

        if (silent) {
            // For silent calls, the notification itself is also marked silent with no sound and a
            // zero vibration pattern, on top of any channel settings.
            notificationCompatBuilder.setNotificationSilent().setSound(null).setVibrate(new long[]{0L});
        }
        return notificationCompatBuilder.build();
    }
}
