/*
 * Posted to the loader's Handler when the cache already has the requested icon; it reads the cache
 * again on that thread.
 */
package com.mivorio.dev287394.app397647;

import android.graphics.drawable.Drawable;

final class IconCallbackRunnable implements Runnable {
    final IconRequest request;
    final LoaderWorker worker;

    IconCallbackRunnable(LoaderWorker loaderWorker, IconRequest iconRequest) {
        this.worker = loaderWorker;
        this.request = iconRequest;
    }

    @Override // java.lang.Runnable
    public final void run() {
        if (this.request.callback != null) {
            // If the entry was evicted since the check, the callback is skipped.
            Drawable drawable = this.worker.loader.cache.getDrawable(this.request.iconIndex);
            if (drawable != null) {
                this.request.callback.onDrawableLoaded(drawable);
            }
        }
    }
}
