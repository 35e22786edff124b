/*
 * Holds an activity and an intent and starts the intent only when run is called, so a launch can
 * be deferred, for instance posted through Activity.runOnUiThread.
 */
package com.mivorio.dev622020.app605572;

import android.app.Activity;
import android.content.Intent;

/**
 * Starts the intent from the activity.
 */
final class ActivityRunnable implements Runnable {

    final Activity activity;
    final Intent intent;

    ActivityRunnable(Activity activity, Intent intent) {
        this.activity = activity;
        this.intent = intent;
    }

    public final void run() {
        this.activity.startActivity(this.intent);
    }
}
