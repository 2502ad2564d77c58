/*
 * Inert AdNetwork subclass: each override returns false, null or 0, so nothing is inflated or
 * added, and the empty base resume, pause and destroy hooks remain.
 */
package com.mivorio.dev287394.app397647;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

public final class StubNetworkBeta extends AdNetwork {
    @Override // com.mivorio.dev287394.app397647.AdNetwork
    protected final boolean canShow() {
        return false;
    }

    @Override // com.mivorio.dev287394.app397647.AdNetwork
    public final View createView(LayoutInflater layoutInflater) {
        return null;
    }

    @Override // com.mivorio.dev287394.app397647.AdNetwork
    protected final int getLayoutId() {
        return 0;
    }

    @Override // com.mivorio.dev287394.app397647.AdNetwork
    public final boolean show(Activity activity, ViewGroup viewGroup, BannerPosition bannerPosition) {
        return false;
    }

    @Override // com.mivorio.dev287394.app397647.AdNetwork
    protected final boolean setUpView(View view) {
        return false;
    }
}
