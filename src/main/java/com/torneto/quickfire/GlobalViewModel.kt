/*
 * Gathers app-wide state for the root screen: storage state and files from StorageManager, the
 * checklist from ChecklistViewModel, and a UI status flow that starts at IDLE. Events go to
 * DataManager, and navigation targets from the checklist steps are buffered in a channel. Property
 * initializers and the three init blocks run in the order written, so the final block starts
 * collectGlobalViewModel only after checklistState, actionFlow and the navigation channel exist.
 */
package com.torneto.quickfire

import androidx.lifecycle.viewModelScope

import app.GlobalEvent
import app.GlobalUiState
import app.navigation.ChecklistUiState
import app.navigation.Identifiable
import app.navigation.collectGlobalViewModel
import app.subscription2.Loading

import com.torneto.quickfire.ui.screen.shared_viewmodel.ChecklistViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI

import data.DataManager
import data.StorageManager
import data.UploadImageManager

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.launch

import state.Status

import viewmodel.BaseViewModel

internal class GlobalViewModel(
    val storageManager: StorageManager, val uploadImageManager: UploadImageManager, val dataManager: DataManager, model: ChecklistViewModel, mixpanel: MixpanelAPI
) : BaseViewModel() {
    @JvmField val tracker = h8.f_2.u0(mixpanel, "GlobalViewModel")

    init {
        h8.d_2.r0()
    }

    val storageState = storageManager.state
    val storageFiles = storageManager.files
    val checklist = model.checklist
    val mutableUiState = MutableStateFlow(GlobalUiState(Status.IDLE))
    val uiState = mutableUiState

    init {
        // start runs in viewModelScope, so any suspended work inside it is cancelled when the view
        // model is cleared.
        viewModelScope.launch {
            uploadImageManager.start()
        }
    }

    /**
     * Each event gets its own IO coroutine, so two events sent quickly may be handled at the same
     * time or out of order.
     */
    fun onEvent(event: GlobalEvent) {
        viewModelScope.launch(Dispatchers.IO) {
            dataManager.handle(event)
        }
    }

    /** The onboarding checklist as the app's root shows it, from [actionFlow] (collectGlobalViewModel). */
    val checklistState = MutableStateFlow(ChecklistUiState(Loading.INSTANCE))

    /** The checklist view model's state, which collectGlobalViewModel follows. */
    val actionFlow: StateFlow<Any> = model.checklist

    /**
     * Unlimited capacity means trySend never fails for lack of room, and targets sent before
     * anyone collects wait in the buffer; receiveAsFlow hands each target to a single collector.
     */
    private val navigationChannel = Channel<Identifiable>(Channel.UNLIMITED)

    /** Where the checklist's steps send the app (NavigateToCreateAlbum, ...), each target once: the root routes them (NavigationEffectHandler). */
    val navigation: Flow<Identifiable> = navigationChannel.receiveAsFlow()

    fun navigate(target: Identifiable) {
        navigationChannel.trySend(target)
    }

    init {
        viewModelScope.launch { collectGlobalViewModel(this@GlobalViewModel) }
    }

}
