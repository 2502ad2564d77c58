package com.mivorio.dev287394.app397647;

import android.view.View;

/**
 * Stand-in for a banner network whose ad SDK is not part of this app: it never shows, and the
 * inherited lifecycle hooks do nothing.
 */
public final class FallbackAdNetworkB extends AdNetwork {
    @Override // com.mivorio.dev287394.app397647.AdNetwork
    protected final boolean canShow() {
        return false;
    }

    @Override // com.mivorio.dev287394.app397647.AdNetwork
    protected final int getLayoutId() {
        return 0;
    }

    @Override // com.mivorio.dev287394.app397647.AdNetwork
    protected final boolean setUpView(View view) {
        return false;
    }
}
