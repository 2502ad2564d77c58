/*
 * Wraps one InterstitialAd for an activity. load() marks a load as running and requests an ad. The
 * InterstitialListener set in the constructor clears that mark through onLoadFinished. show()
 * displays the ad only when no load is marked and the SDK reports the ad as loaded.
 */
package com.mivorio.dev287394.app397647;

import android.app.Activity;

import com.google.android.gms.ads.InterstitialAd;

/**
 * Interstitial network around the ad SDK's InterstitialAd. Its InterstitialListener ends the load
 * and shows the ad once it has loaded.
 */
public final class InterstitialManager extends InterstitialAdNetwork {
    InterstitialAd interstitialAd;
    boolean loading = false;

    InterstitialManager(Activity activity) {
        this.interstitialAd = new InterstitialAd(activity);
        this.interstitialAd.setAdListener(new InterstitialListener(this));
    }

    static void onLoadFinished(InterstitialManager interstitialManager) {
        interstitialManager.loading = false;
    }

    @Override // com.mivorio.dev287394.app397647.InterstitialAdNetwork
    protected final boolean canShow() {
        // This stays false while the loading mark is set, even if the SDK already reports a loaded
        // ad, so show() waits until the listener has ended the load.
        return !this.loading && this.interstitialAd.isLoaded();
    }

    @Override // com.mivorio.dev287394.app397647.InterstitialAdNetwork
    protected final void load() {
        this.loading = true;
        this.interstitialAd.loadAd();
    }

    @Override // com.mivorio.dev287394.app397647.InterstitialAdNetwork
    protected final boolean show(Activity activity) {
        if (!canShow()) {
            return false;
        }
        this.interstitialAd.show();
        return true;
    }
}
