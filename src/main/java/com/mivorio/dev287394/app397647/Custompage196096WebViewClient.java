package com.mivorio.dev287394.app397647;

import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Keeps http, https and file links in the WebView and hands any other scheme (mailto:, tel:,
 * market:, ...) to the app that views it.
 */
final class Custompage196096WebViewClient extends WebViewClient {
    final Custompage196096 page;

    private Custompage196096WebViewClient(Custompage196096 page) {
        this.page = page;
    }

    Custompage196096WebViewClient(Custompage196096 page, byte b) {
        this(page);
    }

    @Override // android.webkit.WebViewClient
    public final boolean shouldOverrideUrlLoading(WebView webView, String url) {
        if (url.startsWith("http:") || url.startsWith("https:") || url.startsWith("file:")) {
            return false;
        }
        this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
        return true;
    }
}
