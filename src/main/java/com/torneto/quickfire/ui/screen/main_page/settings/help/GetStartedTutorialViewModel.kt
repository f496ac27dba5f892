/*
 * Exposes the get-started tutorial screen's state. The user repository's mapped flow, read on the
 * IO dispatcher, is paired with a dismissing flag that starts false. The pairs are held in a
 * StateFlow that starts at TutorialInitialState.
 */
package com.torneto.quickfire.ui.screen.main_page.settings.help

import analytics.MixpanelInstance
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.stateIn
import app.sync2.UserRepositoryImpl
import tracking.newActionTracker
import tutorial.TutorialInitialState

class GetStartedTutorialViewModel @Inject constructor(
    userRepository: UserRepositoryImpl,
    mixpanel: MixpanelInstance
) : BaseViewModel() {

    /** The user's mapped preferences paired with the dismissing flag, or TutorialInitialState. */
    val uiState: StateFlow<Any>

    init {
        newActionTracker(mixpanel, "GetStartedTutorialViewModel")
        val isDismissing = MutableStateFlow(false)
        // Upstream collection runs only while uiState has subscribers and stops as soon as the
        // last one leaves. Until the repository first emits, readers see TutorialInitialState;
        // after that they see pairs such as (prefs, false).
        uiState = combine(
            userRepository.mapFlow().flowOn(Dispatchers.IO),
            isDismissing
        ) { prefs, dismissing ->
            prefs to dismissing
        }.flowOn(Dispatchers.IO)
            .onCompletion { }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), TutorialInitialState)
    }
}
