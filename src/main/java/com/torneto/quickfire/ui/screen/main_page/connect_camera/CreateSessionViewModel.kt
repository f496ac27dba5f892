/*
 * Exposes a screen state for session creation: a private Boolean flag is mapped to Loading or Idle
 * and shared while the screen collects it. A logger and tracker are kept beside it.
 */
package com.torneto.quickfire.ui.screen.main_page.connect_camera

import analytics.MixpanelInstance
import android.util.Log
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import camera.ConnectCameraManagerImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.stateIn
import app.billing.SyncUseCase
import app.connectcamera.session.ScreenState
import app.util2.ActionCardComponents
import tracking.newActionTracker

class CreateSessionViewModel(
    repository: ConnectCameraManagerImpl,
    cloudWatchService: MixpanelInstance,
    syncUtil: SyncUseCase
) : ViewModel() {

    val logger = newActionTracker(cloudWatchService, "CreateSessionViewModel")
    val tracker = ActionCardComponents.defaultState()
    private val sessionsStateFlow = MutableStateFlow(false)
    private val sessions = repository.observeSessions()

    /**
     * stateIn starts at Loading; the flag starts false, so the first collection switches to Idle,
     * and only a true written to the flag brings Loading back.
     */
    val uiState = sessionsStateFlow
        .map { if (it) ScreenState.Loading else ScreenState.Idle }
        .flowOn(Dispatchers.IO)
        .catch { }
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), ScreenState.Loading)

    override fun onCleared() {
        Log.d("CreateSessionViewModel","CreateSessionViewModel cleared")
    }
}
