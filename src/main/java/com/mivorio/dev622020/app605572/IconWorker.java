/*
 * Background job that drains IconLoader's queue while holding its own monitor, the same lock
 * requestIcon takes to enqueue. A request whose icon is cached and non-null gets a CacheDelivery.
 * Otherwise the drawable is read from the icon TypedArray, stored in the cache and sent with a
 * DrawableDelivery. Both are posted to the loader's handler, so callbacks never run on this worker
 * thread.
 */
package com.mivorio.dev622020.app605572;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;

final class IconWorker implements Runnable {

    final IconLoader loader;

    private IconWorker(IconLoader iconLoader) {
        this.loader = iconLoader;
    }

    IconWorker(IconLoader iconLoader, byte b) {
        this(iconLoader);
    }

    public final void run() {
        synchronized (this) {
            while (this.loader.queue.size() > 0) {
                IconRequest request = this.loader.queue.remove(0);
                if (request != null) {
                    // With LruDrawableCache, contains can be true while get returns null once the
                    // context is collected, so both checks must pass before the cached path is
                    // taken.
                    if (!(this.loader.cache.contains(request.iconIndex) && this.loader.cache.get(request.iconIndex) != null)) {
                        Context context = null;
                        if (this.loader.contextRef != null) {
                            context = this.loader.contextRef.get();
                        }
                        TypedArray icons = null;
                        if (this.loader.iconsRef != null) {
                            icons = this.loader.iconsRef.get();
                        }
                        // The TypedArray is held only weakly; when it is gone it is rebuilt from
                        // the context's resources.
                        if (icons == null && context != null) {
                            this.loader.reloadIcons(context.getResources());
                            if (this.loader.iconsRef != null) {
                                icons = this.loader.iconsRef.get();
                            }
                        }
                        // Requests with no context, no array or an out-of-range index are dropped
                        // with no callback; for example, index 5 against a 5-entry array is
                        // skipped.
                        if (!(context == null || icons == null || request.iconIndex < 0 || request.iconIndex >= 16777215 || request.iconIndex >= icons.length())) {
                            try {
                                // A missing resource throws Resources.NotFoundException, which
                                // drops this request without a callback.
                                Drawable icon = icons.getDrawable(request.iconIndex);
                                if (icon != null) {
                                    this.loader.cache.put(request.iconIndex, icon);
                                    this.loader.handler.post(new DrawableDelivery(this, request, icon));
                                }
                            } catch (Resources.NotFoundException e) {
                            }
                        }
                    } else {
                        this.loader.handler.post(new CacheDelivery(this, request));
                    }
                }
            }
        }
    }
}
