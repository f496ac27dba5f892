/*
 * Adapts the Compose call shape (composer, changed) to one of two action card composables, passing
 * through the captured modifier, state, content and palette. Variant 0 renders ActionCard and any
 * other value renders AlternateActionCard, both with the captured flags and the lowest bit forced
 * on.
 */
package app.sessiondetail

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.constants.AccountState
import app.util2.ActionCardComponents
import app.util2.spreadBits

/**
 * Compose render function: re-runs the action card composable with updated change flags.
 */
class ComposeRenderLambda(
    private val modifier: Modifier,
    private val state: KonfettiParams,
    private val content: (Any?) -> Unit,
    private val palette: AccountState,
    private val flags: Int,
    private val extraFlags: Int,
    private val variant: Int
) : Function2<Composer?, Int, Unit> {

    override fun invoke(composer: Composer?, changed: Int) {
        renderContent(composer, changed)
    }

    private fun renderContent(composer: Composer?, changed: Int) {
        when (variant) {
            // flags or 1 sets bit 0 before spreadBits, so, for example, flags 4 becomes 5; the
            // changed argument passed to invoke is not forwarded.
            0 -> ActionCardComponents.ActionCard(
                modifier, state, content, palette, composer, spreadBits(flags or 1), extraFlags
            )

            else -> ActionCardComponents.AlternateActionCard(
                modifier, state, content, palette, composer, spreadBits(flags or 1), extraFlags
            )
        }
    }
}
