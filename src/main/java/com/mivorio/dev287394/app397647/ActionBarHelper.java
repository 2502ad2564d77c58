package com.mivorio.dev287394.app397647;

import android.app.Activity;
import android.content.Context;
import android.widget.SpinnerAdapter;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.view.MenuItem;

final class ActionBarHelper {
    /**
     * The id of the app's action-bar background drawable, looked up in the context's resources.
     */
    static int getThemeId(Context context) {
        return context.getResources().getIdentifier("actionbar_background", "drawable", context.getPackageName());
    }

    /**
     * List navigation over the pages, the title shown beside it or not, the current page
     * selected. The items are those of NavigationHelper.getNavigationItems.
     */
    static void setupActionBar(ActionBar actionBar, boolean showTitle, SpinnerAdapter items) {
        NavigationHelper.PageAdapter pages = (NavigationHelper.PageAdapter) items;
        actionBar.setDisplayShowTitleEnabled(showTitle);
        actionBar.setNavigationMode(ActionBar.NAVIGATION_MODE_LIST);
        actionBar.setListNavigationCallbacks(pages, pages);
        actionBar.setSelectedNavigationItem(pages.currentPosition);
    }

    static void applyTheme(ActionBar actionBar, int themeId) {
        actionBar.setBackgroundDrawable(actionBar.getThemedContext().getResources().getDrawable(themeId));
    }

    static void updateTheme(ActionBar actionBar, int themeId) {
        if (actionBar != null) {
            applyTheme(actionBar, themeId);
        }
    }

    /**
     * The about item shows dialog 0; any other item is left to the caller.
     */
    static boolean handleOptionsItem(Activity activity, MenuItem item) {
        if (item.getItemId() == R.id.about) {
            activity.showDialog(0);
            return true;
        }
        return false;
    }
}
