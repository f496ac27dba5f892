/*
 * Two-argument content lambda that calls SessionScreens.sessionDetailContent with its stored
 * modifier, index, dialog state, three actions and config. p1 must be the composer; p2 is ignored.
 * The stored changed value with bit 0 set, after h8.f_2.s0, is passed with defaults unchanged, and
 * the result is always Unit.
 */
package app.sessiondetail

import app.billing.DialogState
import app.model.DetailConfig
import app.screens.SessionScreens
import kotlin.jvm.internal.Lambda

class ScreenInvokeLambda(
    @JvmField val modifier: t2.n_2,
    @JvmField val index: Int,
    @JvmField val dialogState: DialogState,
    @JvmField val firstAction: Function0<*>,
    @JvmField val secondAction: Function0<*>,
    @JvmField val thirdAction: Function0<*>,
    @JvmField val config: DetailConfig,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {
    override fun invoke(p1: Any?, p2: Any?): Any? {
        val composer = p1 as h2.l_2
        SessionScreens.sessionDetailContent(
            modifier,
            index,
            dialogState,
            firstAction,
            secondAction,
            thirdAction,
            config,
            composer,
            h8.f_2.s0(changed or 1),
            defaults,
        )
        return Unit
    }
}
