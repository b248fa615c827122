package uni.UNI8EFADFE.utils;

import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * Shows a copywriting page (agreements, instructions) inside a WebView on the screen.
 */
public class WebUtils {

    /**
     * Turns on JavaScript and DOM storage, fits the page to the view's width, keeps links inside
     * the view and loads the url.
     */
    public static void show(WebView webView, String url) {
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        webView.setWebViewClient(new WebViewClient());
        webView.loadUrl(url);
    }
}
