/*
 * Relays WebView load progress to Custompage394775, writing its progressVisible flag before
 * calling showRefreshProgress or hideRefreshProgress, so the flag is current inside that call.
 */
package com.mivorio.dev622020.app605572;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows Custompage394775's refresh spinner while a page loads and hides it when loading ends.
 */
final class PageChromeClient394775 extends WebChromeClient {

    final Custompage394775 page;

    PageChromeClient394775(Custompage394775 page) {
        this.page = page;
    }

    public final void onProgressChanged(WebView view, int progress) {
        // For example, 42 keeps the spinner showing and 100 hides it.
        if (progress < 100) {
            this.page.progressVisible = true;
            this.page.showRefreshProgress();
        } else {
            this.page.progressVisible = false;
            this.page.hideRefreshProgress();
        }
    }
}
