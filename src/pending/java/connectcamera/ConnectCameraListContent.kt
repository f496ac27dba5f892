/*
 * Lays out the list area of the connect camera screen by reading the current state values and
 * UiState fields and passing them, with action objects, to ImageColumnLayout in one positional
 * call. The click actions built from OptionClickAction codes 1, 2 and 3 send ShowCameraList,
 * ConnectCameraEvent.Reconnect and ShowConnectDialog(true) to callback.
 */
package connectcamera

import actions.CallbackStateAction
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import camerascreen.ImageColumnLayout
import camerascreen.floatValue
import options.OptionValueAction
import shared.StatePairAction

/**
 * List content below the top bar.  User interactions are forwarded to
 * [callback] through remembered actions; the padded modifier and the
 * current state values are handed to [ImageColumnLayout].
 */
@Composable
fun ConnectCameraListContent(
    padding: PaddingValues,
    uiState: UiState,
    storage: r1.f0_2,
    scroll: OffsetScrollConnection,
    callback: (Any) -> Unit,
    activeTab: MutableState<Boolean>,
    isVisible: Boolean,
    showMenuState: MutableState<Boolean>,
    showTopBarState: MutableState<Boolean>,
    selectedState: MutableState<Float>,
) {
    // The scaffold's inner padding is applied to the list only; the top bar is measured separately
    // without it.
    val m = Modifier.padding(padding)
    val offsetValue = floatValue(selectedState)
    // Reading these state values during composition makes this composable recompose whenever the
    // menu or top bar flag changes.
    val menuVisible = showMenuState.value
    val topBarVisible = showTopBarState.value
    // Arguments are positional, so their order must match ImageColumnLayout's parameter list;
    // several share a type, and a swap would still compile.
    ImageColumnLayout(
        m,
        storage,
        scroll,
        uiState.deviceModel,
        uiState.currentEventName,
        uiState.photoCount,
        uiState.filter,
        remember(callback) { OptionValueAction(24, callback) },
        remember(callback) { OptionValueAction(25, callback) },
        remember(callback) { OptionClickAction(1, callback) },
        remember(callback) { OptionClickAction(2, callback) },
        activeTab,
        offsetValue,
        uiState.image,
        uiState.isSelectedMode,
        uiState.isDeviceReady,
        remember(callback) { OptionValueAction(26, callback) },
        remember(callback) { OptionClickAction(3, callback) },
        remember(callback) { OptionValueAction(27, callback) },
        isVisible,
        menuVisible,
        topBarVisible,
        remember(showMenuState, showTopBarState) { StatePairAction(showMenuState, showTopBarState, 2) },
        remember(showMenuState, showTopBarState, callback) {
            // Keyed on all three values it captures, so a new callback or new state objects
            // rebuild the action.
            CallbackStateAction(callback, showMenuState, showTopBarState, 1)
        },
        remember(showMenuState, showTopBarState) { StatePairAction(showMenuState, showTopBarState, 1) },
    )
}
