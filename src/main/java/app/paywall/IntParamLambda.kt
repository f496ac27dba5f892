/*
 * Holds a Modifier, an Int key and two Int values so that ListFactory.IntValueRow can be called
 * again with the same arguments and a new Composer.
 */
package app.paywall

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util2.spreadBits
import pipeline.ListFactory

// Re-runs the composable with its captured arguments when its scope recomposes.
class IntParamLambda(
    private val composer: Modifier,
    private val key: Int,
    private val flags: Int,
    private val modifier: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composerInstance: Composer, changed: Int) {
        // The lowest bit of flags is always set before spreadBits, whatever flags held.
        val spreadChanged = spreadBits(flags or 1)
        ListFactory.IntValueRow(composer, key, composerInstance, spreadChanged, modifier)
    }
}
