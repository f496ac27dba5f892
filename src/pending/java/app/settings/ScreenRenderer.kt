/*
 * Shows DetailSection when kind is 0 and DetailCard for any other kind, passing both the same
 * modifier and strings.
 */
package app.settings

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun ScreenRenderer(
    kind: Int,
    modifier: Modifier,
    action: String,
    authRepository: String,
    username: String,
) {
    when (kind) {
        0 -> DetailSection(modifier, action, authRepository, username)
        else -> DetailCard(modifier, action, authRepository, username)
    }
}
