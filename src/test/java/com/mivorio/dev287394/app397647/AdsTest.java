/*
 * Robolectric tests for the ads. A LeadBoltAdNetwork banner is added to a page's content layout
 * beside its WebView, then slides out and hides by the main looper's clock, unless it has no
 * position or animations are off. The startup interstitial is loaded and shown once per process,
 * and a failed load clears the loading mark.
 */
package com.mivorio.dev287394.app397647;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.os.Looper;
import android.provider.Settings;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.google.android.gms.ads.InterstitialAd;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.time.Duration;

/** The banner slot, the banner's slide-out, and the startup interstitial. */
@RunWith(RobolectricTestRunner.class)
public class AdsTest {
    /**
     * Runs the main looper's tasks that fall due within the given seconds, so the delayed banner
     * work runs without real waiting.
     */
    private static void idleFor(long seconds) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(seconds));
    }

    @Test
    public void bannerSlidesOutAfterTwentySecondsAndIsHiddenWhenTheSlideEnds() {
        Activity page = Robolectric.buildActivity(Custompage196089.class).setup().get();
        ViewGroup content = (ViewGroup) page.findViewById(R.id.contentLayout);
        // A fresh page's content layout holds only its WebView, so the banner added below becomes
        // child 1.
        assertEquals(1, content.getChildCount());
        assertTrue(content.getChildAt(0) instanceof WebView);

        // Without a container, show() returns false; with one, it adds the banner.
        assertFalse(new LeadBoltAdNetwork().show(page, null, BannerPosition.DOWN));
        assertTrue(new LeadBoltAdNetwork().show(page, content, BannerPosition.DOWN));
        View banner = content.getChildAt(1);
        idleFor(19);
        assertEquals(View.VISIBLE, banner.getVisibility());
        // The 500 ms slide starts at 20 s and runs within the next second of the looper.
        idleFor(2);
        assertEquals(View.GONE, banner.getVisibility());
    }

    @Test
    public void noSlideWithoutAPositionOrWithAnimationsOff() {
        Activity page = Robolectric.buildActivity(Custompage196093.class).setup().get();
        ViewGroup content = (ViewGroup) page.findViewById(R.id.contentLayout);
        assertTrue(new LeadBoltAdNetwork().show(page, content, BannerPosition.NONE));
        // A zero animator duration scale counts as animations off, so the UP banner added next
        // gets no slide either.
        Settings.Global.putFloat(page.getContentResolver(), Settings.Global.ANIMATOR_DURATION_SCALE, 0f);
        assertTrue(new LeadBoltAdNetwork().show(page, content, BannerPosition.UP));
        assertEquals(3, content.getChildCount());
        // Thirty seconds is well past the 20-second slide start in the first test, so two banners
        // that are still visible show that neither was scheduled.
        idleFor(30);
        assertEquals(View.VISIBLE, content.getChildAt(1).getVisibility());
        assertEquals(View.VISIBLE, content.getChildAt(2).getVisibility());
    }

    @Test
    public void firstPageLoadsAndShowsTheInterstitialOnce() {
        // The field is static, so it is cleared to make this page the first one created, whatever
        // ran earlier in the same process.
        StartupHelper.interstitialManager = null;
        Robolectric.buildActivity(Custompage196097.class).setup();
        InterstitialManager first = StartupHelper.interstitialManager;
        assertFalse(first.loading);
        // Once the ad has been shown, isLoaded reports false.
        assertFalse("shown, so used up", first.interstitialAd.isLoaded());
        Robolectric.buildActivity(Custompage196090.class).setup();
        assertSame(first, StartupHelper.interstitialManager);
    }

    @Test
    public void failedLoadEndsTheLoadWithoutShowing() {
        Activity page = Robolectric.buildActivity(Custompage196098.class).setup().get();
        InterstitialManager manager = new InterstitialManager(page);
        // The replacement ad has no listener, so its loadAd() cannot show it; only the explicit
        // onAdFailedToLoad call below acts on the manager.
        manager.interstitialAd = new InterstitialAd(page);
        manager.interstitialAd.loadAd();
        manager.loading = true;
        new InterstitialListener(manager).onAdFailedToLoad(3);
        assertFalse(manager.loading);
        assertTrue("not shown", manager.interstitialAd.isLoaded());
    }
}
