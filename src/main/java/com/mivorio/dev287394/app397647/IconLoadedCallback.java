/*
 * Posted to the loader's Handler after a fresh load, carrying the drawable decoded on the worker
 * thread so that the callback runs on the Handler's thread.
 */
package com.mivorio.dev287394.app397647;

import android.graphics.drawable.Drawable;

final class IconLoadedCallback implements Runnable {
    final Drawable drawable;
    final LoaderWorker worker;
    final IconRequest request;

    IconLoadedCallback(LoaderWorker loaderWorker, IconRequest iconRequest, Drawable drawable) {
        this.worker = loaderWorker;
        this.request = iconRequest;
        this.drawable = drawable;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.request.callback != null) {
            this.request.callback.onDrawableLoaded(this.drawable);
        }
    }
}
