/*
 * Maps service status into a ServiceUiState and turns incoming ServiceEvent values into background
 * work. uiState reports the stored ServiceState only while isBound is true, and reports IDLE
 * otherwise or when nothing is stored yet.
 */
package com.torneto.quickfire.ui.screen.main_page.connect_camera

import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import extensions.createLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import logging.LoggerFactory
import state.ServiceEvent
import state.ServiceState
import state.ServiceUiState

class ServiceViewModel(
    loggerFactory: LoggerFactory
) : BaseViewModel() {



    private val logger = loggerFactory.createLogger("ServiceViewModel")


    // ── Intermediate state (collected internally by combine) ────────────────
    private val serviceState       = MutableStateFlow<ServiceState?>(null)
    private val isBound = MutableStateFlow(false)


    /**
     * Property initializers run top to bottom, so serviceState and isBound must stay declared
     * above this line. For example, bound false with a stored state gives IDLE, and bound true
     * with a null state also gives IDLE.
     */
    val uiState = combine(serviceState, isBound) { state, bound ->
        ServiceUiState(if (bound) state ?: ServiceState.IDLE else ServiceState.IDLE, null)
    }
        .flowOn(Dispatchers.Default)
        .catch { emit(ServiceUiState(ServiceState.IDLE, null)) }
        .stateIn(
            viewModelScope,
            SharingStarted.WhileSubscribed(),
            ServiceUiState(ServiceState.IDLE, null)
        )

    /**
     * Each event starts its own coroutine on Dispatchers.Default, so a Stop sent right after a
     * Start does not wait for it and the two may finish in either order. Values matching no branch
     * are ignored.
     */
    fun handleEvent(event: Any) {
        when (event) {
            is ServiceEvent.Start -> viewModelScope.launch(Dispatchers.Default) {
                start()
            }

            is ServiceEvent.Stop -> viewModelScope.launch(Dispatchers.Default) {
                stop()
            }

            is ServiceEvent.Connect -> viewModelScope.launch(Dispatchers.Default) {
                connect(event.target)
            }

            is ServiceEvent.Select -> viewModelScope.launch(Dispatchers.Default) {
                select(event.item)
            }

            is ServiceEvent.Refresh -> viewModelScope.launch(Dispatchers.Default) {
                refresh()
            }
        }
        }
    override fun onCleared() {
        Log.d("ServiceVM", "ServiceVM cleared")
    }
}
