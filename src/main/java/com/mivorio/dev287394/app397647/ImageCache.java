/*
 * Stores icon drawables keyed by icon index for the icon loader.
 */
package com.mivorio.dev287394.app397647;

import android.graphics.drawable.Drawable;

public interface ImageCache {
    boolean contains(int iconIndex);

    Drawable getDrawable(int iconIndex);

    void put(int iconIndex, Drawable drawable);
}
