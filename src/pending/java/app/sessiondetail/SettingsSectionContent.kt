/*
 * Wraps the inputs of a session-detail grid screen into a composable callable object that renders
 * PhotoGrid. On each composition it builds padding, turns the single onClick callback into several
 * remembered handlers, and adds a toggle handler for the trailingIcon state. It then passes all of
 * these, positionally, to PhotoGrid.
 */
package app.sessiondetail

import actions.ActionFactory
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.grid.LazyGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import events.EventForwarder
import gallery.PhotoGrid
import app.sessiondetail.NavigationEvent
import overlay.OverlayState
import toggles.StateToggleFactory

class SettingsSectionContent(
    private val innerPadding: PaddingValues,
    private val gridState: LazyGridState,
    private val item: ItemState,
    private val items: List<Any>,
    private val expanded: Boolean,
    private val onClick: (Any?) -> Unit,
    index: Int,
    private val navigator: NavigationEvent,
    private val overlay: OverlayState,
    private val count: Int,
    private val leadingIcon: MutableState<Boolean>,
    private val trailingIcon: MutableState<Boolean>,
    private val showBadge: Boolean,
    private val flags: Int,
    private val callbacks: GridCallbacks
) {
    @Composable
    operator fun invoke() {
        // The fixed 8dp top and 16dp bottom padding is applied first and innerPadding is added
        // inside it, so the two add up; an inner top inset of 24dp gives 32dp at the top.
        val modifier = Modifier.padding(top = 8.dp, bottom = 16.dp).padding(innerPadding)
        // The composer is read once so every factory call below gets the current composition's
        // composer.
        val composer = currentComposer
        // Keyed on onClick, so the same forwarder instance survives recompositions until a
        // different onClick lambda arrives.
        val onItemClick = remember(onClick) { EventForwarder(23, onClick) }
        // Rebuilt when either onClick or navigator changes.
        val onNavigate = remember(onClick, navigator) { NavigationForwarder(1, onClick, navigator) }
        // Each action handler gets its own code (14 to 17) but shares the same onClick target.
        val onFirstAction = remember(onClick) { ActionFactory.create(14, onClick, composer) as () -> Unit }
        val onSecondAction = remember(onClick) { ActionFactory.create(15, onClick, composer) as () -> Unit }
        // Keyed on the MutableState object itself, not its value, so flipping trailingIcon does
        // not rebuild the toggle.
        val onToggle = remember(trailingIcon) { StateToggleFactory.create(trailingIcon, 29, composer) as () -> Unit }
        val onThirdAction = remember(onClick) { ActionFactory.create(16, onClick, composer) as () -> Unit }
        val onFourthAction = remember(onClick) { ActionFactory.create(17, onClick, composer) as () -> Unit }
        // Arguments are positional, so their order must match PhotoGrid's parameter list.
        PhotoGrid(
            modifier,
            gridState,
            item,
            items,
            expanded,
            onItemClick,
            onNavigate,
            onFirstAction,
            overlay,
            count,
            onSecondAction,
            leadingIcon,
            onToggle,
            onThirdAction,
            showBadge,
            onFourthAction,
            navigator,
            flags,
            callbacks
        )
    }
}
