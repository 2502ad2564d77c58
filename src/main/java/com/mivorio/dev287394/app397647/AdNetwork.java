/*
 * Base for banner ad networks: subclasses decide whether they can show, which layout to inflate
 * and how to fill it. show calls createView, which inflates only when canShow is true and then
 * runs setUpView. The view is added to the given ViewGroup and, when animations are enabled, a
 * Handler starts a 500 ms slide-out twenty seconds later. callback and active are set by
 * AdNetworkManager.
 */
package com.mivorio.dev287394.app397647;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class AdNetwork {
    AdNetworkCallback callback = null;
    boolean active = false;

    protected abstract boolean canShow();

    /**
     * Returns null when canShow is false, the inflater is null or inflation yields null; the
     * boolean from setUpView does not change what is returned.
     */
    public View createView(LayoutInflater layoutInflater) {
        View view;
        int layoutId = getLayoutId();
        if (canShow() && layoutInflater != null && (view = layoutInflater.inflate(layoutId, null)) != null) {
            setUpView(view);
        } else {
            view = null;
        }
        return view;
    }

    protected abstract int getLayoutId();

    protected abstract boolean setUpView(View view);

    protected void onResume(Activity activity) {
    }

    protected void onPause(Activity activity) {
    }

    protected void onDestroy(Activity activity) {
    }

    /**
     * Returns false without touching the container when activity or viewGroup is null or no view
     * was created, and true once the banner is added; bannerPosition must be non-null, since
     * switching on a null enum throws NullPointerException.
     */
    public boolean show(Activity activity, ViewGroup viewGroup, BannerPosition bannerPosition) {
        if (activity == null || viewGroup == null) {
            return false;
        }
        View bannerView = createView(activity.getLayoutInflater());
        if (bannerView == null) {
            return false;
        }
        viewGroup.addView(bannerView);
        // Slide the banner off screen after 20 seconds in the given direction.
        switch (bannerPosition) {
            case DOWN:
                if (ActivityUtils.isAnimationEnabled(activity)) {
                    // A no-argument Handler posts to the calling thread's Looper, so show has to
                    // run on a thread that has one.
                    Handler handler = new Handler();
                    // Y moves from 0 to 1.0 of the banner's own height: a 50 px banner ends 50 px
                    // lower, while UP below uses -1.0 and ends 50 px higher.
                    TranslateAnimation translateAnimation = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                    translateAnimation.setDuration(500L);
                    translateAnimation.setInterpolator(new AccelerateInterpolator(1.0f));
                    translateAnimation.setAnimationListener(new ViewAnimationListener(bannerView));
                    handler.postDelayed(new DelayedAnimationStarter(bannerView, translateAnimation), 20000L);
                    return true;
                }
                return true;
            case UP:
                if (ActivityUtils.isAnimationEnabled(activity)) {
                    Handler handler2 = new Handler();
                    TranslateAnimation translateAnimation2 = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                    translateAnimation2.setDuration(500L);
                    translateAnimation2.setInterpolator(new AccelerateInterpolator(1.0f));
                    translateAnimation2.setAnimationListener(new ViewAnimationListener(bannerView));
                    handler2.postDelayed(new DelayedAnimationStarter(bannerView, translateAnimation2), 20000L);
                    return true;
                }
                return true;
            default:
                return true;
        }
    }
}
