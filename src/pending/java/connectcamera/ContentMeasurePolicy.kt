package connectcamera

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.MeasureResult
import androidx.compose.ui.layout.SubcomposeMeasureScope
import androidx.compose.ui.unit.Constraints
import app.sessiondetail.LayoutPlacer

/**
 * Measures the top bar and the list content of the Connect Camera screen
 * and returns a layout of the full available size that places both.
 */
internal class ContentMeasurePolicy(
    private val titleState: MutableState<Int>,
    private val subtitleState: MutableState<Float>,
    private val callback: (Any) -> Unit,
    private val value: Double,
    private val padding: PaddingValues,
    private val uiState: UiState,
    private val storage: r1.f0_2,
    private val scroll: OffsetScrollConnection,
    private val activeTab: MutableState<Boolean>,
    private val isVisible: Boolean,
    private val showMenuState: MutableState<Boolean>,
    private val offsetState: MutableState<Boolean>,
) : (SubcomposeMeasureScope, Constraints) -> MeasureResult {
    /**
     * The result always takes the full maxWidth by maxHeight, whatever size the children measure.
     */
    override operator fun invoke(scope: SubcomposeMeasureScope, constraints: Constraints): MeasureResult {
        // Measure the top bar first
        val headerPlaceable = scope.subcompose("TopBar") {
            // The "TopBar" and "List" slot ids keep each child's composition across passes and
            // must stay distinct.
            TopBarContent(titleState, subtitleState, callback, value)
        }.first().measure(constraints)

        // Measure the list; its minimum height is what the top bar leaves
        val listPlaceable = scope.subcompose("List") {
            // Example: with maxHeight 2000 and a 150 px top bar, the list is measured with a
            // minimum height of 1850. offsetState is passed as the list's top bar visibility
            // state, and subtitleState as its selected state.
            ConnectCameraListContent(
                padding,
                uiState,
                storage,
                scroll,
                callback,
                activeTab,
                isVisible,
                showMenuState,
                offsetState,
                subtitleState
            )
        }.first().measure(constraints.copy(minHeight = constraints.maxHeight - headerPlaceable.height))

        val placement = LayoutPlacer(headerPlaceable, listPlaceable, 1)
        val wScreen = constraints.maxWidth
        val hScreen = constraints.maxHeight

        return scope.layout(wScreen, hScreen, emptyMap(), placement)
    }
}
