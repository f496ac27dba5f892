/*
 * Returns a new WebView on each call, with JavaScript enabled, the page fitted to a wide viewport
 * in overview mode, and zoom disabled.
 */
package app.core

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

object WebViewCreator : (Context) -> WebView {
    override fun invoke(context: Context): WebView = WebView(context).apply {
        settings.javaScriptEnabled = true
        webViewClient = WebViewClient()
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(false)
    }
}
