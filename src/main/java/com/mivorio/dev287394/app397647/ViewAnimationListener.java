/*
 * Sets its view to GONE when an animation ends, so a view that has animated out of sight also
 * gives up its layout space instead of staying as an empty box; the start and repeat callbacks do
 * nothing.
 */
package com.mivorio.dev287394.app397647;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the banner once its slide-out animation ends.
 */
final class ViewAnimationListener implements Animation.AnimationListener {
    private final View view;

    ViewAnimationListener(View view) {
        this.view = view;
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationEnd(Animation animation) {
        this.view.setVisibility(View.GONE);
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationRepeat(Animation animation) {
    }

    @Override // android.view.animation.Animation.AnimationListener
    public final void onAnimationStart(Animation animation) {
    }
}
