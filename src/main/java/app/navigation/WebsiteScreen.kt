package app.navigation

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import app.settings.BackTopBar
import com.torneto.quickfire.R
import webview.CreateWebView

/** A branding profile's website (route settings/profile/branding/website/{link}) in a web view. */
@Composable
internal fun WebsiteScreen(link: String, onBack: () -> Unit) {
    Scaffold(topBar = { BackTopBar(stringResource(R.string.website), onBack) }) { padding ->
        AndroidView(factory = CreateWebView, modifier = Modifier.padding(padding).fillMaxSize(), update = { it.loadUrl(link) })
    }
}

/**
 * A session's preset watermark (route …/session_setting/preset_watermark): the watermark or the
 * preset the session's photos get, chosen on the phone (the app sends no call for it).
 */
@Composable
internal fun PresetWatermarkScreen(onBack: () -> Unit) {
    sessionsettings.PresetWatermarkSettings(onBack)
}
