package com.mivorio.dev287394.app397647;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

/** Each page's start, a named page, and back. */
@RunWith(RobolectricTestRunner.class)
public class PageTest {
    /**
     * This must equal the extra name the pages read; AppStart puts the same string.
     */
    static final String EXTRA = "com.mivorio.dev287394.app397647.NAVIGATION_PAGE";
    /** One page of each of the three variants. */
    static final Class[] VARIANTS = {Custompage196087.class, Custompage196091.class, Custompage196095.class};

    /**
     * Each page's layout gives its WebView the id webView1.
     */
    static WebView webView(Activity page) {
        return (WebView) page.findViewById(R.id.webView1);
    }

    static String loadedUrl(Activity page) {
        return shadowOf(webView(page)).getLastLoadedUrl();
    }

    @Test
    public void launcherAndEveryPageLoadTheirOwnContent() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        // The manifest's launcher is the first page, Custompage196087.
        assertEquals(Custompage196087.class.getName(), launch.getComponent().getClassName());
        Activity launcher = Robolectric.buildActivity(Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class), launch).setup().get();
        assertEquals("file:///android_asset/Custompage196087/index.html", loadedUrl(launcher));
        // The twelve pages are numbered 196087 to 196098 inclusive, and each asset folder is named
        // after its page's simple class name.
        for (int number = 196087; number <= 196098; number++) {
            Class<? extends Activity> type = Class.forName(getClass().getPackage().getName() + ".Custompage" + number).asSubclass(Activity.class);
            Activity page = Robolectric.buildActivity(type).setup().get();
            assertEquals("file:///android_asset/Custompage" + number + "/index.html", loadedUrl(page));
        }
    }

    @Test
    public void navigationPageExtraNamesTheAssetAndAnEmptyOneFallsBack() {
        for (Class<? extends Activity> type : VARIANTS) {
            String name = type.getSimpleName();
            // The extra's value is appended to the asset folder path and carries its own leading
            // slash, so /two.html gives .../Custompage196087/two.html.
            Intent named = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(EXTRA, "/two.html");
            assertEquals("file:///android_asset/" + name + "/two.html", loadedUrl(Robolectric.buildActivity(type, named).setup().get()));
            // An empty value loads index.html, the same as the first test's page started with no
            // extra at all.
            Intent empty = new Intent(RuntimeEnvironment.getApplication(), type).putExtra(EXTRA, "");
            assertEquals("file:///android_asset/" + name + "/index.html", loadedUrl(Robolectric.buildActivity(type, empty).setup().get()));
        }
    }

    @Test
    public void recreatedPageRestoresItsWebViewHistoryAndViewStates() {
        for (Class<? extends Activity> type : VARIANTS) {
            ActivityController<? extends Activity> first = Robolectric.buildActivity(type).setup();
            String visited = "file:///android_asset/" + type.getSimpleName() + "/two.html";
            // Puts a URL in the WebView's history without loading it; the saved state must carry
            // it into the new activity.
            shadowOf(webView(first.get())).pushEntryToHistory(visited);
            Bundle saved = new Bundle();
            first.saveInstanceState(saved);
            // setup(saved) builds a new activity instance and passes the bundle to both its
            // creation and its state restore.
            Activity recreated = Robolectric.buildActivity(type).setup(saved).get();
            assertEquals(visited, webView(recreated).getUrl());
            // The superclass's part: the window's view states, which a recreated page restores.
            assertNotNull(saved.getBundle("android:viewHierarchyState"));
        }
    }

    @Test
    public void backStepsThroughHistoryThenClosesThePage() {
        for (Class<? extends Activity> type : VARIANTS) {
            Activity page = Robolectric.buildActivity(type).setup().get();
            shadowOf(webView(page)).setCanGoBack(true);
            // When there is history to go back to, onKeyDown consumes back: the WebView goes back
            // once and the page stays open.
            assertTrue(page.onKeyDown(KeyEvent.KEYCODE_BACK, new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK)));
            assertEquals(1, shadowOf(webView(page)).getGoBackInvocations());
            assertFalse(page.isFinishing());

            shadowOf(webView(page)).setCanGoBack(false);
            // Back is sent as a down and up pair through dispatchKeyEvent, so the activity's
            // default back handling runs and finishes the page without another goBack.
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
            page.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
            assertEquals(1, shadowOf(webView(page)).getGoBackInvocations());
            assertTrue(page.isFinishing());
        }
    }
}
