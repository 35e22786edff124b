/*
 * SlideBanner that never displays anything: shouldShow and bindView return false, show returns
 * false without inflating or touching the container, and the layout id is 0.
 */
package com.mivorio.dev622020.app605572;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

public final class NullBanner extends SlideBanner {

    @Override
    protected final boolean shouldShow() {
        return false;
    }

    @Override
    protected final boolean bindView(Activity activity, View view) {
        return false;
    }

    @Override
    public final boolean show(Activity activity, ViewGroup bannerContainer, LayoutMode layoutMode) {
        return false;
    }

    @Override
    protected final int getLayoutId() {
        return 0;
    }
}
