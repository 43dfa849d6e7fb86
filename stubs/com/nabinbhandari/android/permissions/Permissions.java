// Working replacement for com.nabinbhandari.android.permissions' check, written from this app's calls.
// If every permission is already granted it calls onGranted. Otherwise it asks the system for the
// missing ones (when the context is an Activity, Android 6+) and reports them at once through
// onDenied; the caller runs again (and is granted) the next time the user triggers it.
package com.nabinbhandari.android.permissions;

import android.app.Activity;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import java.util.ArrayList;

public final class Permissions {
    /** Request code used for the system permission request. */
    private static final int REQUEST_CODE = 6739;

    /** Placeholder for the options argument; the app passes null and nothing here reads it. */
    public static final class Options {
    }

    private Permissions() {
    }

    /** The rationale and options arguments are accepted and ignored. */
    public static void check(Context context, String[] permissions, String rationale, Options options,
                             PermissionHandler handler) {
        ArrayList<String> missing = new ArrayList<>();
        if (permissions != null) {
            for (String permission : permissions) {
                if (context.checkPermission(permission, Process.myPid(), Process.myUid())
                        != PackageManager.PERMISSION_GRANTED) {
                    missing.add(permission);
                }
            }
        }
        if (missing.isEmpty()) {
            handler.onGranted();
            return;
        }
        if (context instanceof Activity && Build.VERSION.SDK_INT >= 23) {
            ((Activity) context).requestPermissions(missing.toArray(new String[0]), REQUEST_CODE);
        }
        // The handler hears onDenied right after the request is posted, before the user answers,
        // unlike the real library, which reports the outcome only once its own permission screen
        // returns.
        handler.onDenied(context, missing);
    }
}
