package com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.MixPanelVM
import app.viewmodel.coroutines.DeviceInfoReceived
import app.viewmodel.coroutines.DeviceInfoUpdater
import app.viewmodel.coroutines.NavigateBackHandler
import app.viewmodel.coroutines.NavigateCameraInstructionHandler
import app.viewmodel.coroutines.RunningStateUpdater
import app.viewmodel.coroutines.ServiceAction
import app.viewmodel.coroutines.ServiceActionType
import app.viewmodel.coroutines.ServiceMarker
import app.viewmodel.coroutines.ServiceState
import app.viewmodel.coroutines.ServiceToggleTracker
import app.viewmodel.coroutines.State
import app.viewmodel.coroutines.WorkManagerRunning
import com.mixpanel.android.mpmetrics.MixpanelAPI
import device.DeviceInfo
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tracking.newActionTracker

/**
 * The camera service screen (camera_connection): whether the camera worker runs, the camera it
 * reports, and what the screen is asked to do ([actions]: go back, open the camera instructions,
 * start or stop the worker).
 */
class ServiceViewModel(mixpanel: MixpanelAPI) : ViewModel() {
    @JvmField val logger: MixPanelVM = newActionTracker(mixpanel, "ServiceViewModel")

    /** Whether the camera worker runs, as WorkManager reports it. */
    @JvmField val isLoading = MutableStateFlow(false)

    /** The camera the worker is connected to. */
    @JvmField val selectedService = MutableStateFlow<DeviceInfo?>(null)

    val actions = MutableSharedFlow<ServiceActionType>()

    /** Stopped, searching for a camera, or ready with one; idle until first read. */
    val uiState: StateFlow<State> = combine(isLoading, selectedService) { running, device ->
        val state = when {
            !running -> ServiceState.STOP
            device == null -> ServiceState.SEARCHING
            else -> ServiceState.READY
        }
        State(state, device)
    }.stateIn(viewModelScope, SharingStarted.WhileSubscribed(), State(ServiceState.IDLE, null))

    fun onAction(action: ServiceActionType) {
        viewModelScope.launch(Dispatchers.Default) { actions.emit(action) }
    }

    /**
     * Each event runs in its own coroutine on the view model's main dispatcher, in the order the
     * events come (on Dispatchers.Default the running flags of the work's ENQUEUED and RUNNING
     * could land in the other order, leaving the switch off while the worker runs). The screen's
     * events: the switch ([ServiceMarker]), back and the camera instructions ([ServiceAction]),
     * and what the screen hears of the worker and the camera.
     */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: Any) {
        val step: Any = when {
            event === ServiceMarker.INSTANCE -> ServiceToggleTracker(this, null)
            event === ServiceAction.NavigateBack -> NavigateBackHandler(this, null)
            event === ServiceAction.CameraInstruction -> NavigateCameraInstructionHandler(this, null)
            event is WorkManagerRunning -> RunningStateUpdater(this, event.isRunning, null)
            event is DeviceInfoReceived -> DeviceInfoUpdater(this, event.deviceInfo, null)
            else -> return
        }
        viewModelScope.launch(block = step as suspend CoroutineScope.() -> Unit)
    }
}
