/*
 * Relays WebView load progress to Custompage394801, writing its showProgress flag before calling
 * showRefreshProgress or hideRefreshProgress, so the flag is already current when that method
 * runs.
 */
package com.mivorio.dev622020.app605572;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows Custompage394801's refresh spinner while a page loads and hides it when loading ends.
 */
final class PageChromeClient801 extends WebChromeClient {

    final Custompage394801 page;

    private PageChromeClient801(Custompage394801 page) {
        this.page = page;
    }

    PageChromeClient801(Custompage394801 page, byte b) {
        this(page);
    }

    public final void onProgressChanged(WebView view, int progress) {
        // Anything below 100 means still loading; for example, 99 shows the spinner and 100 hides
        // it.
        if (progress < 100) {
            this.page.showProgress = true;
            this.page.showRefreshProgress();
        } else {
            this.page.showProgress = false;
            this.page.hideRefreshProgress();
        }
    }
}
