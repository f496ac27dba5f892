/*
 * Builds a WebView with JavaScript on, wide-viewport overview layout and zoom turned off.
 */
package webview

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient

object CreateWebView : (Context) -> WebView {
    override fun invoke(context: Context) = WebView(context).apply {
        settings.javaScriptEnabled = true
        // Keeps link navigation inside this view.
        webViewClient = WebViewClient()
        settings.loadWithOverviewMode = true
        settings.useWideViewPort = true
        settings.setSupportZoom(false)
    }
}
