/*
 * Restart body for Balloons.BalloonContent: each call runs that composable again with the
 * arguments captured at construction.
 */
package app.ui

import androidx.compose.runtime.Composer
import app.ui.balloon.BalloonState
import components.Balloons
import components.ComposeUtils

/** Restarts the balloon content composable with the captured arguments. */
class ContentWrapperLambda(val modifier: BalloonState, val elevation: Float, val enabled: Boolean, val shape: Int, val content: Function3<Any?, Composer, Int, Unit>, val changedFlags: Int) : Function2<Composer, Int, Unit> {

    override operator fun invoke(composer: Composer, changed: Int) {
        // The captured flags, with their lowest bit set, go through
        // ComposeUtils.updateChangedFlags and are passed as the changed value of BalloonContent.
        Balloons.BalloonContent(modifier, elevation, enabled, shape, content, composer, ComposeUtils.updateChangedFlags(changedFlags or 0x0001))
    }
}
