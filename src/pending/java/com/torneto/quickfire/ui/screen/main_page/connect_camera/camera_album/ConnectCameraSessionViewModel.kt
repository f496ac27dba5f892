package com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_album

import analytics.MixpanelInstance
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import camera.ConnectCameraManagerImpl
import data.ConnectCameraManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import repositories.ConnectCameraRepository
import app.connectcamera.session.InitialState
import app.util2.ActionCardComponents
import tracking.newActionTracker

class ConnectCameraSessionViewModel(
    repository: ConnectCameraManagerImpl,
    val connectCameraRepo : ConnectCameraRepository,
    camera: MixpanelInstance
) : ViewModel() {
    val repository: ConnectCameraManager = repository
    val logger = newActionTracker(camera,"ConnectCameraSessionViewModel")
    val tracker = ActionCardComponents.defaultState()

    /**
     * Emits an empty list until the first sessions arrive. The five-second timeout keeps the
     * source alive after isConnected stops.
     */
    private val sessionState = repository.observeSessions()
        .flowOn(Dispatchers.IO)
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    val _shouldPulse = MutableStateFlow(false)
    /**
     * Recomputed whenever the sessions or the pulse flag change. WaitingForHotspot is shown until
     * the first result.
     */
    val isConnected = combine(sessionState, _shouldPulse) { sessions, shouldPulse ->
        toConnectionState(sessions, shouldPulse)
    }
        .flowOn(Dispatchers.IO)
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), InitialState.WaitingForHotspot)

    /**
     * Plain field, not a flow; writing it does not update isConnected.
     */
    var connected: Boolean = false

    override fun onCleared() {
        Log.d("CCSViewModel","CCSViewModel cleared")
    }
}
