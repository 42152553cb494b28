/*
 * Loads one fixed site in a WebView with JavaScript and DOM storage on and a desktop browser user
 * agent. Back steps through the visited pages before it leaves the screen.
 */
package com.lordaria.gbliteversion.gbwhatsapp.WhatsStatusSaver.waweb;

import android.os.Bundle;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.appcompat.app.AppCompatActivity;

import com.lordaria.gbliteversion.gbwhatsapp.R;

/** WhatsApp Web in a WebView; back goes back in its history first. */
public class WAWebActivity extends AppCompatActivity {
    public static final String URL = "https://web.whatsapp.com/";
    public WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waweb);
        webView = findViewById(R.id.webView);
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setDomStorageEnabled(true);
        // A plain WebViewClient keeps link navigation inside this WebView instead of handing it to
        // another app.
        webView.setWebViewClient(new WebViewClient());
        webView.getSettings().setUserAgentString("Mozilla/5.0 (Windows NT 10.0; Win64; x64) AppleWebKit/537.36 (KHTML, like Gecko) Chrome/120.0.0.0 Safari/537.36");
        // The settings are applied before loadUrl, so the first request already carries them.
        webView.loadUrl(URL);
    }

    @Override
    public void onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }
}
