package com.mivorio.dev287394.app397647;

import android.app.Activity;
import android.view.ViewGroup;

/**
 * The pages' lifecycle calls. onBackPressed, onStart, onStop and pauseSession are hooks with no
 * receiver in this app, which has no analytics library.
 */
final class LifecycleHelper {
    static void onBackPressed(Activity activity) {
    }

    /**
     * A new manager scans its networks from the start for one that fits the given layout.
     */
    static void setupBanner(Activity activity, ViewGroup viewGroup, BannerPosition bannerPosition) {
        AdNetworkManager adNetworkManager = new AdNetworkManager();
        adNetworkManager.resetFallbackIndex();
        adNetworkManager.showNextFallback(viewGroup);
    }

    static void pauseSession() {
    }

    static void onPause(Activity activity) {
        AdNetworkManager.pauseAll(activity);
    }

    static void onResume(Activity activity) {
        AdNetworkManager.resumeAll(activity);
    }

    static void onStart(Activity activity) {
    }

    static void onStop() {
    }

    static void onDestroy(Activity activity) {
        AdNetworkManager.destroyAll(activity);
    }
}
