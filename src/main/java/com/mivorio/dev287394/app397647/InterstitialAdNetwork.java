package com.mivorio.dev287394.app397647;

import android.app.Activity;

/**
 * Base for interstitial networks: load an ad, then show it on an activity once it can.
 */
public abstract class InterstitialAdNetwork {
    protected abstract boolean canShow();

    protected abstract void load();

    protected abstract boolean show(Activity activity);
}
