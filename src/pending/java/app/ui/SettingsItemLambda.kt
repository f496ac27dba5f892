/*
 * Stores the arguments for UrlField and calls it with them when invoked with a Composer, ignoring
 * the incoming changed value.
 */
package app.ui

import app.util2.updateChangedFlags
import coroutines.Modifier2
import input.FieldShape
import app.ui.navigation.Composer

class SettingsItemLambda(
    private val modifier: Modifier2,
    private val label: String,
    private val iconRes: Int,
    private val onClick: (Any?) -> Unit,
    private val enabled: Boolean,
    private val shape: FieldShape,
    private val onLongClick: (Any?) -> Unit,
    private val changedFlags: Int,
    private val defaultFlags: Int,
) : Function2<Composer, Int, Unit> {

    override fun invoke(p1: Composer, p2: Int) {
        // changedFlags reaches UrlField with bit 1 set, through updateChangedFlags; defaultFlags
        // passes unchanged.
        UrlField(
            modifier,
            label,
            iconRes,
            onClick,
            enabled,
            shape,
            onLongClick,
            p1,
            updateChangedFlags(changedFlags or 1),
            defaultFlags
        )
    }
}
