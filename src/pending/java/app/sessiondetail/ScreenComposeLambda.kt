/*
 * Composable content lambda drawing one session item. Kind 0 calls SessionScreens.sessionItemCard
 * and other kinds call sessionItemRow, both with the stored modifier, item, position, onClick,
 * selection flag and defaults. invoke casts p1 to the composer and p2 to a Number before calling
 * render.
 */
package app.sessiondetail

import app.model.SessionItem
import app.screens.SessionScreens
import kotlin.jvm.internal.Lambda

class ScreenComposeLambda(
    @JvmField val modifier: t2.n_2,
    @JvmField val item: SessionItem,
    @JvmField val position: Int,
    @JvmField val onClick: Function0<*>,
    @JvmField val isSelected: Boolean,
    @JvmField val changed: Int,
    @JvmField val defaults: Int,
    @JvmField val kind: Int,
) : Lambda<Any?>(2), Function2<Any?, Any?, Any?> {

    fun render(composer: h2.l_2, changed: Int) {
        when (kind) {
            // The changed parameter is ignored; the stored changed value with bit 0 set goes
            // through h8.f_2.s0, so 4 becomes 5.
            0 -> SessionScreens.sessionItemCard(modifier, item, position, onClick, isSelected, composer,
                h8.f_2.s0(this.changed or 1), defaults)
            else -> SessionScreens.sessionItemRow(modifier, item, position, onClick, isSelected, composer,
                h8.f_2.s0(this.changed or 1), defaults)
        }
    }

    override fun invoke(p1: Any?, p2: Any?): Any? {
        when (kind) {
            0 -> {
                render(p1 as h2.l_2, (p2 as Number).toInt())
                return Unit
            }
            else -> {
                render(p1 as h2.l_2, (p2 as Number).toInt())
                return Unit
            }
        }
    }
}
