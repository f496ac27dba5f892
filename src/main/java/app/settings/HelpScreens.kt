package app.settings

import android.os.StatFs
import android.text.format.Formatter
import android.webkit.WebView
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.viewinterop.AndroidView
import com.torneto.quickfire.R

/** The help site the help page opens; the tethering help is one of its categories. */
internal const val HELP_URL = "https://help.vendor.example/"

/** Help (route `settings/help`): the help site's guides and tutorials in a web view. */
@Composable
internal fun HelpLinkScreen(onBack: () -> Unit) {
    Scaffold(topBar = { BackTopBar(stringResource(R.string.help), onBack) }) { padding ->
        AndroidView(factory = { WebView(it) }, Modifier.padding(padding).fillMaxSize(), update = { it.loadUrl(HELP_URL) })
    }
}

/**
 * Local storage (route `settings/local_storage`): how much of the phone's storage, where the
 * local database and the downloaded photos are kept, is free.
 */
@Composable
internal fun LocalDatabaseScreen(onBack: () -> Unit) {
    val context = LocalContext.current
    val stat = remember { StatFs(context.filesDir.path) }
    Scaffold(topBar = { BackTopBar(stringResource(R.string.storage), onBack) }) { padding ->
        Column(Modifier.padding(padding)) {
            Text(stringResource(R.string.device_storage))
            Text(Formatter.formatFileSize(context, stat.availableBytes) + " / " + Formatter.formatFileSize(context, stat.totalBytes))
        }
    }
}
