/*
 * Backs the create-session screen. Each screen action passed to onEvent is handed to
 * CreateSessionActionCollector, which receives this view model, so it can reach the collaborators
 * kept here as public fields. One-shot results reach the screen through sendEvent and events.
 * uiState is derived from isLoading alone. printerEvents exposes the printer stream of the shared
 * CentrifugeManager.
 */
package com.torneto.quickfire.ui.screen.main_page

import analytics.MixpanelInstance
import analytics.newActionTracker
import analytics.newErrorLogger
import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.camera.CameraEventController
import app.billing.ActionChannel
import app.billing.ErrorLogger
import app.billing.MixPanelVM
import app.billing.PreferenceStore
import app.billing.SyncUseCase
import app.sessiondetail.CreateSessionActionCollector
import app.sessiondetail.SessionEvent
import flowhandlers.FlowHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import lr.c_2
import mainpage.CreateSessionInitialState
import mapping.MappedFlow
import os.u_2
import app.printer.CentrifugeManager
import repository.CameraEventSource
import repository.UserRepository

class CreateSessionViewModel (
    cameraController: CameraEventController,
    mixpanel: MixpanelInstance,
    syncUseCase: SyncUseCase,
    userRepository: UserRepository,
    preferenceStore: PreferenceStore,
    actionChannel: ActionChannel
) : BaseViewModel() {

    val cameraController: CameraEventSource = cameraController
    val syncUseCase: SyncUseCase = syncUseCase
    val preferenceStore: PreferenceStore = preferenceStore
    val actionChannel: ActionChannel = actionChannel
    val mixPanelVM: MixPanelVM =
        mixpanel.newActionTracker("CreateSessionViewModel")
    val errorLogger: ErrorLogger = newErrorLogger()
    /**
     * isLoading is the only input to uiState, so setting it is what changes the screen's state.
     */
    val isLoading = MutableStateFlow(false)

    init {
        userRepository.observeCurrentUser()
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, c_2.y0, null)
        cameraController.observeSessions()
    }

    /**
     * The mapped isLoading runs on IO. WhileSubscribed() with no timeout stops the upstream as
     * soon as the last collector leaves and restarts it for the next one, while the last value
     * stays in uiState; before the first value it reads CreateSessionInitialState.
     */
    val uiState =
        u_2(MappedFlow(isLoading, 8).flowOn(Dispatchers.IO), FlowHandler(6, null))
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), CreateSessionInitialState)
    val printerEvents = CentrifugeManager.getInstance().printerEvents

    override fun onCleared() {
        Log.d("CreateSessionViewModel", "CreateSessionViewModel cleared")
    }

    /**
     * With UNLIMITED capacity, trySend never fails for lack of room, so events sent while no
     * screen is collecting wait in order; receiveAsFlow hands each one to a single collector.
     */
    private val eventChannel = Channel<Any>(Channel.UNLIMITED)

    /**
     * What the screen is told, each event once: NavigateSession to the created session,
     * ResetSessionAction once it is created, ShowError, NavigateBack.
     */
    val events = eventChannel.receiveAsFlow()

    /**
     * It does not suspend, so the collector can call it from any coroutine or dispatcher.
     */
    fun sendEvent(event: Any) {
        eventChannel.trySend(event)
    }

    /** Runs [event] through CreateSessionActionCollector in its own coroutine on the IO dispatcher. */
    fun onEvent(event: SessionEvent) {
        zr.c_2.p(viewModelScope, ls.m0_2.c, 0, CreateSessionActionCollector(event, this, null), 2)
    }
}
