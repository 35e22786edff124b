/*
 * Runnable that starts an animation on a view when it runs later, holding the view weakly so a
 * pending post does not keep the view alive.
 */
package com.mivorio.dev622020.app605572;

import android.view.View;
import android.view.animation.Animation;

import java.lang.ref.WeakReference;

final class AnimationStarter implements Runnable {

    private final WeakReference<View> viewRef;
    private final Animation animation;

    public AnimationStarter(View view, Animation animation) {
        this.viewRef = new WeakReference<>(view);
        this.animation = animation;
    }

    public final void run() {
        View view = this.viewRef.get();
        // A view left INVISIBLE still animates; only GONE or a collected view is skipped.
        if (view != null && this.animation != null && view.getVisibility() != View.GONE) {
            view.startAnimation(this.animation);
        }
    }
}
