/*
 * Opens a web page inside the app: the header shows the intent's title extra, and a WebView with
 * JavaScript enabled loads BASE_URL followed by the url extra.
 */
package com.dravevel.android.emergency.view.webview;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.dravevel.android.emergency.R;
import com.dravevel.android.emergency.http.HttpApiService;
import com.example.tomasyb.baselib.widget.HeadView;

/**
 * 网页: 标题取 extra "title", 地址为 BASE_URL + extra "url"
 */
public class BaseWebFileActivity extends AppCompatActivity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_web_file);
        ((HeadView) findViewById(R.id.head)).setTitle(getIntent().getStringExtra("title"));
        WebView webView = findViewById(R.id.web_view);
        webView.getSettings().setJavaScriptEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        // Plain string concatenation: an extra that starts with a slash, such as /emer/event.html,
        // gives two slashes after the port.
        webView.loadUrl(HttpApiService.BASE_URL + getIntent().getStringExtra("url"));
    }
}
