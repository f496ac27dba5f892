/*
 * Passes every argument straight to ConnectCameraContent in the same order and adds no state or
 * layout of its own.
 */
package connectcamera

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.billing.ConnectionState
import camerascreen.ConnectCameraContent

/**
 * Forwards all arguments to [ConnectCameraContent].
 */
@Composable
fun ConnectCameraScreenContent(
    resultSummary: Modifier,
    uiState: UiState,
    callback: os.h_2,
    disconnectTimestamp: (Any) -> Unit,
    endSession: () -> Unit,
    result: () -> Unit,
    eventViewModel: (Any) -> Unit,
    terminateProcess: () -> Unit,
    showDiaryDropdown: Boolean,
    startDateTime: ConnectionState,
    updateEventList: () -> Unit,
    sessionIcon: Long,
) {
    // Arguments are positional, and several are () -> Unit, so reordering either signature would
    // still compile while wiring the wrong handler.
    ConnectCameraContent(
        resultSummary,
        uiState,
        callback,
        disconnectTimestamp,
        endSession,
        result,
        eventViewModel,
        terminateProcess,
        showDiaryDropdown,
        startDateTime,
        updateEventList,
        sessionIcon,
    )
}
