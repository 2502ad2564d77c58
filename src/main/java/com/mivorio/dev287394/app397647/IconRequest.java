/*
 * One queued icon load: the index into the loader's icon array and the callback that receives the
 * drawable.
 */
package com.mivorio.dev287394.app397647;

final class IconRequest {
    public DrawableCallback callback;
    public int iconIndex;
    final ImageLoader loader;

    private IconRequest(ImageLoader imageLoader) {
        this.loader = imageLoader;
    }

    IconRequest(ImageLoader imageLoader, byte b) {
        this(imageLoader);
    }
}
