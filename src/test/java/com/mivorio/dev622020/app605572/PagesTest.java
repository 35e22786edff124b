/*
 * Runs one set of checks over each of the twelve page activities, loaded by class name. The checks
 * cover which asset the WebView opens, state restored after recreation, the refresh item and its
 * spinner, back navigation, downloads, the load-error dialog, the home menu item, the action bar
 * setup and the absence of a banner. Pages are built through an ActivityController so that some
 * tests can stop partway through the lifecycle or restart it.
 */
package com.mivorio.dev622020.app605572;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.os.Bundle;
import android.view.KeyEvent;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import com.actionbarsherlock.app.ActionBar;
import com.actionbarsherlock.app.SherlockActivity;
import com.actionbarsherlock.view.MenuItem;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.ParameterizedRobolectricTestRunner;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.util.ReflectionHelpers;

/**
 * The jobs every page does, run over all twelve pages as the app starts them.
 */
@RunWith(ParameterizedRobolectricTestRunner.class)
public class PagesTest {

    /**
     * Intent extra key holding the asset path a page should open in place of /index.html.
     */
    private static final String NAVIGATION_PAGE = "com.mivorio.dev622020.app605572.NAVIGATION_PAGE";

    @ParameterizedRobolectricTestRunner.Parameters(name = "{0}")
    public static Collection<Object[]> pages() {
        List<Object[]> pages = new ArrayList<>();
        // Each id is appended to Custompage to form a class name in this package. That name also
        // labels each parameterized run.
        for (String id : new String[] {"391844", "391846", "394753", "394755", "394765", "394768",
                "394775", "394781", "394783", "394784", "394800", "394801"}) {
            pages.add(new Object[] {"Custompage" + id});
        }
        return pages;
    }

    private final String page;

    public PagesTest(String page) {
        this.page = page;
    }

    @SuppressWarnings("unchecked")
    private ActivityController<SherlockActivity> build(Intent intent) throws Exception {
        // Loading the class by name lets one test class cover every page. The unchecked cast
        // assumes each page extends SherlockActivity.
        Class<SherlockActivity> pageClass = (Class<SherlockActivity>) Class.forName(getClass().getPackage().getName() + "." + page);
        return Robolectric.buildActivity(pageClass, intent);
    }

    private SherlockActivity start(Intent intent) throws Exception {
        return build(intent).setup().get();
    }

    private static WebView webView(Activity activity) {
        return (WebView) activity.findViewById(R.id.webView1);
    }

    private String assetUrl(String path) {
        return "file:///android_asset/" + page + path;
    }

    @Test
    public void opensItsDefaultPageOrTheOneTheExtraNames() throws Exception {
        SherlockActivity activity = start(null);
        assertEquals(assetUrl("/index.html"), shadowOf(webView(activity)).getLastLoadedUrl());
        // Opening the asset proves the file exists, not only that the URL was built.
        activity.getAssets().open(page + "/index.html").close();

        Intent named = new Intent().putExtra(NAVIGATION_PAGE, "/index.html#top");
        // A named path is appended unchanged, fragment included.
        assertEquals(assetUrl("/index.html#top"), shadowOf(webView(start(named))).getLastLoadedUrl());

        // An empty extra counts as absent and falls back to /index.html.
        Intent empty = new Intent().putExtra(NAVIGATION_PAGE, "");
        assertEquals(assetUrl("/index.html"), shadowOf(webView(start(empty))).getLastLoadedUrl());
    }

    @Test
    public void recreatedPageRestoresItsHistoryAndViewState() throws Exception {
        ActivityController<SherlockActivity> controller = build(null).setup();
        // Two history entries, so after recreation the WebView must be on the second and able to
        // go back to the first.
        shadowOf(webView(controller.get())).pushEntryToHistory(assetUrl("/index.html"));
        shadowOf(webView(controller.get())).pushEntryToHistory(assetUrl("/index.html#second"));

        Bundle saved = new Bundle();
        controller.saveInstanceState(saved);
        // The saved state must include the view hierarchy bundle, which is where the restored
        // history is expected to come from.
        assertNotNull(saved.getBundle("android:viewHierarchyState"));

        controller.recreate();

        WebView restored = webView(controller.get());
        assertEquals(assetUrl("/index.html#second"), restored.getOriginalUrl());
        assertTrue(restored.canGoBack());
    }

    @Test
    public void refreshReloadsAndTheSpinnerFollowsLoading() throws Exception {
        SherlockActivity activity = start(null);
        WebView webView = webView(activity);
        // refreshItem is a private field read by reflection. It is the menu item whose action view
        // the page swaps for a spinner while loading.
        MenuItem refresh = ReflectionHelpers.getField(activity, "refreshItem");

        shadowOf(activity).clickMenuItem(R.id.refresh);
        assertEquals(1, shadowOf(webView).getReloadInvocations());

        // Any progress below 100 must put a ProgressBar on the refresh item, and 100 must clear
        // its action view.
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 40);
        assertTrue(refresh.getActionView() instanceof ProgressBar);
        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 100);
        assertNull(refresh.getActionView());
    }

    @Test
    public void spinnerStartedBeforeTheMenuIsBuiltShowsOnIt() throws Exception {
        // Only create() has run, so the options menu is not built yet and refreshItem is still
        // null when loading starts.
        ActivityController<SherlockActivity> controller = build(null).create();
        WebView webView = webView(controller.get());
        assertNull(ReflectionHelpers.getField(controller.get(), "refreshItem"));

        shadowOf(webView).getWebChromeClient().onProgressChanged(webView, 10);
        // Finishing the lifecycle and idling the looper builds the menu. The page must remember
        // the loading state from before and put the spinner on the new item.
        controller.start().postCreate(null).resume().visible();
        ShadowLooper.idleMainLooper();

        MenuItem refresh = ReflectionHelpers.getField(controller.get(), "refreshItem");
        assertTrue(refresh.getActionView() instanceof ProgressBar);
    }

    private static void pressBack(Activity activity) {
        // Sends down and then up, as a real key press does.
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        activity.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void backWalksTheHistoryThenLeaves() throws Exception {
        SherlockActivity activity = start(null);
        WebView webView = webView(activity);
        shadowOf(webView).pushEntryToHistory(assetUrl("/index.html"));
        shadowOf(webView).pushEntryToHistory(assetUrl("/index.html#second"));

        // First press: the history has an earlier entry, so the WebView goes back once and the
        // activity stays. Second press: nothing is left to go back to, so the goBack count stays
        // at 1 and the activity finishes.
        pressBack(activity);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertFalse(activity.isFinishing());

        pressBack(activity);
        assertEquals(1, shadowOf(webView).getGoBackInvocations());
        assertTrue(activity.isFinishing());
    }

    @Test
    public void downloadOpensTheUrlInTheSystem() throws Exception {
        SherlockActivity activity = start(null);
        String url = "https://example.com/file.pdf";

        // Only the URL is expected to reach the ACTION_VIEW intent. The user agent, disposition,
        // MIME type and length passed here are not checked.
        shadowOf(webView(activity)).getDownloadListener().onDownloadStart(url, "agent", "attachment", "application/pdf", 10);

        Intent viewing = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, viewing.getAction());
        assertEquals(url, viewing.getDataString());
    }

    @Test
    public void loadErrorShowsTheDialog() throws Exception {
        SherlockActivity activity = start(null);
        WebView webView = webView(activity);

        // Calls whichever client the page installed, with the older four-argument callback. The
        // dialog that appears must belong to this activity.
        shadowOf(webView).getWebViewClient().onReceivedError(webView, -2, "host lookup", assetUrl("/index.html"));

        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        assertEquals(activity, dialog.getOwnerActivity());
    }

    @Test
    public void homeReturnsToTheHomeScreen() throws Exception {
        SherlockActivity activity = start(null);

        shadowOf(activity).clickMenuItem(R.id.menu_home);

        Intent home = shadowOf(activity).getNextStartedActivity();
        assertEquals(Activity000.class.getName(), home.getComponent().getClassName());
        assertEquals(Intent.FLAG_ACTIVITY_CLEAR_TOP, home.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Test
    public void actionBarCarriesItsOptionsAndTheGalleryIconAlsoAfterARestart() throws Exception {
        ActivityController<SherlockActivity> controller = build(null).setup();
        ActionBar actionBar = controller.get().getSupportActionBar();
        // Exactly home and title: any other display flag the page sets would break the equality.
        int options = ActionBar.DISPLAY_SHOW_HOME | ActionBar.DISPLAY_SHOW_TITLE;
        assertEquals(options, actionBar.getDisplayOptions());
        ImageView icon = (ImageView) controller.get().getWindow().getDecorView().findViewById(android.R.id.home);
        // The home icon must be built from the gallery drawable resource.
        assertEquals(R.drawable.gallery, shadowOf(icon.getDrawable()).getCreatedFromResId());

        actionBar.setDisplayOptions(0);
        // After the options are cleared, the activity goes through stop and restart. The page must
        // set the options again somewhere on that path for them to be back.
        controller.pause().stop().restart().start();
        assertEquals(options, actionBar.getDisplayOptions());
    }

    @Test
    public void pageShowsNoBanner() throws Exception {
        LinearLayout content = (LinearLayout) start(null).findViewById(R.id.contentLayout);
        // A banner would add a second child to contentLayout, so exactly one child means none was
        // shown.
        assertEquals(1, content.getChildCount());
    }
}
