/*
 * Creates a new alert on every call, never cached, holding the load_error message and one OK
 * button.
 */
package com.mivorio.dev622020.app605572;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;

public final class DialogFactory {

    /**
     * Dialog 0: the page could not be loaded.
     */
    public static Dialog createDialog(Activity activity) {
        // With a null listener, tapping OK only dismisses the dialog.
        return new AlertDialog.Builder(activity)
                .setMessage(R.string.load_error)
                .setPositiveButton(android.R.string.ok, null)
                .create();
    }
}
