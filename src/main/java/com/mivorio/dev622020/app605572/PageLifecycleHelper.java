/*
 * A single static banner, created when the class loads, is shared by every page that calls these
 * hooks. setupLayout runs the banner's create step and then shows it in the given layout with the
 * chosen LayoutMode. onPause and onDestroy forward to the banner, and the other hooks have empty
 * bodies.
 */
package com.mivorio.dev622020.app605572;

import android.app.Activity;
import android.widget.LinearLayout;

/**
 * The pages' lifecycle hooks and every launch. Each page shows the app's banner, a NullBanner:
 * ads are not part of this build, so the hooks with nothing to pass on do nothing.
 */
public final class PageLifecycleHelper {

    private static final SlideBanner banner = new NullBanner();

    public static void prepare() {
    }

    /**
     * Runs the launch on the activity's UI thread.
     */
    public static void execute(Activity activity, Runnable runnable) {
        // The Runnable runs at once when called on the UI thread; otherwise it is posted to that
        // thread's queue.
        activity.runOnUiThread(runnable);
    }

    public static void setupLayout(Activity activity, LinearLayout layout, LayoutMode layoutMode) {
        banner.onCreate(activity);
        banner.show(activity, layout, layoutMode);
    }

    public static void onStart(Activity activity) {
    }

    public static void onStop(Activity activity) {
    }

    public static void onPause(Activity activity) {
        banner.onPause(activity);
    }

    public static void onResume(Activity activity) {
    }

    public static void onDestroy(Activity activity) {
        banner.onDestroy(activity);
    }

    public static void onBackPressed(Activity activity) {
    }
}
