/*
 * Captures every argument of ListFactory.PlanOptionCard, including both click callbacks, so the
 * card can be redrawn with a new Composer.
 */
package app.paywall

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util2.spreadBits
import pipeline.ListFactory

// Re-runs the composable with its captured arguments when its scope recomposes.
class StringParamLambda(
    private val composer: Modifier,
    private val title: String,
    private val subtitle: String,
    private val label: String,
    private val isSelected: Boolean,
    private val onSelect: () -> Unit,
    private val onLongPress: () -> Unit,
    private val flags: Int,
    private val modifier: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composerInstance: Composer, changed: Int) {
        // Sets the lowest bit of flags and keeps the other bits before spreading.
        val changedFlags = spreadBits(flags or 1)
        // Captured values go out in constructor order.
        ListFactory.PlanOptionCard(composer, title, subtitle, label, isSelected, onSelect, onLongPress,
            composerInstance, changedFlags, modifier)
    }
}
