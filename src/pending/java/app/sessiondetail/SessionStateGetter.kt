/*
 * Reads one value from the model: mode 0 gives the snapshot's photos, and any other mode gives
 * whether tags has items.
 */
package app.sessiondetail

import chips.ChipStyle

internal class SessionStateGetter(
    private val model: ChipStyle,
    private val mode: Int,
) : () -> Any? {
    override fun invoke(): Any? = when (mode) {
        0 -> model.snapshot().photos
        else -> model.tags.items.size > 0
    }
}
