/*
 * Drives the branding profile detail screen, keyed by brandName. Each new brandName restarts
 * BrandingFlowTransform in mode 0, whose output is the profile shown. Non-blank names also restart
 * it in mode 1, in a separately launched pipeline. uiState combines a refresh trigger, a creating
 * flag and that profile into BrandingProfileUiState, held eagerly from
 * BrandingProfileInitialState. Screen events launch BrandingProfileNavigationCoroutine on the IO
 * dispatcher, and navigation effects reach the screen once each through a buffered channel.
 */
package com.torneto.quickfire.ui.screen.main_page.settings.profile.branding

import analytics.MixpanelInstance
import androidx.lifecycle.viewModelScope
import app.branding2.BrandingFlowTransform
import app.branding2.BrandingProfileNavigationCoroutine
import app.branding2.BrandingProfileUiState
import app.branding2.NavigationEvent
import app.branding2.ScreenEvent
import app.subscription2.BrandingProfileUI
import base.BaseViewModel
import branding.BrandingProfileInitialState
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.shareIn
import kotlinx.coroutines.flow.stateIn
import repository.BrandingHolder
import repository.BrandingRepository
import services.ScreenTracker
import tracking.currentSession
import tracking.newActionTracker

class BrandingProfileViewModel @Inject constructor(
    brandingRepository: BrandingHolder,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    val brandingRepository: BrandingRepository = brandingRepository
    @JvmField
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "BrandingProfileViewModel")
    val brandName: MutableStateFlow<String>
    val uiState: StateFlow<Any?>

    init {
        currentSession()
        // The shared flow keeps no value, so onStart emits an empty string first. Without it,
        // combine would never emit and uiState would stay at its initial value.
        val refreshEvents = MutableSharedFlow<String>()
        val refreshTrigger = refreshEvents.shareIn(viewModelScope, SharingStarted.Eagerly)
            .onStart { emit("") }
        val isCreating = MutableStateFlow(false)
        brandName = MutableStateFlow("")
        // flatMapLatest cancels the transform for the old name when a new one arrives, so for
        // names "a" then "ab" only the result for "ab" survives. The held value starts null;
        // uiState collects it eagerly, so it stays subscribed while the scope lives.
        val searchResults = brandName.flatMapLatest { query ->
            flow<Any?> { BrandingFlowTransform(0, this@BrandingProfileViewModel).collectFlow(this, query) }
        }.flowOn(Dispatchers.IO)
            .onCompletion { }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        // Indexes follow the source order. At start the sources give ("", false, null), so the
        // first state built is BrandingProfileUiState("", false, null).
        uiState = combine(refreshTrigger, isCreating, searchResults) { args ->
            BrandingProfileUiState(args[0] as String, args[1] as Boolean, args[2] as BrandingProfileUI?)
        }.flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, BrandingProfileInitialState)
        // filter skips the starting empty name and any blank one, so mode 1 runs only once an id
        // is set. Its values are collected but not kept here.
        brandName.filter { it.isNotBlank() }
            .flatMapLatest { name ->
                flow<Any?> { BrandingFlowTransform(1, this@BrandingProfileViewModel).collectFlow(this, name) }
            }
            .launchIn(viewModelScope)
    }

    /** [brandName] under the name the detail steps read and set it by: the id of the profile shown. */
    @JvmField
    val name: MutableStateFlow<String> = brandName

    /** One-shot effects for the screen: back and to the edit screen. */
    private val effects = Channel<NavigationEvent>(Channel.BUFFERED)

    /** The effects [emit] sends, each delivered once. */
    val effect: Flow<NavigationEvent> = effects.receiveAsFlow()

    /** Sends [effect] to the screen. */
    fun emit(effect: NavigationEvent) {
        effects.trySend(effect)
    }

    /** Handles one screen action with [BrandingProfileNavigationCoroutine], on the IO dispatcher of this view model's scope. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(action: ScreenEvent) {
        // Each action starts its own coroutine on IO, and nothing orders overlapping actions.
        viewModelScope.launch(Dispatchers.IO, block = BrandingProfileNavigationCoroutine(action, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
