package com.mivorio.dev287394.app397647;

import android.view.View;

/**
 * Stand-in for the LeadBolt banner network, whose ad SDK is not part of this app: it can show, and
 * its banner is a plain placeholder layout that reaches no ad service.
 */
public final class LeadBoltAdNetwork extends AdNetwork {
    @Override // com.mivorio.dev287394.app397647.AdNetwork
    protected final boolean canShow() {
        return true;
    }

    @Override // com.mivorio.dev287394.app397647.AdNetwork
    protected final int getLayoutId() {
        return R.layout.ad_banner;
    }

    @Override // com.mivorio.dev287394.app397647.AdNetwork
    protected final boolean setUpView(View view) {
        return true;
    }
}
