package com.global.video.vcall.customTab;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * A full-screen WebView showing the url passed in EXTRA_URL.
 */
public class WebviewActivity extends Activity {

    /**
     * The extra holds the url as a string. WebviewFallback fills it from Uri.toString().
     */
    public static final String EXTRA_URL = "extra.url";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        WebView webView = new WebView(this);
        setContentView(webView);
        // Pages and the links in them load here instead of leaving the app.
        webView.setWebViewClient(new WebViewClient());
        // Scripts run for whatever page arrives, since the fallback passes on any Uri it gets.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.loadUrl(getIntent().getStringExtra(EXTRA_URL));
    }
}
