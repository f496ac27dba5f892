package app.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

// Recomposes the content with the arguments it was first called with.
private class ComposableWrapperLambda(
    private val variant: Int,
    private val modifier: Modifier,
    private val value: Boolean?,
) {
    @Composable
    fun renderContent() {
        // Variant 0 renders ActionCard; every other value, negatives included, renders SettingsRow
        // with the same arguments.
        when (variant) {
            0 -> ActionCard(modifier, value)
            else -> SettingsRow(modifier, value)
        }
    }

    @Composable
    operator fun invoke() = renderContent()
}
