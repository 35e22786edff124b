/*
 * Runnable that IconWorker posts after it loads a new icon from the resource array. It hands that
 * exact drawable to the request's callback and does nothing when the request has no callback.
 */
package com.mivorio.dev622020.app605572;

import android.graphics.drawable.Drawable;

final class DrawableDelivery implements Runnable {

    final Drawable drawable;
    final IconRequest request;
    final IconWorker worker;

    DrawableDelivery(IconWorker iconWorker, IconRequest iconRequest, Drawable drawable) {
        this.worker = iconWorker;
        this.request = iconRequest;
        this.drawable = drawable;
    }

    public final void run() {
        if (this.request.callback != null) {
            this.request.callback.onDrawableReady(this.drawable);
        }
    }
}
