/*
 * Function object for recomposition: invoked with a Composer, it calls
 * ListFactory.PriceComparisonRow with the captured Modifier, both Doubles and the last Int, after
 * setting the lowest bit of flags and passing it through spreadBits.
 */
package app.paywall

import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import app.util2.spreadBits
import pipeline.ListFactory

// Re-runs the composable with its captured arguments when its scope recomposes.
class DoubleParamLambda(
    private val composer: Modifier,
    private val startValue: Double,
    private val endValue: Double,
    private val flags: Int,
    private val modifier: Int
) : (Composer, Int) -> Unit {
    override fun invoke(composerInstance: Composer, changed: Int) {
        ListFactory.PriceComparisonRow(composer, startValue, endValue, composerInstance, spreadBits(flags or 1), modifier)
    }
}
