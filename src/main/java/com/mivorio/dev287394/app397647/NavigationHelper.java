package com.mivorio.dev287394.app397647;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ImageView;
import android.widget.SpinnerAdapter;
import android.widget.TextView;

import com.actionbarsherlock.app.ActionBar;

/**
 * The action bar's list of the app's pages: each row shows a page's title and its icon, which
 * the ImageLoader kept here loads from R.array.activity_000_icons.
 */
public final class NavigationHelper {
    private ImageLoader imageLoader;

    /**
     * "list", the only mode the pages ask for, is the action bar's list navigation. The pages
     * are the manifest's activities, in the order of the icon array.
     */
    public SpinnerAdapter getNavigationItems(Context context, String mode) {
        if (this.imageLoader == null) {
            Context appContext = context.getApplicationContext();
            this.imageLoader = new ImageLoader(new PicassoImageCache(appContext), appContext);
        }
        try {
            ActivityInfo[] pages = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_ACTIVITIES).activities;
            return new PageAdapter(context, pages, this.imageLoader);
        } catch (PackageManager.NameNotFoundException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * Starts the page chosen in the list, unless it is the one showing.
     */
    static final class PageAdapter extends ArrayAdapter<ActivityInfo> implements ActionBar.OnNavigationListener {
        final int currentPosition;
        private final ImageLoader imageLoader;

        PageAdapter(Context context, ActivityInfo[] pages, ImageLoader imageLoader) {
            super(context, R.layout.navigation_row, pages);
            this.imageLoader = imageLoader;
            int position = 0;
            while (position < pages.length && !pages[position].name.equals(context.getClass().getName())) {
                position++;
            }
            this.currentPosition = position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            View row = convertView != null ? convertView : LayoutInflater.from(getContext()).inflate(R.layout.navigation_row, parent, false);
            ((TextView) row.findViewById(R.id.navigation_title)).setText(getItem(position).loadLabel(getContext().getPackageManager()));
            ImageView icon = (ImageView) row.findViewById(R.id.navigation_icon);
            icon.setImageDrawable(null);
            icon.setTag(position);
            this.imageLoader.loadIcon(position, new ImageViewDrawableCallback(icon, position));
            return row;
        }

        @Override
        public View getDropDownView(int position, View convertView, ViewGroup parent) {
            return getView(position, convertView, parent);
        }

        @Override // com.actionbarsherlock.app.ActionBar.OnNavigationListener
        public boolean onNavigationItemSelected(int itemPosition, long itemId) {
            if (itemPosition != this.currentPosition) {
                getContext().startActivity(new Intent().setClassName(getContext(), getItem(itemPosition).name));
            }
            return true;
        }
    }
}
