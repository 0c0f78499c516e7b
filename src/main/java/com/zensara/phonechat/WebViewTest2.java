/*
 * Shows the site from the chat_site_url string resource in a full-screen WebView with JavaScript
 * on. Every page the WebView finishes loading has its URL copied into the static DISPLAY_PAGE_URL
 * field of the Firebase package's Constants, which other code reads later.
 */
package com.zensara.phonechat;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

public class WebViewTest2 extends AppCompatActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The WebView is built in code with no layout, so it becomes the single child of the
        // activity's content frame.
        WebView webView = new WebView(this);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.setWebViewClient(new WebViewClient() {
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Links stay inside the WebView.
                return false;
            }

            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                // FirebaseMessageService reads this copy to decide whether a notification shows.
                com.zensara.phonechat.Firebase.Constants.DISPLAY_PAGE_URL = url;
            }
        });
        setContentView(webView);
        // Loading starts only after the client is set, so the first page's finish is recorded as
        // well.
        webView.loadUrl(getString(R.string.chat_site_url));
    }
}
