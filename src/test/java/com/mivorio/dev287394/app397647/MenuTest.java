/*
 * Robolectric tests for each variant page's options menu and for the action bar's background. Menu
 * items are clicked through the activity shadow and checked by their effects: a WebView reload, a
 * showing about dialog with the app's strings, and false for an item the page does not handle.
 */
package com.mivorio.dev287394.app397647;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.ActionMenuItem;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.util.ReflectionHelpers;

/** The options menu's refresh, the about dialog and the action bar's theme. */
@RunWith(RobolectricTestRunner.class)
public class MenuTest {
    @Test
    public void refreshReloadsAboutShowsTheDialogAndOtherItemsGoToTheSuperclass() {
        for (Class<? extends SherlockActivity> type : PageTest.VARIANTS) {
            SherlockActivity page = Robolectric.buildActivity(type).setup().get();
            assertTrue(shadowOf(page).clickMenuItem(R.id.refresh));
            // Exactly one reload shows that a single refresh click reaches the page's WebView
            // once.
            assertEquals(1, shadowOf(PageTest.webView(page)).getReloadInvocations());

            assertTrue(shadowOf(page).clickMenuItem(R.id.about));
            AlertDialog about = ShadowAlertDialog.getLatestAlertDialog();
            assertTrue(about.isShowing());
            assertEquals(page.getString(R.string.app_name), shadowOf(about).getTitle().toString());
            assertEquals(page.getString(R.string.about_text), shadowOf(about).getMessage().toString());
            about.dismiss();

            // android.R.id.copy matches none of the page's items, so the call goes to the
            // superclass, which returns false.
            assertFalse(page.onOptionsItemSelected(new ActionMenuItem(page, 0, android.R.id.copy, 0, 0, "other")));
        }
    }

    /**
     * Reads the background straight from the native action bar's container through the private
     * fields mContainerView and mBackground, because these tests depend on those internal field
     * names.
     */
    private static Drawable background(SherlockActivity page) {
        Object container = ReflectionHelpers.getField(page.getActionBar(), "mContainerView");
        return ReflectionHelpers.getField(container, "mBackground");
    }

    @Test
    public void actionBarCarriesTheAppBackgroundAfterEachStart() {
        ActivityController<Custompage196095> controller = Robolectric.buildActivity(Custompage196095.class).setup();
        SherlockActivity page = controller.get();
        Drawable applied = background(page);
        // getCreatedFromResId tells which resource the drawable was inflated from.
        assertEquals(R.drawable.actionbar_background, shadowOf(applied).getCreatedFromResId());

        // A plain black background is set first, so the restart below has something to undo.
        page.getSupportActionBar().setBackgroundDrawable(new ColorDrawable(0xFF000000));
        assertNotEquals(R.drawable.actionbar_background, shadowOf(background(page)).getCreatedFromResId());
        // After a full stop and restart cycle, the page must apply the app background again when
        // it starts.
        controller.pause().stop().restart().start().resume();
        assertEquals(R.drawable.actionbar_background, shadowOf(background(page)).getCreatedFromResId());
    }
}
