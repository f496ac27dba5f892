package app.paywall

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util2.spreadBits
import pipeline.ListFactory

// Re-runs the composable with its captured arguments when its scope recomposes.
class LongParamLambda(
    private val composer: Modifier,
    private val key: Long,
    private val flags: Int,
    private val modifier: Int
) : (Composer, Int) -> Unit {
    /**
     * Ignores the incoming changed value. It passes spreadBits of the captured flags, with bit 0
     * always set.
     */
    override fun invoke(composerInstance: Composer, changed: Int) {
        ListFactory.LongValueRow(composer, key, composerInstance, spreadBits(flags or 1), modifier)
    }
}
