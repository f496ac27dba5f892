/*
 * Builds a WebView with JavaScript enabled, navigation handled by a default WebViewClient, and
 * pages scaled to fit the view's width with zoom turned off.
 */
package app.branding2

import android.content.Context
import android.webkit.WebView
import android.webkit.WebViewClient
import com.torneto.quickfire.BuildConfig

object WebViewFactory : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        // Remote content debugging is enabled only in debug builds.
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)

        return WebView(context).apply {
            settings.javaScriptEnabled = true
            webViewClient = WebViewClient()
            settings.loadWithOverviewMode = true
            settings.useWideViewPort = true
            settings.setSupportZoom(false)
        }
    }
}
