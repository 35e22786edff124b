/*
 * Runnable that IconWorker posts to the loader's handler when the requested icon is already
 * cached. It rereads the drawable from the cache at run time and passes it to the callback.
 */
package com.mivorio.dev622020.app605572;

import android.graphics.drawable.Drawable;

final class CacheDelivery implements Runnable {
    final IconRequest request;
    final IconWorker worker;

    CacheDelivery(IconWorker iconWorker, IconRequest iconRequest) {
        this.worker = iconWorker;
        this.request = iconRequest;
    }

    public final void run() {
        if (this.request.callback != null) {
            Drawable drawable = this.worker.loader.cache.get(this.request.iconIndex);
            // The entry can be gone by the time this runs, and then the callback is not called.
            if (drawable != null) {
                this.request.callback.onDrawableReady(drawable);
            }
        }
    }
}
