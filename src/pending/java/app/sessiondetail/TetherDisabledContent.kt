/*
 * Draws a disabled-tether screen inside the caller's inner padding. A column holds a selection
 * list, shown only when items are loaded, and then a trial banner or deletion notice. A box that
 * fills the remaining space shows a disabled camera icon and label, drawn twice. The branch value
 * picks the list slot contents, the callback code and which banner is drawn. The Column and the
 * outer Box are emitted one after the other into whatever layout calls invoke.
 */
package app.sessiondetail

import app.constants.AccountState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import callbacks.CallbackFactory
import com.torneto.quickfire.R
import components.DeletionNotice
import components.SelectionList
import trial.TrialBanner
import widgets.IconWithLabel
import widgets.TintedIconWithLabel

class TetherDisabledContent(
    private val uiState: ListState,
    private val onSelect: (Int) -> Unit,
    changed: Int,
    private val trialState: AccountState,
    private val branch: Int
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(
            modifier = Modifier.padding(innerPadding).padding(horizontal = 16.dp)
        ) {
            // Only a LoadedListState supplies items; any other ListState gives null and the list
            // is skipped.
            val items = (uiState as? LoadedListState)?.items
            if (items != null) {
                // Branch 0 and the other branch use their own list slot content
                SelectionList(
                    Modifier,
                    (uiState as? LoadedListState)?.selection,
                    onSelect,
                    items,
                    if (branch == 0) PrimaryListHeader.content else SecondaryListHeader.content,
                    if (branch == 0) PrimaryListItem.content else SecondaryListItem.content,
                    if (branch == 0) PrimaryListFooter.content else SecondaryListFooter.content,
                    true
                )
            }
            val composer = currentComposer
            // Branch 0 builds the callback with code 3, any other branch with code 4; it is
            // rebuilt only when onSelect changes.
            val onTrialClick = remember(onSelect) {
                CallbackFactory.create(if (branch == 0) 3 else 4, onSelect, composer) as () -> Unit
            }
            // With no trial, or a null day count, this falls back to 0L, so the banner still
            // shows, with zero days.
            val daysBeforeDeletion = trialState.trial?.dayBeforeDeletion ?: 0L
            // Only branch 0 gets TrialBanner; every other value, not just 1, gets DeletionNotice.
            if (branch == 0) {
                TrialBanner(Modifier, onTrialClick, daysBeforeDeletion)
            } else {
                DeletionNotice(Modifier, onTrialClick, daysBeforeDeletion)
            }
        }
        Box(
            modifier = Modifier.padding(16.dp).fillMaxSize()
        ) {
            // The inner box sizes to its content and sits at the centre of the padded, full-size
            // outer box.
            Box(
                modifier = Modifier.wrapContentSize().align(Alignment.Center)
            ) {
                // Box children overlap, so this plain disabled icon and label sit beneath the
                // tinted copy in the next box.
                Box {
                    IconWithLabel(
                        iconRes = R.drawable.floating_camera_disabled,
                        label = stringResource(R.string.tether_disabled),
                        enabled = false
                    )
                }
                Box {
                    val label = stringResource(R.string.tether_disabled)
                    // The copy is tinted white at 60% alpha and drawn over the plain one, with the
                    // same icon and label.
                    TintedIconWithLabel(
                        modifier = Modifier.alpha(0.6f),
                        iconRes = R.drawable.floating_camera_disabled,
                        label = label,
                        enabled = false,
                        tint = Color.White
                    )
                }
            }
        }
    }
}
