// Stand-in for the app's app-open-ad manager: shows no ad; keeps only the flag the app sets.
package com.dordavo.edgecolor.livewallpaper.notificationlight.Utils;

public final class AppOpenManager {
    /** Set by the app before it opens a system screen; nothing reads it in this build. */
    public static boolean isAppOpenAdShow = false;

    private AppOpenManager() {
    }
}
