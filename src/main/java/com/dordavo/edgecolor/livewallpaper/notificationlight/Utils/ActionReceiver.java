/*
 * Handles broadcasts carrying an "action" string extra. "Stop" stops the services and removes
 * notification 1. "Pause" stops them and reposts notification 1 using Utils.updateNotification.
 * "Resume" starts the wallpaper service again. Any other value does nothing.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Utils;

import android.app.NotificationManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class ActionReceiver extends BroadcastReceiver {

    public NotificationManager notificationManager ;
    public Context context ;
    @Override
    public void onReceive(Context context, Intent intent) {
        notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        this.context = context ;
        String action = intent.getStringExtra("action");
        switch (action) {
            case "Stop":
                Utils.stopServices(context);
                notificationManager.cancel(1);
                break ;
            case "Pause":
                Utils.stopServices(context);
                notificationManager.notify(1, Utils.updateNotification(this.context, notificationManager));
                break;
            case "Resume":
                Utils.startWallpaperService(context);
                break;
        }
    }
}
