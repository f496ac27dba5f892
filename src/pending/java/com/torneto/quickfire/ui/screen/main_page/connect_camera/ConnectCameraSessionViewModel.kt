/*
 * Exposes the camera connection list as a single uiState. The repository's connection flow is
 * shared, with an empty list on error, and is combined with an isConnecting flag into Content. The
 * state is Idle until collection starts, and again whenever the combined flow fails.
 */
package com.torneto.quickfire.ui.screen.main_page.connect_camera

import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import core.Navigator
import data.CameraRepository
import extensions.createLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import logging.LoggerFactory
import repository.Repository
import state.ConnectUiState

class ConnectCameraSessionViewModel(
    repository: Repository,
    private val navigator: Navigator,
    loggerFactory: LoggerFactory
): BaseViewModel() {

    /**
     * Stored under the CameraRepository type, so this assignment compiles only if Repository is a
     * subtype of CameraRepository.
     */
    private val repository: CameraRepository = repository

    private val logger = loggerFactory.createLogger("ConnectCameraSessionViewModel")


    private var isConnected = false
    private val isConnecting: MutableStateFlow<Boolean>
    val uiState: StateFlow<ConnectUiState>

    init {
        // Built from the constructor argument before the combined state is set up
        val connection = repository.connection()
            .flowOn(Dispatchers.Default)
            .catch { emit(emptyList()) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000),
                emptyList()
            )
        // This must be assigned before combine below reads it, because combine takes the field's
        // value at that point and would get null if this came later.
        isConnecting = MutableStateFlow(false)
        // The cast widens Content to ConnectUiState, so the catch and stateIn below can emit Idle
        // into the same flow type.
        uiState = combine(connection, isConnecting) { cameras, connecting ->
            ConnectUiState.Content(cameras, connecting) as ConnectUiState
        }
            .flowOn(Dispatchers.Default)
            .catch { emit(ConnectUiState.Idle) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                ConnectUiState.Idle
            )
    }

    override fun onCleared() {
        Log.d("CCSViewModel", "CCSViewModel cleared")
    }
}
