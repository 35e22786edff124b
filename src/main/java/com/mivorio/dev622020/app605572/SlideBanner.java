/*
 * Base for banners that inflate a subclass-chosen layout into a container and, on large screens,
 * schedule the banner to slide out of view. Subclasses supply the layout id, decide through
 * shouldShow whether to inflate, and fill the inflated view in bindView. show ties these steps
 * together. For DOWN or UP it then posts a delayed AnimationStarter whose TranslateAnimation has a
 * ViewAnimationListener given the banner.
 */
package com.mivorio.dev622020.app605572;

import android.app.Activity;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.TranslateAnimation;

public abstract class SlideBanner {
    BannerHost host;
    private boolean initialized = false;
    boolean visible = false;

    protected void onCreate(Activity activity) {
    }

    protected abstract boolean bindView(Activity activity, View view);

    protected abstract int getLayoutId();

    protected abstract boolean shouldShow();

    protected void onPause(Activity activity) {
    }

    protected void onDestroy(Activity activity) {
    }

    public boolean show(Activity activity, ViewGroup bannerContainer, LayoutMode layoutMode) {
        boolean showAd = false;
        if (activity != null && bannerContainer != null) {
            LayoutInflater inflater = activity.getLayoutInflater();
            int layoutId = getLayoutId();
            View banner = null;
            if (shouldShow() && inflater != null) {
                // With a null root the view gets no layout params from the container here; addView
                // later gives it the container's default params.
                banner = inflater.inflate(layoutId, null);
                if (banner != null) {
                    // bindView's result is ignored, so the banner is added whether binding
                    // succeeds or not.
                    bindView(activity, banner);
                }
            }
            if (banner != null) {
                bannerContainer.addView(banner);
                showAd = true;
                // A mode other than DOWN or UP adds the banner with no animation.
                switch (layoutMode) {
                    case DOWN:
                        if (DeviceHelper.isLargeScreen(activity)) {
                            // new Handler() binds to the calling thread's looper, so show must run
                            // on a thread that has one.
                            Handler downHandler = new Handler();
                            // Moves the banner from its own position down by its full height
                            // (toYDelta 1.0 relative to self) over 500 ms.
                            TranslateAnimation slideDown = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 1.0f);
                            slideDown.setDuration(500);
                            slideDown.setInterpolator(new AccelerateInterpolator(1.0f));
                            slideDown.setAnimationListener(new ViewAnimationListener(banner));
                            // Starts 20000 ms after show; AnimationStarter skips it if the banner
                            // was collected or set GONE in the meantime.
                            downHandler.postDelayed(new AnimationStarter(banner, slideDown), 20000);
                        }
                        break;
                    case UP:
                        if (DeviceHelper.isLargeScreen(activity)) {
                            Handler upHandler = new Handler();
                            // Same as DOWN, but toYDelta -1.0 slides the banner up by its full
                            // height.
                            TranslateAnimation slideUp = new TranslateAnimation(Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF, -1.0f);
                            slideUp.setDuration(500);
                            slideUp.setInterpolator(new AccelerateInterpolator(1.0f));
                            slideUp.setAnimationListener(new ViewAnimationListener(banner));
                            upHandler.postDelayed(new AnimationStarter(banner, slideUp), 20000);
                        }
                        break;
                }
            }
        }
        return showAd;
    }
}
