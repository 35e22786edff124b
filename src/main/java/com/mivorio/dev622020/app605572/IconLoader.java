package com.mivorio.dev622020.app605572;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.os.Handler;

import java.lang.ref.WeakReference;
import java.util.ArrayList;

/**
 * Owns the request queue, the drawable cache, the delivery handler and the worker thread that
 * loads icons from the activity_000_icons typed array.
 */
public final class IconLoader {

    final DrawableCache cache;
    WeakReference<Context> contextRef = null;
    /**
     * Binds to the constructing thread's looper, so the loader must be created on a thread with a
     * looper. All deliveries run on that thread.
     */
    final Handler handler = new Handler();
    WeakReference<TypedArray> iconsRef = null;
    private int iconsResId = 0;
    final ArrayList<IconRequest> queue;
    final IconWorker worker = new IconWorker(this, (byte) 0);
    Thread thread = new Thread(this.worker);

    IconLoader(DrawableCache cache, Context context) {
        this.cache = cache;
        this.queue = new ArrayList<>();
        this.iconsResId = R.array.activity_000_icons;
        this.contextRef = new WeakReference<>(context);
        Resources resources = context.getResources();
        if (resources != null) {
            this.iconsRef = new WeakReference<>(resources.obtainTypedArray(R.array.activity_000_icons));
        }
    }

    /**
     * Queues the icon at index for the callback. The worker drains the queue while holding its
     * own lock, so a thread still alive here may already have left its loop; only one that waits
     * for the lock is sure to take this request, and otherwise the worker runs again.
     */
    public final void requestIcon(int index, DrawableCallback callback) {
        IconRequest request = new IconRequest(this, (byte) 0);
        request.iconIndex = index;
        request.callback = callback;
        synchronized (this.worker) {
            this.queue.add(request);
            if (this.thread.getState() != Thread.State.BLOCKED) {
                if (this.thread.getState() != Thread.State.NEW) {
                    this.thread = new Thread(this.worker);
                }
                this.thread.start();
            }
        }
    }

    /**
     * The array is held weakly. If it has already been collected, nothing is recycled.
     */
    public final void recycleIcons() {
        TypedArray icons;
        if (!(this.iconsRef == null || (icons = this.iconsRef.get()) == null)) {
            icons.recycle();
        }
    }

    /**
     * The current array is recycled before it is replaced.
     */
    public final void reloadIcons(Resources resources) {
        recycleIcons();
        if (resources != null) {
            this.iconsRef = new WeakReference<>(resources.obtainTypedArray(this.iconsResId));
        }
    }
}
