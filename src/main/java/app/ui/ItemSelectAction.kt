/*
 * Builds a no-argument action that passes the chosen printer's name to onTextChange, then sets
 * onDismiss's value to false.
 */
package app.ui

import app.subscription2.PrinterSelectionUI

class ItemSelectAction(
    private val onTextChange: (String) -> Unit,
    private val value: PrinterSelectionUI,
    private val onDismiss: androidx.compose.runtime.MutableState<Boolean>,
) : () -> Unit {
    override fun invoke() {
        onTextChange(value.printer.name)
        onDismiss.value = false
    }
}
