/*
 * Robolectric tests for the action bar's page list built by NavigationHelper, and for ImageLoader,
 * which loads row icons on its worker thread and delivers them through the main looper. finish()
 * joins the worker and then idles the looper, the two steps a delivery needs.
 */
package com.mivorio.dev287394.app397647;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/** The action bar's list of pages, and its icons. */
@RunWith(RobolectricTestRunner.class)
public class NavigationTest {
    @Test
    public void actionBarListsThePagesAndStartsTheOneChosen() {
        SherlockActivity page = Robolectric.buildActivity(Custompage196092.class).setup().get();
        ActionBar actionBar = page.getSupportActionBar();
        assertEquals(ActionBar.NAVIGATION_MODE_LIST, actionBar.getNavigationMode());
        // There are twelve pages, Custompage196087 to Custompage196098 in order, so this page sits
        // at index 5 and index 9 below is Custompage196096.
        assertEquals(12, actionBar.getNavigationItemCount());
        assertEquals(5, actionBar.getSelectedNavigationIndex());
        // Any navigation callback raised while the list was set up has run by now; PageAdapter
        // starts nothing for its current position.
        shadowOf(Looper.getMainLooper()).idle();
        assertNull(shadowOf(page).getNextStartedActivity());

        // A new helper's adapter builds one drop-down row: row 2 is titled from that activity's
        // label, and its icon view is tagged with the position.
        View row = new NavigationHelper().getNavigationItems(page, "list").getDropDownView(2, null, new LinearLayout(page));
        assertEquals("Page 3", ((TextView) row.findViewById(R.id.navigation_title)).getText().toString());
        assertEquals(2, row.findViewById(R.id.navigation_icon).getTag());

        actionBar.setSelectedNavigationItem(9);
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(Custompage196096.class.getName(), shadowOf(page).getNextStartedActivity().getComponent().getClassName());
    }

    /**
     * Keeps each delivered drawable, in order of delivery.
     */
    private static final class Recorder implements DrawableCallback {
        final List<Drawable> delivered = new ArrayList<>();

        @Override
        public void onDrawableLoaded(Drawable drawable) {
            delivered.add(drawable);
        }
    }

    /**
     * The worker must finish before the looper idles, or its delivery might not have been posted
     * yet.
     */
    private static void finish(ImageLoader loader) throws InterruptedException {
        loader.workerThread.join();
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void iconReachesOnlyTheViewStillTaggedForIt() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        ImageLoader loader = new ImageLoader(new PicassoImageCache(context), context);
        ImageView row = new ImageView(context);
        row.setTag(3);
        ImageView retagged = new ImageView(context);
        // The tag 4 no longer matches the position 2 it is loaded for, as happens when a reused
        // row has moved on to another page.
        retagged.setTag(4);
        loader.loadIcon(3, new ImageViewDrawableCallback(row, 3));
        loader.loadIcon(2, new ImageViewDrawableCallback(retagged, 2));
        loader.workerThread.join();
        // The worker is done, but nothing reaches the view until the main looper runs.
        assertNull(row.getDrawable());
        shadowOf(Looper.getMainLooper()).idle();
        assertNotNull(row.getDrawable());
        assertNull(retagged.getDrawable());
    }

    @Test
    public void cachedIconsAreServedFromTheCacheAndUnknownOnesNotAtAll() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        PicassoImageCache cache = new PicassoImageCache(context);
        ImageLoader loader = new ImageLoader(cache, context);
        // A drawable without an intrinsic size is cached as a 1x1 bitmap, unlike the 32x32 icons.
        cache.put(0, new ColorDrawable(0xFF00FF00));
        Recorder recorder = new Recorder();
        loader.loadIcon(0, recorder);
        finish(loader);
        // A width of 1 shows that the delivery came from the cache rather than from the icon
        // array.
        assertEquals(1, ((BitmapDrawable) recorder.delivered.get(0)).getBitmap().getWidth());

        // A loaded icon is cached, so the next request for it takes the path above.
        loader.loadIcon(1, recorder);
        finish(loader);
        assertEquals(2, recorder.delivered.size());
        assertTrue(cache.contains(1));

        // Position 12 is past the twelve icons, so nothing is delivered and the count stays at 2.
        loader.loadIcon(12, recorder);
        finish(loader);
        assertEquals(2, recorder.delivered.size());

        // A recycled icon array is obtained again for the next request.
        loader.recycleTypedArray();
        loader.loadIcon(2, recorder);
        finish(loader);
        // A third delivery shows that loading still works after recycleTypedArray.
        assertEquals(3, recorder.delivered.size());
    }
}
