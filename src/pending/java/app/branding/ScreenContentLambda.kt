/*
 * Renders a snackbar host bound to the given SnackbarHostState, with the layout picked by variant;
 * messages appear when they are shown through that state.
 */
package app.branding

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Snackbar
import androidx.compose.material3.SnackbarHost
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import app.signup.ProviderDefaults

private class ScreenContentLambda(
    private val variant: Int,
    private val config: SnackbarHostState,
) {
    @Composable
    fun renderContent() {
        when (variant) {
            // Variants 0, 1 and 2 draw the same layout: a full-size box inset 80 dp on each side,
            // with default snackbars pinned to bottom centre.
            0 -> Box(Modifier.fillMaxSize().padding(horizontal = 80.dp)) {
                SnackbarHost(config, Modifier.align(Alignment.BottomCenter)) { data -> Snackbar(data) }
            }
            1 -> Box(Modifier.fillMaxSize().padding(horizontal = 80.dp)) {
                SnackbarHost(config, Modifier.align(Alignment.BottomCenter)) { data -> Snackbar(data) }
            }
            2 -> Box(Modifier.fillMaxSize().padding(horizontal = 80.dp)) {
                SnackbarHost(config, Modifier.align(Alignment.BottomCenter)) { data -> Snackbar(data) }
            }
            // Variant 3 adds no wrapper, so the caller's layout decides placement.
            3 -> SnackbarHost(config)
            else -> Box(Modifier.fillMaxSize().padding(16.dp), contentAlignment = Alignment.BottomCenter) {
                SnackbarHost(config, snackbar = ProviderDefaults.primaryKey)
            }
        }
    }

    @Composable
    operator fun invoke() = renderContent()
}
