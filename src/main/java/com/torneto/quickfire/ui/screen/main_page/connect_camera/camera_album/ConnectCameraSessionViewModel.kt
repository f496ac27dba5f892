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
import app.connectcamera.session.ConnectCameraIntent
import app.connectcamera.session.ScreenState
import app.connectcamera.session.SessionsState
import app.connectcamera.session.ViewModelEventDispatcher
import app.event.EventUI
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow
import app.util2.ActionCardComponents
import tracking.newActionTracker

class ConnectCameraSessionViewModel(
    repository: ConnectCameraManagerImpl,
    val connectCameraRepo : ConnectCameraRepository,
    camera: MixpanelInstance
) : ViewModel() {
    val repository: ConnectCameraManager = repository
    val logger = newActionTracker(camera,"ConnectCameraSessionViewModel")
    @JvmField
    val tracker = ActionCardComponents.defaultState()

    /**
     * Emits an empty list until the first sessions arrive. The five-second timeout keeps the
     * source alive after isConnected stops.
     */
    private val sessionState = repository.observeSessions()
        .flowOn(Dispatchers.IO)
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), emptyList())

    @JvmField
    val sessionActiveState = MutableStateFlow(false)
    /**
     * Recomputed whenever the sessions or the loading flag change. InitialState is shown until
     * the first result.
     */
    val isConnected = combine(sessionState, sessionActiveState) { sessions, shouldPulse ->
        toConnectionState(sessions, shouldPulse)
    }
        .flowOn(Dispatchers.IO)
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), InitialState.INSTANCE)

    /**
     * Plain field, not a flow; writing it does not update isConnected.
     */
    @JvmField
    var connected: Boolean = false

    override fun onCleared() {
        Log.d("CCSViewModel","CCSViewModel cleared")
    }

    /** The session picker's events: [app.connectcamera.session.SessionSelection]. */
    interface UiEvent

    /** The sessions and whether a page of them is loading, as the picker lists them. */
    private fun toConnectionState(sessions: List<EventUI>, isLoading: Boolean): ScreenState =
        SessionsState(sessions, isLoading)

    private val intentChannel = Channel<ConnectCameraIntent>(Channel.UNLIMITED)

    /**
     * What the screen is told, each intent once: NavigationIntent.Open (back to the camera, also
     * once a session is picked), Close (create a session), Retry (search), and ShowError.
     */
    val intents = intentChannel.receiveAsFlow()

    fun sendIntent(intent: ConnectCameraIntent) {
        intentChannel.trySend(intent)
    }

    fun navigate(intent: ConnectCameraIntent) = sendIntent(intent)

    /** Runs [event] through [ViewModelEventDispatcher]. */
    fun onEvent(event: UiEvent) = ViewModelEventDispatcher(this)(event)
}
