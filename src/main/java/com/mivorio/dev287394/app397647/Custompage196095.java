/*
 * Shows one page in a WebView inside an action-bar activity. onCreate themes the action bar and
 * sets JavaScript, storage and zoom options on the WebView. It then loads a page taken from an
 * intent extra, from saved state or from a string resource. The refresh item found in
 * onCreateOptionsMenu is the state the progress helpers share, and they do nothing before the menu
 * exists. Lifecycle callbacks forward to LifecycleHelper and pause or resume the WebView and
 * cookie syncing as a pair.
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
import com.actionbarsherlock.view.MenuInflater;
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;

//Activity that shows a custom page in a WebView
public class Custompage196095 extends SherlockActivity {
	
  /**
   * Static, so every instance of this activity shares one helper; onCreate asks it for the "list"
   * navigation items.
   */
  private static NavigationHelper listIconHelper = new NavigationHelper();
  //Content Control
  WebView webView;
  /**
   * -1 means no theme chosen yet; onCreate then asks ActionBarHelper for one, and onStart applies
   * the same value again each time the activity becomes visible.
   */
  int themeId = -1;
  //Webview settings
  private int pageIndex = -1;
  boolean keepScreenOn = true;
  /**
   * Read only in onCreateOptionsMenu, where true puts the spinner on the refresh item as soon as
   * that item exists.
   */
  boolean showProgress = false;
  boolean geolocationEnabled = false;
  private boolean zoomEnabled = true;
  
  private MenuItem refreshItem;
  
  
  //Calls a no-argument WebView method by name, ignoring any failure
  private void invokeWebViewMethod(String methodName) {
	  if (webView != null) {
	      try {
	          // Reflection lets the call fail quietly where WebView has no such public method; a
	          // lookup failure, an access failure and any exception thrown inside the method are
	          // all swallowed, so callers never see an error.
	          WebView.class.getMethod(methodName).invoke(webView);
	      } catch (NoSuchMethodException e) {
	      } catch (IllegalAccessException e) {
	      } catch (InvocationTargetException e) {
	      }
    }
  }
  
  protected final void showProgressIndicator() {
	  if (refreshItem != null) {
		  // Swaps the refresh icon for the indeterminate progress layout; a call before
		  // onCreateOptionsMenu finds refreshItem null and is dropped.
		  refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	  }
  }
  
  protected final void hideProgressIndicator() {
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
  public void onCreate(Bundle savedInstanceState) {
	super.onCreate(savedInstanceState);
	
	setContentView(R.layout.custompage196095);

	if (themeId == -1) {
		themeId = ActionBarHelper.getThemeId(this);
	}
	
	ActionBar actionBar = getSupportActionBar();	
	if (actionBar != null) {
		ActionBarHelper.setupActionBar(actionBar, false, listIconHelper.getNavigationItems(this, "list"));		
		ActionBarHelper.applyTheme(actionBar, themeId);
	}
     
     // Created here because onResume and onPause later call getInstance on it.
     CookieSyncManager.createInstance(this);
     webView = (WebView) findViewById(R.id.webView1);
	 webView.setWebChromeClient(new Custompage196095ChromeClient(this, (byte) 0));
	 //Set Geolocation Enabled
	 if (this.geolocationEnabled)
	 {
		 webView.getSettings().setGeolocationEnabled(true);
	 }
	 webView.setWebViewClient(new Custompage196095WebViewClient(this, (byte) 0));
     webView.getSettings().setJavaScriptEnabled(true);
     webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
     webView.getSettings().setLightTouchEnabled(true);
     webView.getSettings().setDatabaseEnabled(true);
     String databasePath = "/data/data/" + getPackageName() + "/databases/";
     webView.getSettings().setDatabasePath(databasePath);
     webView.getSettings().setDomStorageEnabled(true);
     if (Build.VERSION.SDK_INT > 7) {
	     webView.getSettings().setPluginState(WebSettings.PluginState.ON);
     }
     webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
     webView.getSettings().setSupportZoom(this.zoomEnabled);
     webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
     webView.getSettings().setUseWideViewPort(this.zoomEnabled);
     webView.setDownloadListener(new Custompage196095DownloadListener(this));
     
     
     String url = "";
     Intent intent = getIntent();
       if (intent != null) {
      	 url = intent.getStringExtra("com.mivorio.dev287394.app397647.NAVIGATION_PAGE");
       }
     if ((url != null) && (!url.equals(""))) {
      webView.loadUrl("file:///android_asset/Custompage196095" + url);      	 
     } else {
       // Saved state wins over the default page, so a recreated activity keeps its history instead
       // of reloading the resource URL.
       if (savedInstanceState != null) {
       	    webView.restoreState(savedInstanceState);
       } else {     	   
      	 webView.loadUrl(getString(R.string.Custompage196095_webview_content));
       }
     }
	
	     
     LinearLayout layout = (LinearLayout) findViewById(R.id.contentLayout);     
     LifecycleHelper.setupBanner(this, layout, BannerPosition.NONE);
     
     StartupHelper.init(this);
    
  }
  
  @Override
  protected Dialog onCreateDialog(int id) {
	  Dialog dialog;
	  
	  switch (id) {
	  case 0: {
		  // Dialog id 0 is built by DialogFactory; every other id goes to the superclass.
		  dialog = DialogFactory.createDialog(this);
	  } break;
	  default:
		  dialog = super.onCreateDialog(id);
	  }
	  
	  return dialog;
  }

  @Override
  public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu) {
    MenuInflater inflater = getSupportMenuInflater();
    inflater.inflate(R.menu.webview_options_menu, menu);
    inflater.inflate(R.menu.default_options_menu, menu);
    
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
      // Back walks the WebView history first and returns true to consume the key; only with no
      // page to go back to does the key reach the superclass.
      if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
          webView.goBack();
          return true;
      }
      return super.onKeyDown(keyCode, event);
  }

  @Override
  public boolean onOptionsItemSelected(MenuItem item) {
  	// Handle item selection    	
      switch (item.getItemId()) {
	  case R.id.refresh: {
		  if (webView != null) {
			  webView.reload();
		  }
	  } break;
      default:
    	  // ActionBarHelper gets the first try at other items; false is returned only when neither
    	  // it nor the superclass handles the item, and refresh always reports true.
    	  if (!ActionBarHelper.handleOptionsItem(this, item)) {
    		  if (!super.onOptionsItemSelected(item)) {
    			  return false;
    		  }    		  
    	  }
    }      
      
    return true;
  }

  @Override
  protected void onPause() {
    LifecycleHelper.pauseSession();
	LifecycleHelper.onPause(this);
	
	super.onPause();

	// Pauses the WebView after the activity's own pause; stopSync here mirrors startSync in
	// onResume.
	invokeWebViewMethod("onPause");
	CookieSyncManager.getInstance().stopSync();
  }

  @Override
  protected void onPrepareDialog(int id, Dialog dialog) {
    super.onPrepareDialog(id, dialog);
  }

  @Override
  protected void onResume() {
    super.onResume();
    
	invokeWebViewMethod("onResume");
	CookieSyncManager.getInstance().startSync();
	LifecycleHelper.onResume(this);
  }

  @Override
  protected void onSaveInstanceState(Bundle outState) {
	    super.onSaveInstanceState(outState);
	    // Stores the WebView's history in the same Bundle that onCreate later passes to
	    // restoreState.
	    webView.saveState(outState);
  }
  
  @Override
  protected void onStart() {
	  super.onStart();	
			
      LifecycleHelper.onStart(this);
      ActionBarHelper.updateTheme(this.getSupportActionBar(), themeId);
  }
  
  @Override
  protected void onStop() {
	super.onStop();
	
	LifecycleHelper.onStop();
  }
}
