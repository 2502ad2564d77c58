/*
 * ImageCache backed by Picasso's LruCache of bitmaps, keyed by the index written in decimal, so
 * index 12 is stored under "12". put turns drawables into bitmaps; getDrawable wraps a stored
 * bitmap in a new BitmapDrawable with the context's resources, so it needs the weakly held context
 * to still exist.
 */
package com.mivorio.dev287394.app397647;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class PicassoImageCache implements ImageCache {
    private final LruCache cache;
    private WeakReference contextRef = null;

    public PicassoImageCache(Context context) {
        this.cache = new LruCache(context);
        this.contextRef = new WeakReference(context);
    }

    @Override // com.mivorio.dev287394.app397647.ImageCache
    public final Drawable getDrawable(int iconIndex) {
        Resources resources;
        Context context;
        Bitmap bitmap = this.cache.get(Integer.toString(iconIndex));
        if (this.contextRef == null || (context = (Context) this.contextRef.get()) == null) {
            resources = null;
        } else {
            resources = context.getResources();
        }
        // A stored bitmap still yields null once the context is gone.
        if (bitmap == null || resources == null) {
            return null;
        }
        return new BitmapDrawable(resources, bitmap);
    }

    @Override // com.mivorio.dev287394.app397647.ImageCache
    public final void put(int iconIndex, Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // Non-bitmap drawables are drawn at their intrinsic size; sizes of 0 or less, such as
            // the -1 reported by a drawable with no intrinsic size, become 1, so a plain color
            // fills a 1×1 bitmap and createBitmap is never asked for a zero width.
            int intrinsicWidth = drawable.getIntrinsicWidth();
            if (intrinsicWidth <= 0) {
                intrinsicWidth = 1;
            }
            int intrinsicHeight = drawable.getIntrinsicHeight();
            if (intrinsicHeight <= 0) {
                intrinsicHeight = 1;
            }
            bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if (bitmap != null) {
            this.cache.set(Integer.toString(iconIndex), bitmap);
        }
    }

    @Override // com.mivorio.dev287394.app397647.ImageCache
    public final boolean contains(int iconIndex) {
        return this.cache.get(Integer.toString(iconIndex)) != null;
    }
}
