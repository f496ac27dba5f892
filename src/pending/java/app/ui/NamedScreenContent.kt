/*
 * Shows the name of the destination's printer as text inside a composable lambda, skipping when
 * the composer allows it.
 */
package app.ui

import app.scaffold.Text
import app.subscription2.PrinterSelectionUI
import app.ui.navigation.UiComposer
import app.ui.navigation.UiComposerImpl
import app.ui.navigation.*

class NamedScreenContent(
    val destination: PrinterSelectionUI,
) : Function2<UiComposer, Int, Unit> {
    override fun invoke(composer: UiComposer, bits: Int) {
        // Skips only when bits masked with 0xB equals 2 and the composer is skipping; bits 3 gives
        // 3, so it renders.
        if (bits and 0xB != 2 || !(composer as UiComposerImpl).isSkipping()) {
            // Only the text is supplied, and the other arguments are null, zero or false.
            Text.text(
                destination.printer.name,
                null,
                0L,
                0L,
                null,
                null,
                null,
                0L,
                null,
                null,
                0L,
                0,
                false,
                0,
                0,
                null,
                null,
                composer,
                0,
                0,
                131070
            )
        } else (composer as UiComposerImpl).skipToGroupEnd()
    }
}
