/*
 * Builds a WebView with JavaScript on, a default WebViewClient so pages load inside the view,
 * wide-viewport overview layout, and zoom off.
 */
package app.core

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

object WebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        val webView = WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.setSupportZoom(false)
        }
        return webView
    }
}
