/*
 * Holds every argument for one resolution picker and draws it when invoked, so the picker can be
 * stored and called later like a composable lambda. The kind field picks which picker is drawn,
 * and the same seven arguments go to either one.
 */
package app.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torneto.service.local.entity.HighRes
import components.HighResSelector
import utils.HighResSizeSelector

class ResolutionOptionWrapper(
    private val modifier: Modifier?,
    private val highRes: HighRes,
    private val onSelect: (String) -> Unit,
    private val selected: Boolean,
    private val onChange: (Boolean) -> Unit,
    private val title: String?,
    private val subtitle: String?,
    // Recomposition flags of the original call site.
    private val changedFlags: Int,
    private val defaultFlags: Int,
    private val kind: Int,
) {
    @Composable
    operator fun invoke() {
        when (kind) {
            // A null modifier is replaced by the empty Modifier before either selector is called;
            // kind 0 picks HighResSelector and every other value picks HighResSizeSelector.
            0 -> HighResSelector(modifier ?: Modifier, highRes, onSelect, selected, onChange, title, subtitle)
            else -> HighResSizeSelector(modifier ?: Modifier, highRes, onSelect, selected, onChange, title, subtitle)
        }
    }
}
