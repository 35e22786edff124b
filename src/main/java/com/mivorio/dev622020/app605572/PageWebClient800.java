/*
 * Overrides only the older four-argument onReceivedError, so any reported load failure on
 * Custompage394800 leads to the same dialog regardless of code or URL.
 */
package com.mivorio.dev622020.app605572;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows dialog 0 on Custompage394800 when a page fails to load. Links stay in the WebView.
 */
final class PageWebClient800 extends WebViewClient {

    final Custompage394800 page;

    private PageWebClient800(Custompage394800 page) {
        this.page = page;
    }

    PageWebClient800(Custompage394800 page, byte b) {
        this(page);
    }

    @SuppressWarnings("deprecation")
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // onCreateDialog builds id 0 once, and later errors reuse that dialog.
        this.page.showDialog(0);
    }
}
