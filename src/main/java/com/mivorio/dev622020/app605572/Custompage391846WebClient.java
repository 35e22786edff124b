/*
 * Overrides only the older four-argument onReceivedError, so every reported load failure, whatever
 * its code or URL, leads to the same dialog.
 */
package com.mivorio.dev622020.app605572;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows dialog 0 on Custompage391846 when a page fails to load. Links stay in the WebView.
 */
final class Custompage391846WebClient extends WebViewClient {

    final Custompage391846 page;

    private Custompage391846WebClient(Custompage391846 page) {
        this.page = page;
    }

    Custompage391846WebClient(Custompage391846 page, byte b) {
        this(page);
    }

    @SuppressWarnings("deprecation")
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // onCreateDialog builds id 0 once, and later errors reuse that dialog.
        this.page.showDialog(0);
    }
}
