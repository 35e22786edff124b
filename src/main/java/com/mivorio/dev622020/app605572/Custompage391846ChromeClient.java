/*
 * Relays WebView load progress to Custompage391846: the showProgress flag is written first and the
 * show or hide indicator method is called after, so the flag is already current inside that call.
 */
package com.mivorio.dev622020.app605572;

import android.webkit.WebChromeClient;
import android.webkit.WebView;

/**
 * Shows Custompage391846's refresh spinner while a page loads and hides it when loading ends.
 */
final class Custompage391846ChromeClient extends WebChromeClient {

    final Custompage391846 page;

    private Custompage391846ChromeClient(Custompage391846 page) {
        this.page = page;
    }

    Custompage391846ChromeClient(Custompage391846 page, byte b) {
        this(page);
    }

    public final void onProgressChanged(WebView view, int progress) {
        // For example, 99 keeps the spinner up and 100 hides it.
        if (progress < 100) {
            this.page.showProgress = true;
            this.page.showProgressIndicator();
        } else {
            this.page.showProgress = false;
            this.page.hideProgressIndicator();
        }
    }
}
