/*
 * Hosts a single web page in a WebView within an ActionBarSherlock activity, offering a refresh
 * menu item, back-key navigation through page history and state that survives recreation. onCreate
 * applies the action bar style, sets up the WebView settings and its chrome, page and download
 * clients, and then chooses the content. That content is an asset path from an intent extra,
 * otherwise the saved WebView state, otherwise the URL in a string resource. Pause and resume
 * forward to PageLifecycleHelper and toggle the WebView and cookie syncing in opposite orders.
 */
package com.mivorio.dev622020.app605572;

import android.app.Dialog;
import android.content.Intent;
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

public class Custompage394768 extends SherlockActivity {

	private static GalleryHelper iconHelper = new GalleryHelper();
	WebView webView;
	/**
	 * A value of -1 means unresolved; onCreate fills it in and onStart reapplies it each time the
	 * activity becomes visible.
	 */
	int actionBarStyle = -1;
	private int cachedIndex = -1;
	
	boolean autoLoad = true;
	boolean progressVisible = false;
	/**
	 * Captured in onCreateOptionsMenu; until then it is null and the progress methods do nothing.
	 */
	private MenuItem refreshItem;

	
	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;
	
	protected final void showRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
		}
	}
	
	protected final void hideRefreshProgress() {
		if (refreshItem != null) {
			refreshItem.setActionView(null);
		}
	}
 
	@SuppressWarnings("deprecation")
	@Override
	public void onCreate(Bundle savedInstanceState) {		
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage394768);

		// Check if we need to resolve the action bar style
		if (actionBarStyle == -1) {
			// Every new instance starts at -1, so the style is resolved again on each creation.
			actionBarStyle = ActionBarHelper.resolveActionBarStyle(this);
		}
		
		// Configure the action bar and apply the style
		final ActionBar actionBar = getSupportActionBar();
		if (actionBar != null) {
			ActionBarHelper.configureActionBar(actionBar, false, iconHelper.createIcon(this, "gallery"));				
			ActionBarHelper.applyActionBarStyle(this, actionBar, actionBarStyle);
		}
		
		// The cookie sync singleton must exist before onPause and onResume call getInstance.
		CookieSyncManager.createInstance(this);
		webView = (WebView) findViewById(R.id.webView1);
		webView.setWebChromeClient(new PageChromeClient394768(this));
		
		if (geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}

		// Our own client class for web views
		webView.setWebViewClient(new PageWebClient394768(this));

		// Always turn on JavaScript by default
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		
		// Plugin state is only set on API level 8 and above; older devices skip this call.
		if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.FROYO) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		
		// Zoom in web views
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		
		// Handle downloads
		webView.setDownloadListener(new PageDownloadListener394768(this));
		
		// This will get the URI to load (if any)
		String navigationPage = "";
		Intent i = getIntent();
		
		if (i != null) {
			navigationPage = i.getStringExtra("com.mivorio.dev622020.app605572.NAVIGATION_PAGE");
		}
		
		// A page named in the intent takes priority; saved state is restored only when no page is
		// given.
		if (navigationPage != null && !navigationPage.equals("")) {
			// Page to load specified
			String uri = "file:///android_asset/Custompage394768" + navigationPage;				
			webView.loadUrl(uri);
		} else if (savedInstanceState != null) {
			// Restore previous position
			webView.restoreState(savedInstanceState);
		} else {			
			webView.loadUrl(getString(R.string.Custompage394768_webview_content));
		}
		
		// Configure page layout
        PageLifecycleHelper.setupLayout(this, (LinearLayout) this.findViewById(R.id.contentLayout), LayoutMode.NONE);
        
        AdLayoutHelper.attach(this);
	}
	
	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		
		ActionBarHelper.inflateActionBarMenu(inflater, menu);
		
		refreshItem = menu.findItem(R.id.refresh);
		// Covers the case where progress was requested before the menu was built, now that
		// refreshItem exists.
		if (progressVisible) {
			showRefreshProgress();
		}
		
		return super.onCreateOptionsMenu(menu);
	}
	
	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		
		// Handle item selection
		switch (item.getItemId()) {
			// Refresh reloads the page and reports the item as handled; other items try the action
			// bar helper, then the superclass, and return false only if both decline.
			case R.id.refresh:
				if (webView != null) {
					webView.reload();
				}
				break;
			default:				
				if (!ActionBarHelper.handleActionBarItem(this, item)) {
					if (!super.onOptionsItemSelected(item)) {
						return false;
					}
				}
				break;
		}
		return true;
	}
	
	/*
	 * 	UTILITY ACTIVITY EVENTS
	 */
	@Override
	public void onBackPressed() {
		PageLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}
	
	@Override
	protected void onDestroy() {
		PageLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}
	
	@Override
	protected void onPause() {
		// Helper and superclass pause first, then the WebView and cookie syncing; onResume
		// reverses this order.
		PageLifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}
	
	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");		
		CookieSyncManager.getInstance().startSync();
		PageLifecycleHelper.onResume(this);
	}
	
	@Override
	protected void onStart() {
		super.onStart();
		PageLifecycleHelper.onStart(this);
		ActionBarHelper.restoreActionBarStyle(getSupportActionBar(), actionBarStyle);
	}
	
	@Override
	protected void onStop() {
		super.onStop();
		PageLifecycleHelper.onStop(this);
	}
	
	/*
	 *  WEBVIEW METHODS
	 */
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Intercept back button
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			// Pressing back moves to the previous page while history exists; otherwise the
			// superclass handles the key and the activity closes.
			webView.goBack();
			return true;
		}

		return super.onKeyDown(keyCode, event);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Saves the WebView history so onCreate can restore it when no page extra is present.
		webView.saveState(outState);
	}
	
	/**
	 * Finds a public no-argument WebView method by name through reflection and invokes it; a
	 * missing method or a failing call is silently ignored.
	 */
	private void invokeWebViewMethod(String name) {
		if (webView != null) {
			final Method method;
			try {
				method = WebView.class.getMethod(name);
				method.invoke(webView);
			}
			catch (NoSuchMethodException e) {
			}
			catch (IllegalAccessException e) {
			}
			catch (InvocationTargetException e) {
			}
		}
	}
	
	@Override
	protected Dialog onCreateDialog(int id) {
		final Dialog dialog;
		switch(id) {
		case 0:
			dialog = DialogFactory.createDialog(this);
			break;
		default:		
			dialog = super.onCreateDialog(id);
			break;
		}
		return dialog;
	}
	
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}
	
}
