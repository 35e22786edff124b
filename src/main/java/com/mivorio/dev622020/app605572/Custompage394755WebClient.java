/*
 * Overrides only the older four-argument onReceivedError, so every reported load failure, whatever
 * its code or URL, leads to the same dialog.
 */
package com.mivorio.dev622020.app605572;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows dialog 0 on Custompage394755 when a page fails to load. Links stay in the WebView.
 */
final class Custompage394755WebClient extends WebViewClient {

    final Custompage394755 page;

    private Custompage394755WebClient(Custompage394755 page) {
        this.page = page;
    }

    Custompage394755WebClient(Custompage394755 page, byte b) {
        this(page);
    }

    @SuppressWarnings("deprecation")
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // onCreateDialog builds id 0 once, and later errors reuse that dialog.
        this.page.showDialog(0);
    }
}
