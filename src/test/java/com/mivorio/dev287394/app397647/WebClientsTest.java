/*
 * Robolectric tests that run every activity class in PageTest.VARIANTS and call its WebView's
 * chrome client, web view client and download listener directly through shadows, then check how
 * the activity reacts. Progress below 100 puts an action view (the spinner) on the refresh menu
 * item, and 100 removes it. Progress that arrives before the menu exists shows up once the
 * activity finishes starting. A mailto link and a download each start an ACTION_VIEW intent
 * carrying the URL.
 */
package com.mivorio.dev287394.app397647;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.webkit.WebView;

import com.actionbarsherlock.view.MenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.util.ReflectionHelpers;

/** The spinner while a page loads, links and downloads, for each page variant. */
@RunWith(RobolectricTestRunner.class)
public class WebClientsTest {
    /**
     * Reads the private field named refreshItem by reflection, so renaming that field in the
     * activities breaks these tests; after create() alone it is still null.
     */
    private static MenuItem refreshItem(Activity page) {
        return ReflectionHelpers.getField(page, "refreshItem");
    }

    @Test
    public void progressShowsTheSpinnerInTheRefreshItemUntilLoadingEnds() {
        for (Class<? extends Activity> type : PageTest.VARIANTS) {
            Activity page = Robolectric.buildActivity(type).setup().get();
            WebView webView = PageTest.webView(page);
            assertNull(refreshItem(page).getActionView());
            // 40 counts as still loading, so the action view must be set.
            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
            assertNotNull(refreshItem(page).getActionView());
            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
            assertNull(refreshItem(page).getActionView());
        }
    }

    @Test
    public void progressBeforeTheMenuExistsShowsTheSpinnerOnceItIsCreated() {
        for (Class<? extends Activity> type : PageTest.VARIANTS) {
            // Only create() runs here, so progress arrives before any menu is built; the later
            // lifecycle steps must apply the pending loading state.
            ActivityController<? extends Activity> controller = Robolectric.buildActivity(type).create();
            Activity page = controller.get();
            assertNull(refreshItem(page));
            WebView webView = PageTest.webView(page);
            shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 10);
            controller.start().postCreate(null).resume().visible();
            assertNotNull(refreshItem(page).getActionView());
        }
    }

    @Test
    public void otherSchemesAndDownloadsGoToActionView() {
        for (Class<? extends Activity> type : PageTest.VARIANTS) {
            Activity page = Robolectric.buildActivity(type).setup().get();
            WebView webView = PageTest.webView(page);
            // False means the WebView loads the http URL itself, so no activity may be started.
            assertFalse(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "http://example.com/page.html"));
            assertNull(shadowOf(page).getNextStartedActivity());

            assertTrue(shadowOf(webView).getWebViewClient().shouldOverrideUrlLoading(webView, "mailto:someone@example.com"));
            Intent mail = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, mail.getAction());
            assertEquals("mailto:someone@example.com", mail.getDataString());

            // Only the URL is checked in the resulting intent; agent, disposition, mime type and
            // length are not.
            shadowOf(webView).getDownloadListener().onDownloadStart("http://example.com/file.zip", "agent", "attachment", "application/zip", 10L);
            Intent download = shadowOf(page).getNextStartedActivity();
            assertEquals(Intent.ACTION_VIEW, download.getAction());
            assertEquals("http://example.com/file.zip", download.getDataString());
        }
    }
}
