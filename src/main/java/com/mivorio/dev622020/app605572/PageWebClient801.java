/*
 * Turns any WebView load error into a request on the owning page to show its dialog 0. The error
 * code, description and failing URL are all ignored, so every failure shows the same dialog.
 */
package com.mivorio.dev622020.app605572;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows dialog 0 on Custompage394801 when a page fails to load. Links stay in the WebView.
 */
final class PageWebClient801 extends WebViewClient {

    final Custompage394801 page;

    private PageWebClient801(Custompage394801 page) {
        this.page = page;
    }

    PageWebClient801(Custompage394801 page, byte b) {
        this(page);
    }

    @SuppressWarnings("deprecation")
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        this.page.showDialog(0);
    }
}
