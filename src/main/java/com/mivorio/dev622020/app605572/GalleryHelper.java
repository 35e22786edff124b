/*
 * Looks drawables up by resource name at run time instead of by compiled id.
 */
package com.mivorio.dev622020.app605572;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;

public final class GalleryHelper {

    /**
     * The app's drawable resource of that name, or null when there is none.
     */
    public Drawable createIcon(Context context, String name) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier(name, "drawable", context.getPackageName());
        // getIdentifier returns 0 when this package has no drawable of that name.
        if (id == 0) {
            return null;
        }
        return resources.getDrawable(id);
    }
}
