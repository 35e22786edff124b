/*
 * Int-keyed drawable store that IconWorker checks and fills so it can skip reloading icons.
 */
package com.mivorio.dev622020.app605572;

import android.graphics.drawable.Drawable;

public interface DrawableCache {
    Drawable get(int index);

    void put(int index, Drawable drawable);

    boolean contains(int index);
}
