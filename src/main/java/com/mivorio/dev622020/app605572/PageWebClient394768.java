/*
 * Overrides only the older four-argument onReceivedError, so any reported load failure leads to
 * the same dialog regardless of code or URL.
 */
package com.mivorio.dev622020.app605572;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows dialog 0 on Custompage394768 when a page fails to load. Links stay in the WebView.
 */
final class PageWebClient394768 extends WebViewClient {

    final Custompage394768 page;

    PageWebClient394768(Custompage394768 page) {
        this.page = page;
    }

    @SuppressWarnings("deprecation")
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // onCreateDialog builds id 0 once, and later errors reuse it.
        this.page.showDialog(0);
    }
}
