package com.torneto.quickfire.ui.screen.main_page.connect_camera

import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import core.Navigator
import data.CameraRepository
import extensions.createLogger
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import logging.LoggerFactory
import repository.Repository
import state.CameraSearchUiState

class CameraSearchSessionViewModel(
    repository: Repository,
    private val navigator: Navigator,
    loggerFactory: LoggerFactory
) : BaseViewModel() {

    /**
     * Stored under the CameraRepository type, so this assignment compiles only if Repository is a
     * subtype of CameraRepository.
     */
    private val repository: CameraRepository = repository

    private val logger = loggerFactory.createLogger("CameraSearchSessionViewModel")

    private val _isSearching = MutableStateFlow(false)

    /**
     * Each new value cancels the search still running for the previous query, because the search
     * flow below uses flatMapLatest.
     */
    private val query = MutableStateFlow("")

    /**
     * Starts as Initial, and any upstream error also falls back to Initial. Results stay an empty
     * list until the first search emits.
     */
    val uiState: StateFlow<CameraSearchUiState>

    init {
        // Emits one Unit on start so that combine gets a value from this source, since combine
        // produces nothing until every source has emitted.
        val liveResults = MutableSharedFlow<Unit>()
            .shareIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000)
            )
            .onStart { emit(Unit) }
            .catch { }

        //start query for label on change from search query
        val searchFlow = query.asStateFlow()
            .flatMapLatest { this.repository.search(it) }
            .onStart { _isSearching.value = true }
            .onEach { }
            .catch { _isSearching.value = false }

        //handle shared liveResults & searchFlow to achieve real time update with query filtering
        uiState = combine(
            _isSearching,
            searchFlow
                .flowOn(Dispatchers.Default)
                .stateIn(
                    viewModelScope,
                    SharingStarted.WhileSubscribed(5000),
                    emptyList()
                ),
            liveResults
        ) { searching, results, _ ->
            CameraSearchUiState(searching, results)
        }
            .flowOn(Dispatchers.Default)
            .catch { emit(CameraSearchUiState.Initial) }
            .stateIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(),
                CameraSearchUiState.Initial
            )
    }

    override fun onCleared() {
        Log.d("CameraSearchVM", "CameraSearchVM cleared")
    }
}
