/*
 * Presents one web page in a WebView inside an ActionBarSherlock activity, with lifecycle events
 * passed to shared helpers. onCreate configures the action bar and the WebView, installs custom
 * chrome, page and download clients, and then loads one of three things: an asset page named by
 * the navigation extra, restored bundle state, or the URL from a string resource. onPause stops
 * cookie sync and pauses the WebView, and onResume reverses both. PageLifecycleHelper is notified
 * at start, stop, pause, resume, back press and destroy. The refresh item captured from the
 * options menu carries the spinner, and selecting it reloads the page.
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
import com.actionbarsherlock.view.MenuItem;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

/** Application's Custompage394800 class */
public class Custompage394800 extends SherlockActivity
{
	WebView webView;					///<The WebView used to show the content
	/**
	 * -1 stands for an unresolved theme; onCreate fills in ActionBarHelper's choice, and onStart
	 * reapplies it.
	 */
	int actionBarTheme = -1;			///<The theme to use for the ActionBar
    /**
     * Null before onCreateOptionsMenu runs, and afterwards too when the menu holds no refresh
     * item, hence the checks in both progress methods.
     */
    private MenuItem refreshItem;	///<Menu item used for showing refresh progress

	private int savedIndex = -1;
	boolean showTitle = true;
	boolean showProgress = false;		///<Whether to show an indeterminate progress icon on the ActionBar
	boolean geolocationEnabled = false;	///<Whether to enable Geolocation

	/**
	 * Controls built-in zoom controls, zoom support, overview mode and wide viewport together in
	 * onCreate.
	 */
	private boolean zoomEnabled = true;

	/** Call a method from the WebView class
	 *
	 * @param name	The name of the method to be called
	 */
	private void invokeWebViewMethod(String name)
	{
		if (webView != null)
		{
			try {
				// Only public no-argument methods are found, so a name missing from the running
				// WebView throws NoSuchMethodException, which the catch absorbs, leaving the call
				// a no-op; exceptions thrown by the call itself are absorbed too.
				Method method = WebView.class.getMethod(name);
				method.invoke(webView);
			} catch (NoSuchMethodException e) {
				// No such method, do nothing
			} catch (IllegalAccessException e) {
				// Illegal Access, do nothing
			} catch (InvocationTargetException e) {
				// Invocation Target Exception, do nothing
			}
		}
	}

    /**
         * Show an indeterminate progress icon on the Refresh ActionBar item if available
         */
    protected final void showRefreshProgress()
    {
        if (this.refreshItem != null)
        {
            // The spinner layout shows in place of the icon until hideRefreshProgress sets the
            // action view back to null.
            this.refreshItem.setActionView(R.layout.actionbar_indeterminate_progress);
        }
    }

    /**Hide the indeterminate progress icon on the Refresh ActionBar item*/
    protected final void hideRefreshProgress()
    {
        if (this.refreshItem != null)
        {
            this.refreshItem.setActionView(null);
        }
    }

    ///On BackPressed
	@Override
	public void onBackPressed()
	{
		// The helper runs before super, since default back handling can finish the activity.
		PageLifecycleHelper.onBackPressed(this);
		super.onBackPressed();
	}

	/**
	 * Static, so one GalleryHelper serves every instance; it only makes the action bar icon here.
	 */
	private static GalleryHelper galleryHelper = new GalleryHelper();										///<The GalleryHelper

    ///On Create
	@Override
	public void onCreate(Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		// Needed before findViewById can locate webView1 and contentLayout.
		setContentView(R.layout.custompage394800);

        if (actionBarTheme == -1)
        {
            actionBarTheme = ActionBarHelper.resolveActionBarStyle(this);
        }

        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null)
        {
            // The icon comes from galleryHelper with the key "gallery"; the style then uses the
            // theme resolved above.
            ActionBarHelper.configureActionBar(actionBar, false, galleryHelper.createIcon(this, "gallery"));
            ActionBarHelper.applyActionBarStyle(this, actionBar, actionBarTheme);
        }

		// getInstance in onPause and onResume depends on this instance existing.
		CookieSyncManager.createInstance(this);
		this.webView = (WebView)findViewById(R.id.webView1);
		{
            // Clients are attached before loading, so the first page is handled by them too.
            this.webView.setWebChromeClient(new PageChromeClient800(this, (byte) 0));
            // Skipped while geolocationEnabled keeps its default of false.
            if (this.geolocationEnabled)
            {
                this.webView.getSettings().setGeolocationEnabled(true);
            }
            this.webView.setWebViewClient(new PageWebClient800(this, (byte) 0));
            this.webView.getSettings().setJavaScriptEnabled(true);
			this.webView.getSettings().setJavaScriptCanOpenWindowsAutomatically(true);

			this.webView.getSettings().setLightTouchEnabled(true);
			this.webView.getSettings().setDatabaseEnabled(true);
			// For a package named com.example.app this becomes
			// /data/data/com.example.app/databases/.
			String databasePath = "/data/data/" + this.getPackageName() + "/databases/";
			this.webView.getSettings().setDatabasePath(databasePath);
			this.webView.getSettings().setDomStorageEnabled(true);
			// setPluginState first appeared in API level 8 (FROYO), so it is only called from
			// there on.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.FROYO)
			{
				this.webView.getSettings().setPluginState(WebSettings.PluginState.ON);
			}
			this.webView.getSettings().setBuiltInZoomControls(this.zoomEnabled);
			this.webView.getSettings().setSupportZoom(this.zoomEnabled);
			this.webView.getSettings().setLoadWithOverviewMode(this.zoomEnabled);
			this.webView.getSettings().setUseWideViewPort(this.zoomEnabled);
			this.webView.setDownloadListener(new PageDownloadListener800(this));
			// Stays empty without an intent and turns null when the extra is missing; the test
			// below accepts either.
			String url = "";
			{
				Intent intent = this.getIntent();
				if (intent != null)
				{
					url = intent.getStringExtra("com.mivorio.dev622020.app605572.NAVIGATION_PAGE");
				}
			}
			// When no page is named, a recreated activity restores saved WebView state, and a
			// fresh one loads the default URL resource.
			if ((url == null) || (url.equals("")))
			{
                if (savedInstanceState != null)
                {
                    this.webView.restoreState(savedInstanceState);
                }
                else
                {
                    String defaultUrl = this.getString(R.string.Custompage394800_webview_content);

                    this.webView.loadUrl(defaultUrl);
                }
			}
			else
			{
				url = "file:///android_asset/Custompage394800" + url;
				this.webView.loadUrl(url);
			}
		}

		// Must follow setContentView so that contentLayout exists.
		PageLifecycleHelper.setupLayout(this, (LinearLayout)findViewById(R.id.contentLayout), LayoutMode.NONE);

        AdLayoutHelper.attach(this);
	}

    ///Create an Application Dialog
	@Override
	protected Dialog onCreateDialog(int id)
	{
		Dialog dialog;

		switch (id)
		{
			// Dialog id 0 is built here; all other ids fall back to the inherited handling.
			case 0:
			{
				dialog = DialogFactory.createDialog(this);
				break;
			}
			default:
			{
				dialog = super.onCreateDialog(id);
			}
		}

		return dialog;
	}

	@Override
	public boolean onCreateOptionsMenu(com.actionbarsherlock.view.Menu menu)
	{
		com.actionbarsherlock.view.MenuInflater inflater = getSupportMenuInflater();
		// The common menu resource is inflated first, then ActionBarHelper adds its own items.
		inflater.inflate(R.menu.webview_options_menu, menu);
        ActionBarHelper.inflateActionBarMenu(inflater, menu);

        // Kept for the progress methods; when showProgress is set, the spinner starts at once.
        this.refreshItem = menu.findItem(R.id.refresh);
        if (this.showProgress)
        {
            this.showRefreshProgress();
        }

        return super.onCreateOptionsMenu(menu);
	}

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent msg)
    {
        boolean handled;

        switch (keyCode)
        {
            case KeyEvent.KEYCODE_BACK:
            {
                // The WebView's history takes back presses first; the superclass sees the key only
                // when no earlier page remains.
                if (this.webView.canGoBack())
                {
                    this.webView.goBack();
                    handled = true;
                }
                else
                {
                    handled = super.onKeyDown(keyCode, msg);
                }
                break;
            }
            default:
            {
                handled = super.onKeyDown(keyCode, msg);
                break;
            }
        }

        return handled;
    }

    ///Handle destruction of the Activity
    @Override
    protected void onDestroy()
    {
        // Notifies the helper before super.onDestroy.
        PageLifecycleHelper.onDestroy(this);

        super.onDestroy();


    }
    @Override
    public boolean onOptionsItemSelected(com.actionbarsherlock.view.MenuItem item)
    {
        boolean handled;

        switch (item.getItemId())
        {
		    case R.id.refresh:
            {
                // Returns true even with no WebView, consuming the refresh tap either way.
                if (this.webView != null)
                {
                    this.webView.reload();
                }
                handled = true;
                break;
            }
            default:
            {
                // ActionBarHelper is asked first; the superclass handles an item only if the
                // helper returns false.
                handled = ActionBarHelper.handleActionBarItem(this, item);
                if (handled == false)
                {
                    handled = super.onOptionsItemSelected(item);
                }
                break;
            }
        }

        return handled;
    }

	@Override
	protected void onPause()
	{
		// The helper runs first and cookie sync stops last, the reverse of onResume.
		PageLifecycleHelper.onPause(this);

		super.onPause();
		// Invoked by name so a WebView lacking a public onPause is skipped silently.
		this.invokeWebViewMethod("onPause");
		CookieSyncManager.getInstance().stopSync();
	}

	@Override
	protected void onPrepareDialog(int id, Dialog dialog)
	{
		super.onPrepareDialog(id, dialog);
	}

	@Override
	protected void onResume()
	{
		super.onResume();
		this.invokeWebViewMethod("onResume");
		// Restarts the sync stopped in onPause, using the instance from onCreate.
		CookieSyncManager.getInstance().startSync();

		PageLifecycleHelper.onResume(this);
	}

	@Override
	protected void onSaveInstanceState(Bundle outState)
	{
		super.onSaveInstanceState(outState);
		// The WebView state goes into the bundle too. onCreate restores it when no navigation
		// extra is given.
		this.webView.saveState(outState);
	}

	@Override
	protected void onStart()
	{
		super.onStart();

		PageLifecycleHelper.onStart(this);

        // Reapplies the onCreate theme whenever the activity becomes visible.
        ActionBarHelper.restoreActionBarStyle(this.getSupportActionBar(), this.actionBarTheme);
	}

	@Override
	protected void onStop()
	{
		super.onStop();

		// The helper runs after super.onStop, the reverse of onStart's ordering.
		PageLifecycleHelper.onStop(this);
	}
}
