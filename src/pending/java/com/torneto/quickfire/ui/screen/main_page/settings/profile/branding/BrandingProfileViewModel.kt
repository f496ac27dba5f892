package com.torneto.quickfire.ui.screen.main_page.settings.profile.branding

import analytics.MixpanelInstance
import androidx.lifecycle.viewModelScope
import base.BaseViewModel
import branding.BrandingProfileInitialState
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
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
    val modelScope: ScreenTracker = newActionTracker(mixpanel, "BrandingProfileViewModel")
    val brandName: MutableStateFlow<String>
    val uiState: StateFlow<Any?>

    init {
        currentSession()
        val refreshEvents = MutableSharedFlow<Unit>()
        // shareIn keeps no replay, so onStart supplies the first Unit that combine needs. Later
        // emits on refreshEvents re-run it.
        val refreshTrigger = refreshEvents.shareIn(viewModelScope, SharingStarted.Eagerly)
            .onStart { emit(Unit) }
        val isCreating = MutableStateFlow(false)
        brandName = MutableStateFlow("")
        // flatMapLatest cancels the running search when brandName changes, so only the newest
        // query's results arrive. The value is null until the first result.
        val searchResults = brandName.flatMapLatest { query ->
            this@BrandingProfileViewModel.brandingRepository.searchBrandings(query)
        }.flowOn(Dispatchers.IO)
            .onCompletion { }
            .stateIn(viewModelScope, SharingStarted.WhileSubscribed(), null)
        // searchResults starts as null, so uiState can leave BrandingProfileInitialState before
        // any search has finished.
        uiState = combine(refreshTrigger, isCreating, searchResults) { args ->
            args.toList()
        }.flowOn(Dispatchers.IO)
            .stateIn(viewModelScope, SharingStarted.Eagerly, BrandingProfileInitialState)
        // Blank names are dropped before validateName, so the initial empty value never starts a
        // check.
        brandName.filter { it.isNotBlank() }
            .flatMapLatest { name ->
                this@BrandingProfileViewModel.brandingRepository.validateName(name)
            }
            .launchIn(viewModelScope)
    }
}
