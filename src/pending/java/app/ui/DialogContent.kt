/*
 * Stores every argument of ComposeHelpers.PrintDialog so that the call can be run later, once a
 * composer is supplied. The stored changed value is passed through spreadBits with its lowest bit
 * set, and flags is passed as it is.
 */
package app.ui

import app.util2.ComposeHelpers
import app.util2.spreadBits

class DialogContent(
    private val modifier: t2.n_2,
    private val options: List<*>,
    private val sections: List<*>,
    private val onConfirm: () -> Unit,
    private val onCancel: () -> Unit,
    private val dimens: () -> Unit,
    private val font: (Any?) -> Unit,
    private val content: (Any?, Any?) -> Unit,
    private val changed: Int,
    private val flags: Int,
    private val kind: Int,
) : (h2.l_2, Int) -> Unit {

    /**
     * The changed parameter here goes unused and the composer is forwarded as lambda; only
     * this.changed reaches spreadBits, so a stored 6 is sent as 7.
     */
    override fun invoke(composer: h2.l_2, changed: Int) {
        val lambda = composer
        val frame = this.changed
        when (kind) {
            0 -> ComposeHelpers.PrintDialog(
                modifier, options, sections, onConfirm, onCancel, dimens, font, content,
                lambda, spreadBits(frame or 1), flags,
            )
            else -> ComposeHelpers.PrintDialog(
                modifier, options, sections, onConfirm, onCancel, dimens, font, content,
                lambda, spreadBits(frame or 1), flags,
            )
        }
    }
}
