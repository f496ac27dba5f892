/*
 * Hosts the top bar and the list in a SubcomposeLayout inside a Box padded 16 dp horizontally. A
 * new ContentMeasurePolicy is built on each recomposition with the current arguments. Parameter
 * names shift on the way: the Boolean selectedState arrives as the policy's activeTab, and
 * offsetState and subtitleState end up as the list's top bar state and selected state.
 */
package connectcamera

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.SubcomposeLayout
import androidx.compose.ui.unit.dp

/**
 * Scaffold content of the screen.  It delegates all measurement and
 * placement logic to [ContentMeasurePolicy] via a [SubcomposeLayout].
 */
@Composable
internal fun ConnectCameraScaffoldContent(
    innerPadding: PaddingValues,
    titleState: MutableState<Int>,
    subtitleState: MutableState<Float>,
    callback: (Any) -> Unit,
    value: Double,
    uiState: UiState,
    storage: r1.f0_2,
    scroll: OffsetScrollConnection,
    selectedState: MutableState<Boolean>,
    isVisible: Boolean,
    showMenuState: MutableState<Boolean>,
    offsetState: MutableState<Boolean>,
) {
    Box(
        Modifier.padding(horizontal = 16.dp),
        contentAlignment = Alignment.TopStart,
    ) {
        // Subcomposition lets the list be measured after the top bar, so the list's minimum height
        // can be set from the bar's height.
        SubcomposeLayout(
            measurePolicy = ContentMeasurePolicy(
                titleState,
                subtitleState,
                callback,
                value,
                innerPadding,
                uiState,
                storage,
                scroll,
                selectedState,
                isVisible,
                showMenuState,
                offsetState,
            ),
        )
    }
}
