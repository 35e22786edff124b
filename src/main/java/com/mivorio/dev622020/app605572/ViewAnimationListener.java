/*
 * Animation callback that takes a view out of the layout when its animation finishes; the start
 * and repeat callbacks do nothing.
 */
package com.mivorio.dev622020.app605572;

import android.view.View;
import android.view.animation.Animation;

/**
 * Hides the view once its slide-away animation has ended.
 */
final class ViewAnimationListener implements Animation.AnimationListener {

    final View view;

    ViewAnimationListener(View view) {
        this.view = view;
    }

    public final void onAnimationEnd(Animation animation) {
        // GONE rather than INVISIBLE, so the view also stops taking up layout space once the
        // animation is over.
        this.view.setVisibility(View.GONE);
    }

    public final void onAnimationRepeat(Animation animation) {
    }

    public final void onAnimationStart(Animation animation) {
    }
}
