package com.jalratia.allinonecalc;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Web page screen that MainActivity opens with "EXTRA_NO": 103 for the NAV page, 104 for the
 * branch search page.
 */
public class WvActivity extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_wv);
        WebView webView = findViewById(R.id.webview);
        webView.setWebViewClient(new WebViewClient());
        int code = getIntent().getIntExtra("EXTRA_NO", 103);
        webView.loadUrl(getString(code == 104 ? R.string.branch_search_url : R.string.nav_url));
    }
}
