/*
 * Loads and shows full-screen interstitial ads from AdMob and Facebook Audience Network behind one
 * callback. Callers pass a MyAdListener to showInterstitial and continue in its onAdClosed.
 * initAds stores a context and starts loading both networks. AdMob is preferred, and Facebook is
 * the fallback. The pending listener is notified and cleared when the shown ad closes or when no
 * ad can be shown.
 */
package com.dordavo.edgecolor.livewallpaper.notificationlight.Utils;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.dordavo.edgecolor.livewallpaper.notificationlight.Intefaces.MyAdListener;
import com.dordavo.edgecolor.livewallpaper.notificationlight.R;
import com.facebook.ads.Ad;
import com.facebook.ads.InterstitialAdListener;
import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.interstitial.InterstitialAd;
import com.google.android.gms.ads.interstitial.InterstitialAdLoadCallback;

import java.util.Date;

/**
 * Lazily created singleton. All load and show state lives in this one instance, while the loaded
 * AdMob ad is kept in a static field.
 */
public class InterstitialAdHelper {
    private static final String TAG = "InterstitialAdLog";
    private static InterstitialAdHelper instance;
    private boolean isAdFailedToLoad = false;
    private static InterstitialAd mInterstitialAd;
    private Context mContext;
    /**
     * The caller waiting for its ad to finish. Each showInterstitial call sets it, and it is
     * nulled right after onAdClosed runs so that the callback is not repeated.
     */
    private MyAdListener adListener;
    /**
     * Time in milliseconds of the last AdMob show. The value 0 means none yet, so the first show
     * is never held back by the cool-down.
     */
    private long showTime = 0;
    /**
     * True from an AdMob request until its load callback fires. It stops showInterstitial from
     * starting a second request.
     */
    private boolean isAdLoading = false;
    private com.facebook.ads.InterstitialAd interstitialFBAd;
    private boolean isFBAdLoading = false;
    private long fbShowTime = 0;

    public static InterstitialAdHelper getInstance() {
        if (instance == null) instance = new InterstitialAdHelper();
        return instance;
    }

    /**
     * Must run before showInterstitial. With a null context no ads load, and showInterstitial
     * calls onAdClosed straight away.
     */
    public void initAds(Context mContext) {
        this.mContext = mContext;
        if (mContext != null) {
            loadInterstitialAd();
            loadFacebookAds();

        }
    }

    /**
     * Example: a last show at 100000 ms and now 115000 ms give 15000, which is not above 20000, so
     * AdMob is skipped in favour of Facebook.
     */
    private boolean wasShownTimeMoreThanMinAgo() {
        long currentTimeMillis = new Date().getTime();
        return currentTimeMillis - showTime > 20000;
    }

    private void loadInterstitialAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        isAdLoading = true;
        Log.i(TAG, "New Admob Ad Requested");
        InterstitialAd.load(mContext, mContext.getResources().getString(R.string.interstitial_ad_unit_id), adRequest,
                new InterstitialAdLoadCallback() {
                    @Override
                    public void onAdLoaded(InterstitialAd interstitialAd) {
                        mInterstitialAd = interstitialAd;
                        isAdLoading = false;
                        Log.i(TAG, "Admob Ad Loaded Successfully");
                    }

                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        Log.i(TAG, "Admob Ad was failed to load errorCode: " + loadAdError.getMessage());
                        mInterstitialAd = null;
                        isAdLoading = false;
                    }
                });
    }


    /**
     * With a context set, AdMob is shown only when the cool-down has passed, an ad is held and no
     * load is pending. If no ad is held and none is loading, a new AdMob load starts and Facebook
     * is tried for this call.
     */
    public void showInterstitial(Activity context, MyAdListener adListener) {
        this.adListener = adListener;
        if (mContext != null) {
            if(wasShownTimeMoreThanMinAgo()) {
                if (mInterstitialAd != null && !isAdLoading) {
                    // The show time is stamped and the callbacks attached before show, so the
                    // dismissal callback finds this listener.
                    showTime = new Date().getTime();
                    setFullScreenAdListeners();
                    mInterstitialAd.show(context);
                } else if (!isAdLoading) {
                    Log.i(TAG, "Admob Ad was not loaded previously so Load again");
                    loadInterstitialAd();
                    showFacebookAd();
                } else {
                    Log.i(TAG, "admob Ad is still loading");
                    showFacebookAd();
                }
            }else{
                showFacebookAd();
            }
        } else {
            adListener.onAdClosed();
            this.adListener = null;
        }
    }

    /**
     * Dismissal notifies the caller and requests the next AdMob ad. A show failure notifies the
     * caller without reloading.
     */
    private void setFullScreenAdListeners() {
        if (mInterstitialAd != null) {
            mInterstitialAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                @Override
                public void onAdDismissedFullScreenContent() {
                    Log.i(TAG, "Admob Ad Closed.");
                    if (adListener != null) {
                        adListener.onAdClosed();
                        adListener = null;
                        loadInterstitialAd();
                    }
                }

                @Override
                public void onAdImpression() {
                    super.onAdImpression();
                }

                @Override
                public void onAdFailedToShowFullScreenContent(AdError adError) {
                    Log.i(TAG, "admob Ad failed to show.");
                    if (adListener != null) {
                        adListener.onAdClosed();
                        adListener = null;
                    }
                }

                @Override
                public void onAdShowedFullScreenContent() {
                    // The shown ad is dropped at once so it cannot be shown twice. The next one
                    // arrives through the reload after dismissal.
                    mInterstitialAd = null;
                    Log.i(TAG, "admob Ad shown successfully");
                }
            });
        }
    }

    private boolean isShowFbAd() {
        long currentTimeMillis = new Date().getTime();
        return currentTimeMillis - fbShowTime > 13000;
    }

    /**
     * Each call replaces interstitialFBAd with a new ad object and listener. isFBAdLoading stays
     * true until onAdLoaded or onError.
     */
    private void loadFacebookAds() {
        if (mContext == null) return;
        isFBAdLoading = true;
        Log.i(TAG, "new FB Interstitial ad requested!");

        interstitialFBAd = new com.facebook.ads.InterstitialAd(mContext, mContext.getResources().getString(R.string.fb_inter_id));
        // Create listeners for the Interstitial Ad
        InterstitialAdListener interstitialAdListener = new InterstitialAdListener() {
            @Override
            public void onInterstitialDisplayed(Ad ad) {
                // Interstitial ad displayed callback
                Log.i(TAG, "FB Interstitial ad displayed.");
            }

            @Override
            public void onInterstitialDismissed(Ad ad) {
                // Interstitial dismissed callback
                Log.i(TAG, "FB Interstitial ad dismissed.");
                if (adListener != null) {
                    adListener.onAdClosed();
                    adListener = null;
                    loadFacebookAds();
                }

            }

            @Override
            public void onError(Ad ad, com.facebook.ads.AdError adError) {
                // Ad error callback
                isFBAdLoading = false;
                Log.i(TAG, "FB Interstitial ad failed to load: " + adError.getErrorMessage());
            }

            @Override
            public void onAdLoaded(Ad ad) {
                // Interstitial ad is loaded and ready to be displayed
                isFBAdLoading = false;
                Log.i(TAG, "FB Interstitial ad is loaded and ready to be displayed!");


            }

            @Override
            public void onAdClicked(Ad ad) {
                // Ad clicked callback
            }

            @Override
            public void onLoggingImpression(Ad ad) {
                // Ad impression logged callback
            }
        };

        interstitialFBAd.loadAd(
                interstitialFBAd.buildLoadAdConfig()
                        .withAdListener(interstitialAdListener)
                        .build());
    }

    /**
     * Shows a loaded, still valid Facebook ad and leaves the caller's callback to
     * onInterstitialDismissed. Otherwise it calls onAdClosed at once so the caller is not held up.
     */
    private void showFacebookAd() {
        if (interstitialFBAd != null && interstitialFBAd.isAdLoaded() && !interstitialFBAd.isAdInvalidated()) {
            try {
                interstitialFBAd.show();
            } catch (Exception e) {
                // If show throws, the caller is released right away instead of waiting for a
                // dismissal that will not come.
                adListener.onAdClosed();
                adListener = null;
            }
        } else {
            if (!isFBAdLoading) {
                // A new request starts only when no load is pending and the ad object is missing
                // or invalidated.
                if (interstitialFBAd == null || interstitialFBAd.isAdInvalidated()) {
                    try {
                        loadFacebookAds();
                    } catch (Exception ignore) {
                    }
                }
            }
            adListener.onAdClosed();
            adListener = null;
        }
    }
}
