/*
 * A full-screen help page. A scaffold whose top bar holds only a back arrow hosts a WebView that
 * loads a fixed tethering help address. The app's bottom bar is hidden on entry.
 */
package connectcamera

import android.webkit.WebView
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.padding
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.Scaffold
import androidx.compose.material3.TopAppBar
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Modifier
import androidx.compose.ui.viewinterop.AndroidView
import composition.LocalBottomBarController

/**
 * Back navigation screen with scaffold.
 * Hosts the tethering help content.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun BackNavigationScreen(modifier: Modifier = Modifier, onNavigateBack: () -> Unit) {

    val bottomBarController = LocalBottomBarController.current

    // Keyed on Unit, so the bottom bar is hidden once when the screen enters composition.
    LaunchedEffect(Unit) {
        bottomBarController.hide()
    }

    Scaffold(
        topBar = {
            TopAppBar(
                title = {},
                navigationIcon = {
                    IconButton(onClick = onNavigateBack) {
                        Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                }
            )
        },
        content = { innerPadding -> Box(Modifier.padding(innerPadding)) { TetheringHelpLink() } }
    )

}

/**
 * WebView to display camera tethering help.
 */
@Composable
fun TetheringHelpLink() {

    // The address is fixed, so every user sees the same page whatever their camera.
    val helpUrl = "https://help.vendor.example/category/14-tethering-your-camera"

    // factory builds the WebView once, and update then loads the address into that view; this is
    // where the page load happens.
    AndroidView(
        factory = { context ->
            WebView(context)
        },
        update = { webView ->
            webView.loadUrl(helpUrl)
        }
    )

}
