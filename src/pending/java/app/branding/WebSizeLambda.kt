/*
 * Draws WebSizeCard for variant 0 and WebSizePicker for every other variant, forwarding all seven
 * stored values in the same order, so changing a parameter list means changing both calls.
 */
package app.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torneto.service.local.entity.WebSize

// Recomposes the content with the arguments it was first called with.
private class WebSizeLambda(
    private val variant: Int,
    private val modifier: Modifier,
    private val value: WebSize,
    private val onValueChange: Function1<WebSize, Unit>,
    private val label: Boolean?,
    private val onUpgradeClick: Function1<WebSize, Unit>,
    private val title: String,
    private val subtitle: String,
) {
    @Composable
    fun renderContent() {
        when (variant) {
            0 -> WebSizeCard(modifier, value, onValueChange, label, onUpgradeClick, title, subtitle)
            else -> WebSizePicker(modifier, value, onValueChange, label, onUpgradeClick, title, subtitle)
        }
    }

    /**
     * invoke just calls renderContent, so either entry point draws the same content.
     */
    @Composable
    operator fun invoke() = renderContent()
}
