/*
 * Wraps a two-step job on one static single-thread executor shared by every task, so a slow task
 * delays all later ones. The activity is held until onPostExecute runs. If doInBackground throws,
 * onPostExecute is skipped.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Utils;

import android.app.Activity;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Runs doInBackground off the main thread, then onPostExecute on the activity's main thread.
 * Tasks run one at a time, in the order they are executed.
 */
public abstract class BackgroundTask {
    private static final ExecutorService executor = Executors.newSingleThreadExecutor();
    private final Activity activity;

    public BackgroundTask(Activity activity) {
        this.activity = activity;
    }

    public abstract void doInBackground();

    public abstract void onPostExecute();

    public void execute() {
        executor.execute(() -> {
            doInBackground();
            // Posted only after doInBackground returns, so values it stored are ready.
            activity.runOnUiThread(this::onPostExecute);
        });
    }
}
