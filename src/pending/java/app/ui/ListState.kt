/*
 * Captures a balloon state, an amount, an enabled flag, a count, a modifier and content as a
 * two-argument composable lambda. Invoking it renders through NavHostRunner.render with those
 * stored values.
 */
package app.ui

import balloon.BalloonState
import app.util2.NavHostRunner
import composables.spreadBits
import kotlin.jvm.internal.Lambda
import app.ui.navigation.Composer
import app.system.Modifier

class ListState(
    private val state: BalloonState,
    private val amount: Float,
    private val enabled: Boolean,
    private val count: Int,
    private val modifier: Modifier,
    private val content: Function3<Any?, Any?, Any?, Unit>,
    private val changedFlags: Int,
    private val defaultFlags: Int
) : Lambda<Unit>(2), Function2<Composer, Int, Unit> {
    override fun invoke(composer: Composer, changed: Int) {
        // The changed argument passed in is unused; the stored flags with bit 0 set are spread and
        // passed instead, along with the stored default flags.
        val flags = spreadBits(changedFlags or 0x00000001)
        NavHostRunner.render(state, amount, enabled, count, modifier, content, composer, flags, defaultFlags)
    }
}
