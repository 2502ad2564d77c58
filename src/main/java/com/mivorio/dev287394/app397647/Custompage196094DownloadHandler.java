/*
 * Turns each WebView download request into a view intent that the owning page starts; nothing is
 * downloaded here.
 */
package com.mivorio.dev287394.app397647;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download's URL to the app that views it.
 */
final class Custompage196094DownloadHandler implements DownloadListener {
    final Custompage196094 page;

    Custompage196094DownloadHandler(Custompage196094 page) {
        this.page = page;
    }

    @Override // android.webkit.DownloadListener
    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        // Only the URL is used; MIME type, disposition, user agent and length are dropped.
        this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
