/*
 * DrawableCache backed by Picasso's LruCache that stores each drawable as a Bitmap, keyed by the
 * index's decimal string (index 7 becomes "7"). put turns a non-bitmap drawable into a bitmap by
 * drawing it onto a new one. get wraps the stored bitmap in a new BitmapDrawable using the
 * resources of a weakly held context.
 */
package com.mivorio.dev622020.app605572;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.squareup.picasso.LruCache;

import java.lang.ref.WeakReference;

public final class LruDrawableCache implements DrawableCache {

    private final LruCache cache;
    private WeakReference<Context> contextRef = null;

    public LruDrawableCache(Context context) {
        this.cache = new LruCache(context);
        this.contextRef = new WeakReference<>(context);
    }

    public final Drawable get(int index) {
        Bitmap bitmap = this.cache.get(Integer.toString(index));
        Resources res = null;
        if (this.contextRef != null) {
            Context context = this.contextRef.get();
            if (context != null) {
                res = context.getResources();
            }
        }
        // Returns null on a cache miss and also when the context has been collected, even if the
        // bitmap is present; contains checks only the bitmap.
        if (bitmap == null || res == null) {
            return null;
        }
        return new BitmapDrawable(res, bitmap);
    }

    public final void put(int index, Drawable drawable) {
        Bitmap bitmap;
        if (drawable instanceof BitmapDrawable) {
            bitmap = ((BitmapDrawable) drawable).getBitmap();
        } else {
            // A drawable with no intrinsic size, such as a plain color, reports -1. Clamping to 1
            // gives a 1x1 bitmap, because createBitmap rejects a zero or negative size.
            int width = drawable.getIntrinsicWidth();
            if (width <= 0) {
                width = 1;
            }
            int height = drawable.getIntrinsicHeight();
            if (height <= 0) {
                height = 1;
            }
            bitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);
            // Bounds must be set before draw, otherwise the drawable draws into empty bounds and
            // the bitmap stays blank.
            drawable.setBounds(0, 0, canvas.getWidth(), canvas.getHeight());
            drawable.draw(canvas);
        }
        if (bitmap != null) {
            this.cache.set(Integer.toString(index), bitmap);
        }
    }

    public final boolean contains(int index) {
        return this.cache.get(Integer.toString(index)) != null;
    }
}
