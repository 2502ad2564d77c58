/*
 * Drains ImageLoader's pending icon requests on a worker thread, answering each from the cache or
 * by reading the drawable at the icon index from a resource TypedArray and caching it. Results
 * reach callbacks only through Runnables posted to the loader's Handler. Its lock on itself is the
 * same one ImageLoader.loadIcon takes when queuing, so queuing and draining never overlap, workers
 * run one at a time, and a thread that finds the queue empty exits.
 */
package com.mivorio.dev287394.app397647;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class LoaderWorker implements Runnable {
    final ImageLoader loader;

    private LoaderWorker(ImageLoader imageLoader) {
        this.loader = imageLoader;
    }

    LoaderWorker(ImageLoader imageLoader, byte b) {
        this(imageLoader);
    }

    @Override // java.lang.Runnable
    public final void run() {
        TypedArray typedArray;
        synchronized (this) {
            while (this.loader.pendingRequests.size() > 0) {
                IconRequest iconRequest = (IconRequest) this.loader.pendingRequests.remove(0);
                if (iconRequest != null) {
                    if (this.loader.cache.contains(iconRequest.iconIndex) && this.loader.cache.getDrawable(iconRequest.iconIndex) != null) {
                        this.loader.handler.post(new IconCallbackRunnable(this, iconRequest));
                    } else {
                        Context context = this.loader.contextRef != null ? (Context) this.loader.contextRef.get() : null;
                        if (this.loader.typedArrayRef != null) {
                            typedArray = (TypedArray) this.loader.typedArrayRef.get();
                        } else {
                            typedArray = null;
                        }
                        // If the weakly held array was collected, it is reloaded from the
                        // context's resources before use.
                        if (typedArray == null && context != null) {
                            this.loader.loadTypedArray(context.getResources());
                            if (this.loader.typedArrayRef != null) {
                                typedArray = (TypedArray) this.loader.typedArrayRef.get();
                            }
                        }
                        // An out-of-range index, a missing context or array, a null drawable or a
                        // Resources.NotFoundException each end the request without calling its
                        // callback.
                        if (context != null && typedArray != null && iconRequest.iconIndex >= 0 && iconRequest.iconIndex < 16777215 && iconRequest.iconIndex < typedArray.length()) {
                            try {
                                Drawable drawable = typedArray.getDrawable(iconRequest.iconIndex);
                                if (drawable != null) {
                                    // Caching before posting lets later requests for the same
                                    // index take the cache path.
                                    this.loader.cache.put(iconRequest.iconIndex, drawable);
                                    this.loader.handler.post(new IconLoadedCallback(this, iconRequest, drawable));
                                }
                            } catch (Resources.NotFoundException e) {
                            }
                        }
                    }
                }
            }
        }
    }
}
