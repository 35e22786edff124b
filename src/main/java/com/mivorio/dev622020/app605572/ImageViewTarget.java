/*
 * Callback that sets a loaded drawable on an ImageView only while the view's tag still equals the
 * integer given at construction. A view reused for another index therefore ignores stale results.
 */
package com.mivorio.dev622020.app605572;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

import java.lang.ref.SoftReference;

public final class ImageViewTarget implements DrawableCallback {

    private final SoftReference<ImageView> viewRef;
    private final int tagValue;

    public ImageViewTarget(ImageView view, int tag) {
        this.viewRef = new SoftReference<>(view);
        this.tagValue = tag;
    }

    public final void onDrawableReady(Drawable drawable) {
        ImageView imageView = this.viewRef.get();
        if (imageView != null) {
            Object tag = imageView.getTag();
            if (tag instanceof Integer && ((Integer) tag).intValue() == this.tagValue) {
                // Clearing the tag makes any later delivery for the same value a no-op.
                imageView.setTag(null);
                imageView.setImageDrawable(drawable);
            }
        }
    }
}
