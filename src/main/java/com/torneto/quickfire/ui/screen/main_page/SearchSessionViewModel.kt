/*
 * Backs session search. Text placed in inputText is mapped into a result list, and uiState
 * combines that list with isLoading and a refresh stream into the screen's state. Each action
 * passed to onEvent goes to SearchActionHandler in its own coroutine. Navigation targets sent
 * through navigate reach the screen once each through navigation.
 */
package com.torneto.quickfire.ui.screen.main_page

import analytics.MixpanelInstance
import analytics.newActionTracker
import analytics.newErrorLogger
import android.util.Log
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import app.camera.CameraEventController
import app.camera.connect.q_2
import app.billing.MixPanelVM
import app.sessiondetail.DetailNavigation
import app.sessiondetail.SearchAction
import app.sessiondetail.SearchActionHandler
import flowhandlers.FlowHandler
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import lr.c_2
import mainpage.SearchCombinedFlow
import mainpage.SearchRefreshStartEmitter
import mainpage.SearchSessionUiState
import mainpage.SearchStartEmitter
import os.b0_2
import os.u_2
import os.z_2
import repository.CameraEventSource
import screens.ViewModelFlowHandler
import search.SearchQueryMapper

class SearchSessionViewModel(
    cameraController: CameraEventController,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    val cameraController: CameraEventSource = cameraController
    val mixPanelVM: MixPanelVM = mixpanel.newActionTracker("SearchSessionViewModel")

    init {
        newErrorLogger()
    }

    /**
     * isLoading is the first of the three inputs that uiState combines.
     */
    val isLoading = MutableStateFlow(false)
    val inputText = MutableStateFlow("")
    val uiState: StateFlow<Any>

    init {
        val refreshTrigger = MutableSharedFlow<Unit>().shareIn(viewModelScope, c_2.x0)
        val refreshFlow = z_2(SearchRefreshStartEmitter(null), refreshTrigger)
        // The results chain starts from inputText through SearchQueryMapper, then passes
        // SearchStartEmitter, FlowHandler(8) and ViewModelFlowHandler(2); the emitter and both
        // mappers receive this view model.
        val results = q_2.W(q_2.m(inputText), SearchQueryMapper(null, this, 1))
        val startedResults = z_2(SearchStartEmitter(this, null), results)
        val handledResults = b0_2(startedResults, FlowHandler(8, null))
        val resultFlow = u_2(handledResults, ViewModelFlowHandler(this, null, 2))
        // The order is fixed for SearchCombinedFlow: loading first, results second, refresh third.
        // The results are held as a StateFlow starting from an empty list, so that slot has a
        // value before any search finishes.
        val flows = arrayOf<Flow<*>>(
            isLoading,
            resultFlow.flowOn(Dispatchers.IO).stateIn(viewModelScope, c_2.y0, emptyList<Any>()),
            refreshFlow
        )
        // uiState reads SearchSessionUiState.INITIAL until the combined flow emits. With
        // WhileSubscribed() its upstream stops when the last collector leaves, and the last value
        // is kept for the next collector.
        uiState = SearchCombinedFlow(flows, 0)
            .flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), SearchSessionUiState.INITIAL)
    }

    override fun onCleared() {
        Log.d("SearchSessionVM", "SearchSessionVM cleared")
    }

    /**
     * With UNLIMITED capacity, navigate never suspends or drops a target for lack of room; targets
     * sent while the screen is not collecting wait in order for the next collector.
     */
    private val navigationChannel = Channel<DetailNavigation>(Channel.UNLIMITED)

    /**
     * Where the screen is sent, each target once: NavigateToDetail for a session picked from the
     * results, SelectionAction.toggle to go back.
     */
    val navigation = navigationChannel.receiveAsFlow()

    fun navigate(target: DetailNavigation) {
        navigationChannel.trySend(target)
    }

    /** Runs [event] through SearchActionHandler in its own coroutine on the IO dispatcher. */
    fun onEvent(event: SearchAction) {
        zr.c_2.p(viewModelScope, ls.m0_2.c, 0, SearchActionHandler(event, this, null), 2)
    }
}
