// Stand-in for the app's native-ad helper: loads and shows no native ad.
package com.dordavo.edgecolor.livewallpaper.notificationlight.Utils;

import android.app.Activity;

public class NativeAdHelper {
    /** Does nothing: this build has no ad service. */
    public void LoadNativeAds(Activity activity, boolean flag) {
    }
}
