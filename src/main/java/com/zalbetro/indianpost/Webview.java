/*
 * Opens the page named by the intent's "ID" extra in an in-app WebView, titled with the "title"
 * extra. The network check runs once in onCreate: without a connection nothing loads and a toast
 * is shown instead, and nothing retries later.
 */
package com.zalbetro.indianpost;

import android.os.Bundle;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.Toast;

/**
 * In-app browser: opens the page in the "ID" extra under the "title" extra, once
 * InternetConnectivity reports a network.
 */
public class Webview extends AppCompatActivity {
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        Toolbar topToolBar = (Toolbar) findViewById(R.id.toolbar);
        topToolBar.setTitle(null);
        setSupportActionBar(topToolBar);
        // A missing "title" extra gives null here, which leaves the bar without a title.
        getSupportActionBar().setTitle(getIntent().getStringExtra("title"));
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        topToolBar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        webView = (WebView) findViewById(R.id.webview);
        // A fresh InternetConnectivity is asked each time the screen is created, so a later
        // reconnect needs the screen to be opened again.
        if (new InternetConnectivity(this).isConnectingToInternet()) {
            // Links followed from the page stay inside the app.
            webView.setWebViewClient(new WebViewClient());
            webView.getSettings().setJavaScriptEnabled(true);
            webView.loadUrl(getIntent().getStringExtra("ID"));
        } else {
            // The WebView stays blank in this case; only the toast tells the user why.
            Toast.makeText(this, R.string.no_internet, Toast.LENGTH_LONG).show();
        }
    }
}
