/*
 * Calls Components.IconTextItem with its stored arguments once invoked with a composer and a
 * Number. The second argument only has to cast to Number. The stored changed flags get their
 * lowest bit set and pass through spreadBits before being forwarded.
 */
package app.ui

import common.Components
import app.util2.spreadBits
import graphics.Painter
import runtime.Composer
import app.system.Modifier2

class PrintLabelContent(
    val modifier: Modifier2,
    val painter: Painter?,
    val title: String,
    val text: String,
    val onClick: Int,
    val iconSize: Int,
    val changedFlags: Int,
    val defaultFlags: Int
) : Function2<Any?, Any?, Unit> {

    override fun invoke(arg1: Any?, arg2: Any?) {
        val composer = arg1 as Composer?
        (arg2 as Number).toInt()
        val changed = spreadBits(changedFlags or 1)
        val defaults = defaultFlags
        Components.IconTextItem(
            modifier,
            painter,
            title,
            text,
            onClick,
            iconSize,
            composer,
            changed,
            defaults
        )
    }
}
