/*
 * Answers each WebView download request from Custompage394800 with an ACTION_VIEW intent on the
 * parsed URL, so another app receives the file; only the URL is used and the other four arguments
 * are ignored.
 */
package com.mivorio.dev622020.app605572;

import android.content.Intent;
import android.net.Uri;
import android.webkit.DownloadListener;

/**
 * Hands a download to the system as an ACTION_VIEW intent started from Custompage394800.
 */
final class PageDownloadListener800 implements DownloadListener {

    final Custompage394800 page;

    PageDownloadListener800(Custompage394800 page) {
        this.page = page;
    }

    public final void onDownloadStart(String url, String userAgent, String contentDisposition, String mimetype, long contentLength) {
        this.page.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
    }
}
