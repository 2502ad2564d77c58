package com.mivorio.dev287394.app397647;

import android.app.Activity;

final class StartupHelper {
    static InterstitialManager interstitialManager;

    /**
     * Once per app process, the first page created loads the startup interstitial, which its
     * listener shows once it has loaded.
     */
    static void init(Activity activity) {
        if (interstitialManager == null) {
            interstitialManager = new InterstitialManager(activity);
            interstitialManager.load();
        }
    }
}
