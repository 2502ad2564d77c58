/*
 * Stand-in for the ad SDK's InterstitialAd (the ad SDK is not part of this app): no ad service is
 * reached. loadAd fills it with a blank ad and tells its listener; a() is "is loaded"; b() shows the
 * ad, which here shows nothing and uses the ad up, as a shown interstitial is.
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
            this.adListener.a();
        }
    }

    public boolean a() {
        return this.loaded;
    }

    public void b() {
        this.loaded = false;
    }
}
