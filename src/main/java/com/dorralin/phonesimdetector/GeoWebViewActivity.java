package com.dorralin.phonesimdetector;

import android.app.Activity;
import android.os.Bundle;
import android.webkit.GeolocationPermissions;
import android.webkit.WebChromeClient;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a map page that asks the WebView for the phone's location and centres on it.
 */
public class GeoWebViewActivity extends Activity {
    /**
     * Package-visible so the test can compare the loaded URL against it.
     */
    static final String MAP_URL = "file:///android_asset/map.html";
    WebView webView;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        webView = new WebView(this);
        setContentView(webView);

        // The map page's script needs JavaScript. Location also needs geolocation enabled here and
        // the prompt answered below.
        webView.getSettings().setJavaScriptEnabled(true);
        webView.getSettings().setGeolocationEnabled(true);
        // links open inside this view, not in a browser
        webView.setWebViewClient(new WebViewClient());
        webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onGeolocationPermissionsShowPrompt(String origin, GeolocationPermissions.Callback callback) {
                // Every origin is granted without retaining it, so the prompt comes again and is
                // granted again.
                callback.invoke(origin, true, false);
            }
        });
        webView.loadUrl(MAP_URL);
    }
}
