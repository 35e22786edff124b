/*
 * Hosts one web page in a WebView under a styled action bar with a refresh item. onCreate wires
 * chrome, page and download handlers to the WebView and applies its settings. It then loads a
 * bundled asset named by the intent, else the saved history, else a URL from a string resource.
 * Lifecycle callbacks forward to PageLifecycleHelper and pause or resume the WebView and cookie
 * syncing. The WebView is set in onCreate and the refresh item in onCreateOptionsMenu, so later
 * callbacks depend on those having run.
 */
package com.mivorio.dev622020.app605572;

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

public class Custompage394755 extends SherlockActivity {
	/**
	 * Set in onCreate; onKeyDown and onSaveInstanceState use it without a null check.
	 */
	WebView webView;

	private static GalleryHelper helper = new GalleryHelper();

	/**
	 * -1 means not yet resolved; onCreate resolves it once and onStart reapplies the same value.
	 */
	int actionBarMode = -1;

	private int pendingIndex = -1;
	boolean active = true;

	boolean showProgress = false;
	/**
	 * Null until onCreateOptionsMenu runs, so both indicator methods check it; showProgress
	 * replays a request made before then.
	 */
	private MenuItem refreshItem;

	boolean geolocationEnabled = false;
	private boolean zoomEnabled = true;



	// Looks the WebView method up by name; a missing or failing method is ignored.
	private void invokeWebViewMethod(String method) {
		if (webView != null) {
			try {
				// With no parameter types this finds a public no-argument method, inherited ones
				// included, so "onResume" resolves WebView.onResume().
				Method m = WebView.class.getMethod(method);
				m.invoke(webView);
			} catch (NoSuchMethodException e) {
				// ignore
			} catch (IllegalAccessException e) {
				// ignore
			} catch (InvocationTargetException e) {
				// ignore
			}
		}
	}

	protected final void showProgressIndicator() {
		if (refreshItem != null)
			refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
	}

	protected final void hideProgressIndicator() {
		if (refreshItem != null)
			refreshItem.setActionView(null);
	}

	@SuppressWarnings("deprecation")
	@Override
	public void onBackPressed() {
		PageLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.custompage394755);
		if (actionBarMode == -1)
			actionBarMode = ActionBarHelper.resolveActionBarStyle(this);
		ActionBar ab = getSupportActionBar();
		if (ab != null) {
			ActionBarHelper.configureActionBar(ab, false, helper.createIcon(this, "gallery"));
			ActionBarHelper.applyActionBarStyle(this, ab, actionBarMode);
		}
		// Must come before onPause and onResume, whose CookieSyncManager.getInstance calls throw
		// IllegalStateException if no instance was created.
		CookieSyncManager.createInstance(this);
		webView = (WebView)findViewById(R.id.webView1);
		webView.setWebChromeClient(new Custompage394755ChromeClient(this, (byte) 0));
		if(geolocationEnabled) {
			webView.getSettings().setGeolocationEnabled(true);
		}
		webView.setWebViewClient(new Custompage394755WebClient(this, (byte) 0));
		webView.getSettings().setJavaScriptEnabled(true);
		webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);
		webView.getSettings().setLightTouchEnabled(true);
		webView.getSettings().setDatabaseEnabled(true);
		// For a package named p this gives "/data/data/p/databases/".
		webView.getSettings().setDatabasePath("/data/data/" + getPackageName() + "/databases/");
		webView.getSettings().setDomStorageEnabled(true);
		// setPluginState exists only from API level 8.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO) {
			webView.getSettings().setPluginState(WebSettings.PluginState.ON);
		}
		webView.getSettings().setBuiltInZoomControls(zoomEnabled);
		webView.getSettings().setSupportZoom(zoomEnabled);
		webView.getSettings().setLoadWithOverviewMode(zoomEnabled);
		webView.getSettings().setUseWideViewPort(zoomEnabled);
		webView.setDownloadListener(new Custompage394755DownloadListener(this));
		// getStringExtra gives null when the extra is absent, so null and "" both count as no page
		// below.
		String page = "";
		Intent intent = getIntent();
		if (intent != null) {
			page = intent.getStringExtra("com.mivorio.dev622020.app605572.NAVIGATION_PAGE");
		}
		if (page != null && !page.equals("")) {
			String f = "file:///android_asset/" + "Custompage394755" + page;
			webView.loadUrl(f);
		} else if (savedInstanceState != null) {
			webView.restoreState(savedInstanceState);
		} else {
			String url = getString(R.string.Custompage394755_webview_content);
			webView.loadUrl(url);
		}

		LinearLayout contentView = (LinearLayout) findViewById(R.id.contentLayout);

		PageLifecycleHelper.setupLayout(this, contentView, LayoutMode.NONE);

		AdLayoutHelper.attach(this);
	}

	@SuppressWarnings("deprecation")
	@Override
	protected Dialog onCreateDialog(int id) {
		Dialog dialog;
		switch (id) {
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
	public boolean onCreateOptionsMenu(Menu menu) {
		MenuInflater inflater = getSupportMenuInflater();
		inflater.inflate(R.menu.webview_options_menu, menu);
		ActionBarHelper.inflateActionBarMenu(inflater, menu);
		// findItem yields null if no inflated menu has a refresh item, and the indicator methods
		// then do nothing.
		refreshItem = menu.findItem(R.id.refresh);
		if(this.showProgress)
			showProgressIndicator();
		return super.onCreateOptionsMenu(menu);
	}

	@Override
	protected void onDestroy() {
		PageLifecycleHelper.onDestroy(this);
		super.onDestroy();
	}

	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		// Back steps through page history first; with none left it falls through to the default
		// key handling.
		if ((keyCode == KeyEvent.KEYCODE_BACK) && webView.canGoBack()) {
			webView.goBack();
			return true;
		}
		return super.onKeyDown(keyCode, event);
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		// Starts true so a refresh reports the item as handled; other items count as handled if
		// ActionBarHelper claims them, else the base class decides.
		boolean resp = true;

		switch (item.getItemId()) {
		case R.id.refresh:
			if(webView != null) {
				webView.reload();
			}
			break;
		default:
			if (!ActionBarHelper.handleActionBarItem(this, item))
				resp = super.onOptionsItemSelected(item);
		}

		return (resp);
	}

	@Override
	protected void onPause() {
		// The helper sees the pause before the base class, and the WebView and cookie sync are
		// paused after both.
		PageLifecycleHelper.onPause(this);
		super.onPause();
		invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@SuppressWarnings("deprecation")
	@Override
	protected void onPrepareDialog(int id, Dialog dialog) {
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume() {
		super.onResume();
		invokeWebViewMethod("onResume");
		CookieSyncManager.getInstance().startSync();
		PageLifecycleHelper.onResume(this);
		
	}

	@Override
	protected void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Stores the WebView history that onCreate restores when no page extra is given.
		webView.saveState(outState);
	}

	@Override
	protected void onStart() {
		super.onStart();

		PageLifecycleHelper.onStart(this);

		// Runs on every start, reusing the mode resolved in onCreate.
		ActionBarHelper.restoreActionBarStyle(getSupportActionBar(), actionBarMode);
	}

	@Override
	protected void onStop() {
		super.onStop();
		PageLifecycleHelper.onStop(this);
	}

}
