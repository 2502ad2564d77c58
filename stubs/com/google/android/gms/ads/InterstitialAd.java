/*
 * Stand-in for the ad SDK's InterstitialAd (the ad SDK is not part of this app): no ad service is
 * reached. loadAd fills it with a blank ad and tells its listener; show shows nothing and uses the
 * ad up, as a shown interstitial is.
 */
package com.google.android.gms.ads;

import android.content.Context;

public final class InterstitialAd {
    private AdListener adListener;
    private boolean loaded = false;

    public InterstitialAd(Context context) {
    }

    public void setAdListener(AdListener adListener) {
        this.adListener = adListener;
    }

    public void loadAd() {
        this.loaded = true;
        if (this.adListener != null) {
            this.adListener.onAdLoaded();
        }
    }

    public boolean isLoaded() {
        return this.loaded;
    }

    public void show() {
        this.loaded = false;
    }
}
