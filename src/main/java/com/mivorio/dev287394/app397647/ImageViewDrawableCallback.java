/*
 * Puts a loaded drawable into an ImageView only if the view's tag is still the Integer request id
 * given here, so a view reassigned to another request ignores a late result.
 */
package com.mivorio.dev287394.app397647;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewDrawableCallback implements DrawableCallback {
    private final int requestId;
    private final SoftReference viewRef;

    public ImageViewDrawableCallback(ImageView imageView, int requestId) {
        this.viewRef = new SoftReference(imageView);
        this.requestId = requestId;
    }

    @Override // com.mivorio.dev287394.app397647.DrawableCallback
    public final void onDrawableLoaded(Drawable drawable) {
        ImageView imageView = (ImageView) this.viewRef.get();
        if (imageView != null) {
            Object tag = imageView.getTag();
            if (tag == null || !(tag instanceof Integer) || ((Integer) tag).intValue() != this.requestId) {
                return;
            }
            // Clearing the tag makes any further delivery for this id do nothing.
            imageView.setTag(null);
            imageView.setImageDrawable(drawable);
        }
    }
}
