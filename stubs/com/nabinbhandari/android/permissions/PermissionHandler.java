// Working replacement for com.nabinbhandari.android.permissions' result handler, written from this
// app's overrides: onGranted when every permission is held, onDenied with the missing ones.
package com.nabinbhandari.android.permissions;

import android.content.Context;

import java.util.ArrayList;

public abstract class PermissionHandler {
    public abstract void onGranted();

    /** Called with the permissions that are not granted; does nothing unless overridden. */
    public void onDenied(Context context, ArrayList<String> deniedPermissions) {
    }
}
