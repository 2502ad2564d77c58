/*
 * Interstitial network that never displays anything: canShow and show always return false, and
 * load does nothing, whatever activity is passed.
 */
package com.mivorio.dev287394.app397647;

import android.app.Activity;

public final class StubInterstitialNetwork extends InterstitialAdNetwork {
    @Override // com.mivorio.dev287394.app397647.InterstitialAdNetwork
    protected final boolean canShow() {
        return false;
    }

    @Override // com.mivorio.dev287394.app397647.InterstitialAdNetwork
    protected final void load() {
    }

    @Override // com.mivorio.dev287394.app397647.InterstitialAdNetwork
    protected final boolean show(Activity activity) {
        return false;
    }
}
