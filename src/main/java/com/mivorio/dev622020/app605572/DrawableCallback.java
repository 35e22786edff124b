/*
 * Receives a loaded icon; IconWorker's posted runnables call it through the loader's handler.
 */
package com.mivorio.dev622020.app605572;

import android.graphics.drawable.Drawable;

public interface DrawableCallback {
    void onDrawableReady(Drawable drawable);
}
