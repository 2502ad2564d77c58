/*
 * Ad listener for an InterstitialManager's interstitial: both a failed and a successful load
 * report to InterstitialManager.onLoadFinished, and a successful one then shows the ad.
 */
package com.mivorio.dev287394.app397647;

import com.google.android.gms.ads.AdListener;

final class InterstitialListener extends AdListener {
    final InterstitialManager manager;

    InterstitialListener(InterstitialManager interstitialManager) {
        this.manager = interstitialManager;
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdFailedToLoad(int errorCode) {
        InterstitialManager.onLoadFinished(this.manager);
    }

    @Override // com.google.android.gms.ads.AdListener
    public final void onAdLoaded() {
        InterstitialManager.onLoadFinished(this.manager);
        // Nothing is shown if the ad object is null or not loaded.
        if (this.manager.interstitialAd == null || !this.manager.interstitialAd.isLoaded()) {
            return;
        }
        this.manager.interstitialAd.show();
    }
}
