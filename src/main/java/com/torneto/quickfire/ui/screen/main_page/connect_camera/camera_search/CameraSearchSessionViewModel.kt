/*
 * Drives a camera search screen by mapping text written to query into results off the main thread.
 * Those results and a busy flag are folded into one uiState. The searching flag goes up when a
 * query arrives and down when the mapper emits or fails, so the UI can show progress in between.
 * One-off effects travel separately through an unbounded channel, and onEvent hands UI events to
 * CameraSearchEventHandler, which is given this view model.
 */
package com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_search

import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import analytics.MixpanelInstance
import app.camera.CameraEventController
import analytics.newActionTracker
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.transformLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import app.billing.PreferenceStore
import repository.CameraEventSource
import state.CameraSearchUiState
import search.SearchQueryMapper
import app.camera.search.CameraSearchEventHandler
import app.camera.search.UiEvent
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.receiveAsFlow

class CameraSearchSessionViewModel(
    eventRepository: CameraEventController,
    val settings: PreferenceStore,
    mixpanel: MixpanelInstance
) : BaseViewModel() {

    /**
     * Stored under the CameraEventSource type, so this assignment compiles only if
     * CameraEventController is a subtype of CameraEventSource.
     */
    val eventRepository: CameraEventSource = eventRepository

    val logger = mixpanel.newActionTracker("CameraSearchSessionViewModel")

    /**
     * True from the moment a new query is seen until the mapper emits a result for it or the
     * search flow fails.
     */
    private val _isSearching = MutableStateFlow(false)

    /**
     * Because this is a StateFlow, setting the same text twice in a row emits only once, so an
     * unchanged query does not start another search.
     */
    val query = MutableStateFlow("")

    val uiState: StateFlow<CameraSearchUiState>

    init {
        // onStart supplies one Unit when collection begins, so combine below has a value from this
        // source and can produce its first state without waiting on it.
        val liveResults = MutableSharedFlow<Unit>()
            .shareIn(
                viewModelScope,
                SharingStarted.WhileSubscribed(5000)
            )
            .onStart { emit(Unit) }
            .catch { }

        //start query for label on change from search query
        val searchFlow = query.asStateFlow()
            .onEach { _isSearching.value = true }
            .transformLatest(SearchQueryMapper(null, this, 3))
            .onStart { _isSearching.value = true }
            .onEach { _isSearching.value = false }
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

    /**
     * With unlimited capacity, trySend never has to suspend or drop an effect for lack of room,
     * and receiveAsFlow hands each effect to only one collector.
     */
    private val effectChannel = Channel<Any>(Channel.UNLIMITED)

    /** What the screen is told, each effect once: NavigateEffect to the camera with the picked session. */
    val effects = effectChannel.receiveAsFlow()

    /**
     * The trySend result is not checked; on an unlimited channel it fails only once the channel is
     * closed.
     */
    fun emit(effect: Any) {
        effectChannel.trySend(effect)
    }

    /** Runs [event] through [CameraSearchEventHandler]. */
    fun onEvent(event: UiEvent) = CameraSearchEventHandler(this)(event)
}
