package com.mivorio.dev287394.app397647;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's spinner while a page loads and hides it when loading ends. The flag keeps a
 * spinner asked for before the menu exists, for onCreateOptionsMenu to show.
 */
final class Custompage196092ChromeClient extends WebChromeClient {
    final Custompage196092 page;

    private Custompage196092ChromeClient(Custompage196092 page) {
        this.page = page;
    }

    Custompage196092ChromeClient(Custompage196092 page, byte b) {
        this(page);
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int progress) {
        if (progress < 100) {
            this.page.progressPending = true;
            this.page.showRefreshProgress();
        } else {
            this.page.progressPending = false;
            this.page.hideRefreshProgress();
        }
    }
}
