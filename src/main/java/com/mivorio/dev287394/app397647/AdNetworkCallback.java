package com.mivorio.dev287394.app397647;

import android.view.View;

/**
 * What a banner network calls back on the manager that chose it.
 */
public interface AdNetworkCallback {
    void showNextFallback(View view);

    void resetFallbackIndex();
}
