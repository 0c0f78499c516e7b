/*
 * Checks that WebViewTest2 loads the URL from the chat_site_url setting, lets the WebView follow
 * links itself, and copies each finished page's URL into DISPLAY_PAGE_URL.
 */
package com.zensara.phonechat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.view.ViewGroup;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** The chat screen shows the site from the setting and reports each finished page. */
@RunWith(RobolectricTestRunner.class)
public class WebViewTest2Test {

    @Test
    public void loadsTheSiteFromTheSettingAndRecordsFinishedPages() {
        WebViewTest2 activity = Robolectric.setupActivity(WebViewTest2.class);
        // The WebView is the first child of the content frame because it was passed to
        // setContentView directly.
        WebView webView = (WebView) ((ViewGroup) activity.findViewById(android.R.id.content)).getChildAt(0);
        assertEquals(activity.getString(R.string.chat_site_url), shadowOf(webView).getLastLoadedUrl());

        WebViewClient client = shadowOf(webView).getWebViewClient();
        String page = "http://localhost:8080/memberchat.aspx";
        // false means the WebView loads the link itself instead of handing it to another app.
        assertFalse(client.shouldOverrideUrlLoading(webView, page));
        // Calling the client directly stands in for a page that has finished loading.
        client.onPageFinished(webView, page);
        assertEquals(page, com.zensara.phonechat.Firebase.Constants.DISPLAY_PAGE_URL);
    }
}
