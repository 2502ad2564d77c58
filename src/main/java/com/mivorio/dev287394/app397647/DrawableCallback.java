/*
 * Receives an icon drawable once an image load finishes.
 */
package com.mivorio.dev287394.app397647;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableLoaded(Drawable drawable);
}
