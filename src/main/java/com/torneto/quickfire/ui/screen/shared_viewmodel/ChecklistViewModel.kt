/*
 * Holds the checklist state, which starts as Loading, and exposes one MutableStateFlow under three
 * names for different readers. Construction calls tracker.load() synchronously. It then launches
 * three coroutines at once: the loader and refresher on IO and the observer on viewModelScope's
 * main dispatcher. Each receives this view model, and the dependencies are kept as public fields
 * so those blocks can reach them.
 */
package com.torneto.quickfire.ui.screen.shared_viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import checklist.ChecklistLoader
import checklist.ChecklistObserver
import checklist.ChecklistRefresher
import app.sync2.AppRepository
import data.AppRepositoryContract
import data.UserRepository
import app.sync2.UserRepositoryImpl
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch
import app.billing.NetworkStatusManager
import app.billing.PreferenceStore
import app.subscription2.Loading

internal class ChecklistViewModel(
    userRepository: UserRepositoryImpl,
    networkStatusManager: NetworkStatusManager,
    preferences: AppRepository,
    tracker: PreferenceStore,
) : ViewModel() {

    val userRepository: UserRepository = userRepository
    val networkStatusManager: NetworkStatusManager = networkStatusManager
    val preferences: AppRepositoryContract = preferences
    val tracker: PreferenceStore = tracker

    /**
     * Writes through uiState or checklistState show up in checklist, since all three names are the
     * same flow.
     */
    @JvmField
    val checklistState = MutableStateFlow<Any>(Loading.INSTANCE)

    /** [checklistState] under the name the global view model reads it by. */
    val checklist: StateFlow<Any> get() = checklistState

    /** [checklistState] under the name app.navigation.ViewModelErrorHandler sets a failure by. */
    val uiState: MutableStateFlow<Any> get() = checklistState

    init {
        MutableStateFlow(false)
        MutableStateFlow(false)
        // Runs on the constructing thread before any coroutine below starts.
        tracker.load()
        val scope = viewModelScope
        scope.launch(Dispatchers.IO, block = ChecklistLoader(this, null))
        // This one runs on viewModelScope's default dispatcher, Dispatchers.Main.immediate. The
        // three launches run with no ordering among them.
        viewModelScope.launch(block = ChecklistObserver(this, null))
        viewModelScope.launch(Dispatchers.IO, block = ChecklistRefresher(this, null))
    }

}
