/*
 * Runnable that a Handler runs later to start an animation on a banner view, holding the view only
 * weakly so the pending post does not keep a removed view in memory.
 */
package com.mivorio.dev287394.app397647;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class DelayedAnimationStarter implements Runnable {
    private final Animation animation;
    /**
     * Cleared once the view is garbage collected.
     */
    private final WeakReference viewRef;

    public DelayedAnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference(view);
        this.animation = animation;
    }

    @Override // java.lang.Runnable
    public final void run() {
        View view = (View) this.viewRef.get();
        Animation animation = this.animation;
        // A collected or gone view, or a null animation, is skipped.
        if (view == null || animation == null || view.getVisibility() == View.GONE) {
            return;
        }
        view.startAnimation(animation);
    }
}
