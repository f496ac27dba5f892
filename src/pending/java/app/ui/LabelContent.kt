/*
 * Stores a modifier, a label, a click handler and three ints, and when invoked with a composer
 * dispatches to one of ten label composables chosen by kind. Every target receives the same
 * arguments in the same order: the stored changed value with its lowest bit forced on and passed
 * through spreadBits, then flags, the composer, modifier, label and onClick.
 */
package app.ui

import app.compose2.WidgetHelper
import app.util.SheetHelper
import app.util2.HintLabel
import app.util2.InfoButtonRow
import app.util2.LabeledChip
import app.util2.LabeledIconButton
import app.util2.UpgradeButton
import app.util2.spreadBits
import app.util3.AppUtils
import app.checklist.AlbumLimitBanner

class LabelContent(
    private val modifier: t2.n_2,
    private val label: String,
    private val onClick: () -> Unit,
    private val changed: Int,
    private val flags: Int,
    private val kind: Int,
) : (h2.l_2, Int) -> Unit {

    /**
     * Serves callers that pass onClick before label; it only swaps the two for the primary
     * constructor and changes nothing else.
     */
    constructor(
        modifier: t2.n_2,
        onClick: () -> Unit,
        label: String,
        changed: Int,
        flags: Int,
        kind: Int,
    ) : this(modifier, label, onClick, changed, flags, kind)

    override fun invoke(composer: h2.l_2, changed: Int) {
        val lambda = composer
        val bits = this.changed
        // Values 0 through 8 each select their own target; any other kind, such as 9 or -1, falls
        // through to AppUtils.LinkScreen.
        when (kind) {
            0 -> LabeledIconButton(
                spreadBits(bits or 1), flags, lambda, modifier, label, onClick,
            )
            1 -> LabeledChip(
                spreadBits(bits or 1), flags, lambda, modifier, label, onClick,
            )
            2 -> HintLabel(spreadBits(bits or 1), flags, lambda, modifier, label, onClick)
            3 -> UpgradeButton(spreadBits(bits or 1), flags, lambda, modifier, label, onClick)
            4 -> InfoButtonRow(spreadBits(bits or 1), flags, lambda, modifier, label, onClick)
            5 -> WidgetHelper.LabeledAction(spreadBits(bits or 1), flags, lambda, modifier, label, onClick)
            6 -> SheetHelper.SheetLabel(spreadBits(bits or 1), flags, lambda, modifier, label, onClick)
            7 -> AppUtils.TitleTopBar(spreadBits(bits or 1), flags, lambda, modifier, label, onClick)
            8 -> AlbumLimitBanner.TrialExpiredBanner(spreadBits(bits or 1), flags, lambda, modifier, label, onClick)
            else -> AppUtils.LinkScreen(spreadBits(bits or 1), flags, lambda, modifier, label, onClick)
        }
    }
}
