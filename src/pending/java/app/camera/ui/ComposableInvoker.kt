/*
 * A two-argument restart lambda that stores the arguments of one composable call: state, onClick,
 * modifier, onChange, changed and defaults. invoke casts its arguments to a composer and a flag
 * number and calls render, which passes the stored values to l_2.a with the stored changed flags
 * ORed with 1 and run through RuntimeUtils.updateChangedFlags.
 */
package app.camera.ui

import app.common.RuntimeUtils
import app.ui.navigation.Composer
import app.util2.Modifier2
import kotlin.jvm.internal.Lambda

class ComposableInvoker(
    val state: ScreenState,
    val onClick: Function0<*>,
    val modifier: Modifier2,
    val onChange: Function1<*, *>,
    val changed: Int,
    val defaults: Int,
    val variant: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    // Both variants re-invoke the same composable with the recorded arguments.
    fun render(composer: Composer?, changedFlags: Int) {
        val variant = this.variant
        val changed = this.changed
        when (variant) {
            0 -> {
                // Uses the stored changed value rather than changedFlags, with bit 1 forced on
                // before the update.
                kotlin.jvm.internal.l_2.a(
                    state,
                    onClick,
                    modifier,
                    onChange,
                    composer,
                    RuntimeUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
                return
            }
            else -> {
                kotlin.jvm.internal.l_2.a(
                    state,
                    onClick,
                    modifier,
                    onChange,
                    composer,
                    RuntimeUtils.updateChangedFlags(changed or 1),
                    defaults,
                )
                return
            }
        }
    }

    /**
     * p2 must be a Number or the cast throws, and p1 is cast to Composer. The result is always
     * Unit.
     */
    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (variant) {
            0 -> {
                render(p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                render(p1 as Composer?, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
