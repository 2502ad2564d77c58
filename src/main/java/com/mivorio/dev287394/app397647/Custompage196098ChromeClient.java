package com.mivorio.dev287394.app397647;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows the page's spinner while a page loads and hides it when loading ends. The flag keeps a
 * spinner asked for before the menu exists, for onCreateOptionsMenu to show.
 */
final class Custompage196098ChromeClient extends WebChromeClient {
    final Custompage196098 page;

    private Custompage196098ChromeClient(Custompage196098 page) {
        this.page = page;
    }

    Custompage196098ChromeClient(Custompage196098 page, byte b) {
        this(page);
    }

    @Override // android.webkit.WebChromeClient
    public final void onProgressChanged(WebView webView, int progress) {
        if (progress < 100) {
            this.page.showProgress = true;
            this.page.showProgressIndicator();
        } else {
            this.page.showProgress = false;
            this.page.hideProgressIndicator();
        }
    }
}
