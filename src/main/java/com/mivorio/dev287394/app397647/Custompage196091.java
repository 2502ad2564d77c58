/*
 * Shows one web page inside an ActionBarSherlock activity that has a themed action bar and a
 * refresh menu item. onCreate themes the bar, configures the WebView's clients and settings, and
 * then picks the content. A NAVIGATION_PAGE intent extra is appended to an asset path; without it,
 * saved WebView state is restored or the URL from a string resource is loaded. The Back key walks
 * WebView history before the default handling applies. Pause and resume notify LifecycleHelper,
 * toggle the WebView by reflection, and stop or start cookie syncing, which relies on the
 * CookieSyncManager created in onCreate.
 */
package com.mivorio.dev287394.app397647;

import android.annotation.SuppressLint;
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

public class Custompage196091 extends SherlockActivity {

	/**
	 * -1 means the theme is not resolved yet. onCreate fills it in once, and onStart reapplies it
	 * each time the activity becomes visible.
	 */
	int themeId = -1;
	WebView webView;
	 
	/**
	 * Static, so one instance serves every instance of this activity; it supplies the "list"
	 * navigation items for the action bar.
	 */
	private static NavigationHelper listProvider = new NavigationHelper();
	private MenuItem refreshItem;
	private int pendingCode = -1;
	boolean useDefaultTitle = true;
	boolean progressPending = false;
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	
	 /**
	  * Looks up a public no-argument WebView method by name and calls it, so "onPause" and
	  * "onResume" run only where the platform's WebView has them. A missing method or a failing
	  * call is ignored, and nothing happens while webView is null.
	  */
	 private void invokeWebViewMethod(String methodName) {
	    	if (webView != null) {
	    		try {
					Method method = WebView.class.getMethod(methodName);
					method.invoke(webView);
				} catch (NoSuchMethodException e) {	
					//Ignore
				} catch (IllegalAccessException e) {	
					//Ignore
				} catch (InvocationTargetException e) {
					//Ignore	
				}
	    	}
	 }
	 
	 /**
	  * Back with history goes back one page and consumes the event without calling super. Any
	  * other key, or Back on the first page, gets the default handling.
	  */
	 @Override
		@SuppressLint("NewApi") 
		public boolean onKeyDown(int keyCode, KeyEvent event)  {      
		    boolean handled = false;
		    if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {               
		    	webView.goBack();
		       	handled = true;
		    } 
		    if (!handled) {
		    	handled = super.onKeyDown(keyCode, event);
		    }     
		    return handled;    
		}
		
		protected final void showRefreshProgress() {
			//Refresh item may be missing from the menu
			if (refreshItem != null) {
				refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
			}
	    }
		
		protected final void hideRefreshProgress() {
			//Refresh item may be missing from the menu
			if (refreshItem != null) {
				refreshItem.setActionView(null);
			}
	    }
 
	@Override
	public void onBackPressed() {
    	LifecycleHelper.onBackPressed(this);

    	super.onBackPressed();
    }
	
	@Override
	@SuppressLint("SetJavaScriptEnabled")
	public void onCreate(Bundle icicle) {
		super.onCreate(icicle);
		 
		setContentView(R.layout.custompage196091);
		
		if (themeId == -1) {
	 		themeId = ActionBarHelper.getThemeId(this);
	 	}
		
		ActionBar actionBar = getSupportActionBar();
		
		if (actionBar != null) {
			ActionBarHelper.setupActionBar(actionBar, false, listProvider.getNavigationItems(this, "list"));
			ActionBarHelper.applyTheme(actionBar, themeId);
		}
		
		//Init cookie manager
		CookieSyncManager.createInstance(this);
		
		webView = (WebView) findViewById(R.id.webView1);  
		
		webView.setWebChromeClient(new Custompage196091ChromeClient(this, (byte) 0));
 		  
        //Configure geo-location support
        if (geolocationEnabled) {
        	// geolocationEnabled starts false and is read only here, so geolocation stays off
        	// unless the field is changed before onCreate runs.
        	webView.getSettings().setGeolocationEnabled(true);
        }
		
        webView.setWebViewClient(new Custompage196091PageClient(this, (byte) 0));   
		
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// Built from the package name; for example "com.example.app" gives
		// "/data/data/com.example.app/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
		if (Build.VERSION.SDK_INT > 7) {
	  		webView.getSettings().setPluginState(WebSettings.PluginState.ON);
	  	} 
  		 
		//Zoom support
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled); 
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		//Download
		webView.setDownloadListener(new Custompage196091DownloadHandler(this));
		
		String baseUrl = "";
		
		//Check for incoming intent, retrieve page to load if there's any.
		Intent intent = getIntent();
		
		if (intent != null) {
			// getStringExtra returns null when the extra is absent, which the check below covers
			// along with the empty string.
			baseUrl = intent.getStringExtra("com.mivorio.dev287394.app397647.NAVIGATION_PAGE");
		}
		
		// With no page named, a non-null icicle means the activity is being recreated, so the
		// saved history is restored instead of reloading the start page.
		if ((baseUrl == null) || baseUrl.equals("")) {
			//Restore WebView state
			if (icicle != null) {				
				webView.restoreState(icicle);
			} else {
				//First start. Load content.
				webView.loadUrl(getString(R.string.Custompage196091_webview_content));
			}
		} else {
			baseUrl = "file:///android_asset/Custompage196091" + baseUrl;
			webView.loadUrl(baseUrl);		
		}
		
		LinearLayout layout = (LinearLayout) findViewById(R.id.contentLayout);

		LifecycleHelper.setupBanner(this, layout, BannerPosition.NONE);

		StartupHelper.init(this);
	}
	
	@Override
	protected Dialog onCreateDialog(int dialogId) {
		Dialog dialog;
		
	    switch (dialogId) {
	    	case 0: {
	    		dialog = DialogFactory.createDialog(this);
	    		break;
	    	}
	    	default: {
	    		dialog = super.onCreateDialog(dialogId);
	    	}
	    }
	      
	    return dialog;
    }

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		
		inflater.inflate(R.menu.webview_options_menu, menu);
		// Both resources go into one menu, so the lookup below finds refresh in either.
		// refreshItem stays null until this runs. If progressPending is already true, the spinner
		// appears as soon as the item exists.
		inflater.inflate(R.menu.default_options_menu, menu);
		
		refreshItem = menu.findItem(R.id.refresh);
		
		if (progressPending) {
			showRefreshProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	protected void onDestroy() {
		LifecycleHelper.onDestroy(this);

		super.onDestroy();
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		boolean handled;
		
		// Refresh reloads the current page and reports handled even when webView is null. Other
		// items try ActionBarHelper first and reach super only if it declines.
		switch (item.getItemId()) {
			case R.id.refresh: {
				if (webView != null) {
					webView.reload();
				}
				
				handled = true;
				break;
			}
			default: {
				if (!ActionBarHelper.handleOptionsItem(this, item)) {
					handled = super.onOptionsItemSelected(item);
				} else {
					handled = true;
				}
			}
		}
		
		return handled;
	}
	
	@Override
	protected void onPause()  {
		// The helpers run before super and the WebView pauses after it. getInstance depends on
		// createInstance having run in onCreate.
		LifecycleHelper.pauseSession();

		LifecycleHelper.onPause(this);
		
		super.onPause();
		
		invokeWebViewMethod("onPause");
		
		//Cookie manager support
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
	@Override
	protected void onResume() {	
		// Reverses onPause: super first, then the WebView and cookie sync resume, and
		// LifecycleHelper last.
		super.onResume();
		
		invokeWebViewMethod("onResume");
			
		 //Cookie manager support
		CookieSyncManager.getInstance().startSync();
        
        LifecycleHelper.onResume(this);
	}
	
	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// onCreate restores the WebView history when no page is named.
		webView.saveState(outState);
	}
		
	@Override
	protected void onStart() {
		super.onStart();

		LifecycleHelper.onStart(this);
		ActionBarHelper.updateTheme(getSupportActionBar(), themeId);
	}
		
	@Override
	protected void onStop() {
		super.onStop();
		
		LifecycleHelper.onStop();
	}
}
