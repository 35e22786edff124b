/*
 * Overrides only the older four-argument onReceivedError, so any reported load failure leads to
 * the same dialog regardless of code or URL.
 */
package com.mivorio.dev622020.app605572;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows dialog 0 on Custompage394775 when a page fails to load. Links stay in the WebView.
 */
final class PageWebClient394775 extends WebViewClient {

    final Custompage394775 page;

    PageWebClient394775(Custompage394775 page) {
        this.page = page;
    }

    @SuppressWarnings("deprecation")
    public final void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
        // onCreateDialog builds id 0 once, and later errors reuse it.
        this.page.showDialog(0);
    }
}
