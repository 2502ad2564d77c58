/*
 * Builds the chosen page through its whole startup and prints its title, the URL its WebView
 * loaded last, the action bar's page list with the selected row starred, and the titles of its
 * options menu. The page and extra come from system properties read at run time, so one compiled
 * test can start any page.
 */
package com.mivorio.dev287394.app397647;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.AdapterView;

import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.internal.view.menu.MenuBuilder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The app's start under Robolectric, left out of the test run: it starts the manifest's launcher
 * page, or the page that -Dpage names (with -Dnavigation as its NAVIGATION_PAGE value), and prints
 * what it shows.
 */
@RunWith(RobolectricTestRunner.class)
public class AppStart {
    @Test
    public void start() throws Exception {
        Context context = RuntimeEnvironment.getApplication();
        Intent intent = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        String page = System.getProperty("page", "");
        if (!page.isEmpty()) {
            // The value is a simple class name resolved inside this test's package, for example
            // -Dpage=Custompage196090.
            intent = new Intent().setClassName(context, getClass().getPackage().getName() + "." + page);
        }
        // The extra is put even without -Dnavigation, so the page then receives an empty string,
        // which PageTest shows loads index.html.
        intent.putExtra("com.mivorio.dev287394.app397647.NAVIGATION_PAGE", System.getProperty("navigation", ""));
        // Throws ClassCastException if the component is not a SherlockActivity.
        Class<? extends SherlockActivity> type = Class.forName(intent.getComponent().getClassName()).asSubclass(SherlockActivity.class);
        SherlockActivity activity = Robolectric.buildActivity(type, intent).setup().get();

        System.out.println("Page: " + activity.getTitle());
        System.out.println("URL: " + shadowOf((WebView) activity.findViewById(R.id.webView1)).getLastLoadedUrl());
        // The action bar's list is taken to be the first AdapterView found under the window's
        // decor view.
        AdapterView<?> navigation = findList(activity.getWindow().getDecorView());
        System.out.println("Navigation:");
        for (int i = 0; i < navigation.getCount(); i++) {
            System.out.println((i == navigation.getSelectedItemPosition() ? "  * " : "    ") + ((android.content.pm.ActivityInfo) navigation.getItemAtPosition(i)).loadLabel(context.getPackageManager()));
        }
        // A fresh MenuBuilder is filled by calling onCreateOptionsMenu directly, so the menu can
        // be listed without the action bar showing it.
        MenuBuilder menu = new MenuBuilder(activity);
        activity.onCreateOptionsMenu(menu);
        System.out.println("Menu:");
        for (int i = 0; i < menu.size(); i++) {
            System.out.println("    " + menu.getItem(i).getTitle());
        }
    }

    /**
     * Searches depth-first with children in order: it returns the view itself if it is an
     * AdapterView, otherwise the first match below it, or null.
     */
    private static AdapterView<?> findList(View view) {
        if (view instanceof AdapterView) {
            return (AdapterView<?>) view;
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                AdapterView<?> found = findList(((ViewGroup) view).getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
