/*
 * Answers one screen question from the resource configuration's size class alone.
 */
package com.mivorio.dev622020.app605572;

import android.app.Activity;
import android.content.res.Configuration;

public final class DeviceHelper {

    /**
     * True for the large and extra-large screen size classes.
     */
    public static boolean isLargeScreen(Activity activity) {
        // The mask keeps only the size bits, which rise from small to xlarge, so normal gives
        // false and large or xlarge gives true.
        int size = activity.getResources().getConfiguration().screenLayout & Configuration.SCREENLAYOUT_SIZE_MASK;
        return size >= Configuration.SCREENLAYOUT_SIZE_LARGE;
    }
}
