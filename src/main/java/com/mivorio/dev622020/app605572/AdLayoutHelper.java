/*
 * attach has an empty body, so calling it at any point leaves the activity unchanged.
 */
package com.mivorio.dev622020.app605572;

import android.app.Activity;

/**
 * Stand-in for the ad network's SDK, which this build does not carry: it attaches nothing.
 */
public final class AdLayoutHelper {

    public static void attach(Activity activity) {
    }
}
