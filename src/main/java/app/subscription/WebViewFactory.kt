package app.subscription

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

object WebViewFactory : (Context) -> WebView {
    override fun invoke(p1: Context): WebView {
        val webView = WebView(p1)

        val settings = webView.settings
        // JavaScript is on. Setting a plain WebViewClient keeps page loads inside this WebView.
        settings.javaScriptEnabled = true
        webView.webViewClient = WebViewClient()

        val settings2 = webView.settings
        // Overview mode with a wide viewport fits the page width. Zoom stays off.
        settings2.loadWithOverviewMode = true
        settings2.useWideViewPort = true

        val settings3 = webView.settings
        settings3.setSupportZoom(false)

        return webView
    }
}
