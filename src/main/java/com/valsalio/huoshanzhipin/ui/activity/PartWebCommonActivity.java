/*
 * Shows one web page full-screen, using the "url" and "title" extras the starting intent passes;
 * PartBannerDetailActivity reuses it as is.
 */
package com.valsalio.huoshanzhipin.ui.activity;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;

/**
 * Shows the page of the extra "url" under the extra "title".
 */
public class PartWebCommonActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is the whole content, built in code with no layout file.
        WebView webView = new WebView(this);
        setContentView(webView);
        setTitle(getIntent().getStringExtra("title"));
        // The page loads once per creation of the screen, from the "url" extra.
        webView.loadUrl(getIntent().getStringExtra("url"));
    }
}
