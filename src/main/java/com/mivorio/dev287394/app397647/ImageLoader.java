package com.mivorio.dev287394.app397647;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Holds the request queue, the cache and the worker that load icons from the icon array resource.
 */
public final class ImageLoader {
    Thread workerThread;
    WeakReference contextRef = null;
    WeakReference typedArrayRef = null;
    private int iconArrayResId = 0;
    /**
     * Created on the constructing thread's looper, so every callback is posted back to that
     * thread.
     */
    final Handler handler = new Handler();
    final ArrayList pendingRequests;
    final ImageCache cache;
    final LoaderWorker loaderWorker = new LoaderWorker(this, (byte) 0);

    ImageLoader(ImageCache imageCache, Context context) {
        this.cache = imageCache;
        this.workerThread = null;
        this.pendingRequests = new ArrayList();
        this.iconArrayResId = R.array.activity_000_icons;
        this.contextRef = new WeakReference(context);
        Resources resources = context.getResources();
        if (resources != null) {
            this.typedArrayRef = new WeakReference(resources.obtainTypedArray(R.array.activity_000_icons));
        }
        // The thread is only created here, not started.
        this.workerThread = new Thread(this.loaderWorker);
    }

    /**
     * Queues a request for the icon at the index and starts a worker for it. A worker that has
     * already started may be past its loop, so each request after the first gets a new Thread;
     * the workers drain the queue one at a time, under the LoaderWorker's lock.
     */
    final void loadIcon(int iconIndex, DrawableCallback callback) {
        IconRequest iconRequest = new IconRequest(this, (byte) 0);
        iconRequest.iconIndex = iconIndex;
        iconRequest.callback = callback;
        synchronized (this.loaderWorker) {
            this.pendingRequests.add(iconRequest);
        }
        if (this.workerThread.getState() != Thread.State.NEW) {
            this.workerThread = new Thread(this.loaderWorker);
        }
        this.workerThread.start();
    }

    public final void loadTypedArray(Resources resources) {
        // The old array is recycled before a new one is obtained, so two arrays are never held at
        // once.
        recycleTypedArray();
        if (resources != null) {
            this.typedArrayRef = new WeakReference(resources.obtainTypedArray(this.iconArrayResId));
        }
    }

    public final void recycleTypedArray() {
        TypedArray typedArray;
        // There is nothing to recycle when no array was obtained or it was already collected.
        if (this.typedArrayRef == null || (typedArray = (TypedArray) this.typedArrayRef.get()) == null) {
            return;
        }
        typedArray.recycle();
        this.typedArrayRef = null;
    }
}
