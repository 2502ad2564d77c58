/*
 * Hosts one page in a WebView beneath an action bar with a navigation list and an options menu.
 * onCreate sets up the action bar and WebView, then chooses the content: an asset path from the
 * launching Intent, otherwise the state saved by onSaveInstanceState, otherwise a URL from a
 * string resource. The back key walks back through the WebView history before leaving, and the
 * refresh item reloads the page. Pause and resume carry the WebView, cookie syncing and
 * LifecycleHelper along with the activity lifecycle.
 */
package com.mivorio.dev287394.app397647;

import android.app.Dialog;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.CookieSyncManager;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.widget.LinearLayout;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.Menu;
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class Custompage196088 extends SherlockActivity {

	/**
	 * Static, so every instance of this activity shares one helper; onCreate asks it for the
	 * "list" navigation items.
	 */
	private static NavigationHelper navigationHelper = new NavigationHelper();

	/**
	 * -1 marks no theme chosen yet, so onCreate fetches one from ActionBarHelper; a value set
	 * earlier is left alone.
	 */
	int actionBarStyle = -1;

	// Calls a WebView method by name through reflection, ignoring it where unavailable.
	private void invokeWebViewMethod(String methodName) {
		if (webView != null) {
			try {
				// getMethod with no parameter types finds only a public no-argument method; the
				// three caught errors, including one raised inside the invoked method, are
				// ignored.
				Method method = WebView.class.getMethod(methodName);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
			} catch (IllegalAccessException e) {
			} catch (InvocationTargetException e) {
			}
		}
	}
	
	private int pageIndex = -1;

	WebView webView;

		boolean enabled = true;
		/**
		 * If true when the menu is created, onCreateOptionsMenu shows the spinner on the refresh
		 * item immediately.
		 */
		boolean showProgress = false;
		/**
		 * Starts false, so geolocation stays at the WebView default unless this is set before
		 * onCreate reaches it.
		 */
		boolean geolocationEnabled = false;
		/**
		 * Drives four settings at once: zoom controls, zoom support, overview mode and wide
		 * viewport.
		 */
		private boolean zoomEnabled = true;
	/**
	 * Replaces the refresh item's view with the indeterminate progress layout;
	 * hideProgressIndicator removes it. Both are no-ops while refreshItem is null.
	 */
	protected final void showProgressIndicator() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}

	protected final void hideProgressIndicator() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}

	/**
	 * Assigned in onCreateOptionsMenu; null before that, or when neither inflated menu contains a
	 * refresh item.
	 */
	private MenuItem refreshItem;
	@Override
	public void onBackPressed() {
		LifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		this.setContentView(R.layout.custompage196088);
		
		if (actionBarStyle == -1)  {
			actionBarStyle = ActionBarHelper.getThemeId(this);
		}
		
		final ActionBar actionBar = this.getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, navigationHelper.getNavigationItems(this, "list"));
			ActionBarHelper.applyTheme(actionBar, actionBarStyle);
		}
		
		// Has to precede onResume and onPause, which use CookieSyncManager.getInstance to start
		// and stop syncing.
		CookieSyncManager.createInstance(this);
		
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage196088ChromeClient(this, (byte) 0));
		
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		
		webView.setWebViewClient(new Custompage196088WebViewClient(this, (byte) 0));
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		
		webView.getSettings().setDomStorageEnabled(true);
		
		// setPluginState is available from API level 8, so older platforms skip it.
		if (Build.VERSION.SDK_INT > 7) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		webView.setDownloadListener(new Custompage196088DownloadListener(this));
		
		String url = "";
		Intent intent = getIntent();
		if (intent != null) {
			url = intent.getStringExtra("com.mivorio.dev287394.app397647.NAVIGATION_PAGE");
		}
		
		if (url != null && !url.equals("")) {
			url = "file:///android_asset/Custompage196088" + url;
			webView.loadUrl(url);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			webView.loadUrl(getString(R.string.Custompage196088_webview_content));
		}
		
		final LinearLayout mainFrame = (LinearLayout)findViewById(R.id.contentLayout);
		LifecycleHelper.setupBanner(this, mainFrame, BannerPosition.NONE);
		
		StartupHelper.init(this);
	}

		@Override
	protected Dialog onCreateDialog(final int id) {
		Dialog d = null;
		
		// Id 0 comes from DialogFactory; other ids go to the superclass.
		switch (id) {
			case 0:
				d = DialogFactory.createDialog(this);
				break;
			
			default:
				d = super.onCreateDialog(id);
			
		}
		return d;
	}

	@Override
	protected void onPrepareDialog(final int id, final Dialog d) {
		super.onPrepareDialog(id, d);
	}

	@Override
	public boolean onCreateOptionsMenu(final Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();

		// Both menus are inflated into the same Menu in this order; the refresh item is found only
		// after both are in place.
		inflater.inflate(WEBVIEW_OPTIONS_MENU_ID, menu);
		inflater.inflate(DEFAULT_OPTIONS_MENU_ID, menu);

		refreshItem = menu.findItem(R.id.refresh);
		if (showProgress) {
			showProgressIndicator();
		}

		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);
		super.onDestroy();
	}
	

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		boolean consume = false;
		
		// Back steps one page back in the history and is consumed; with no history, or for other
		// keys, the superclass handles it.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			consume = true;
		} else {
			consume = super.onKeyDown(keyCode, event);
		}

		return consume;
	}

	@Override
	public boolean onOptionsItemSelected(final MenuItem item) {
		boolean handled = false;
		
		switch (item.getItemId()) {
		
			case REFRESH_MENU_ITEM_ID:
				if (webView != null) {
					webView.reload();
				}
				// Counted as handled even if webView is null, so the item never reaches
				// ActionBarHelper or the superclass.
				handled = true;
				break;
			
			default:
				if (ActionBarHelper.handleOptionsItem(this, item)) {
					handled = true;
				} else {
					handled = super.onOptionsItemSelected(item);
				}
				break;
		}
		return handled;
	}

	@Override
	protected void onPause() {
		// The session and LifecycleHelper pause before super.onPause; the WebView and cookie
		// syncing pause after it.
		LifecycleHelper.pauseSession();
		LifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onResume() {
		// Reverse of onPause: superclass first, then WebView and cookie syncing, LifecycleHelper
		// last.
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		LifecycleHelper.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(final Bundle outState) {
		super.onSaveInstanceState(outState);
		// Writes the WebView history into the Bundle that onCreate later passes to restoreState.
		webView.saveState(outState);
	}
	

	@Override
	protected void onStart() {
		super.onStart();
		LifecycleHelper.onStart(this);
		
		// Called on every start, not only after creation, so the stored style is reapplied each
		// time.
		ActionBarHelper.updateTheme(getSupportActionBar(), actionBarStyle);
	}

	@Override
	protected void onStop() {
		super.onStop();
		LifecycleHelper.onStop();
	}

	private static final int WEBVIEW_OPTIONS_MENU_ID = R.menu.webview_options_menu;
	private static final int DEFAULT_OPTIONS_MENU_ID = R.menu.default_options_menu;
	/**
	 * Matches the id onCreateOptionsMenu looks up, so the spinner and the reload action live on
	 * one menu item.
	 */
	private static final int REFRESH_MENU_ITEM_ID = R.id.refresh;

}
