package com.torneto.quickfire.ui.screen.main_page.event_settings

import analytics.MixpanelInstance
import androidx.lifecycle.viewModelScope
import app.billing.ErrorLogger
import app.billing.MixPanelVM
import app.branding.BasicInformationEventHandler
import app.branding.EditEvent
import app.branding.InitialSettingsState
import app.branding.SessionSettingsState
import app.branding.SettingsState
import app.camera.CameraEventController
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tracking.currentSession
import tracking.newActionTracker

/**
 * A session's basic information (route …/session_setting/basic_information): its name and client,
 * edited with EditSession (PUT event, then the session's download) and left with ExitEdit.
 */
class BasicInformationViewModel @Inject constructor(
    eventRepository: CameraEventController,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    @JvmField
    val repository: CameraEventController = eventRepository
    /** [repository] under the name the session flows read it by. */
    @JvmField
    val eventRepository: CameraEventController = eventRepository
    @JvmField
    val logger: MixPanelVM = newActionTracker(mixpanel, "BasicInformationViewModel")
    @JvmField
    val errorLogger: ErrorLogger = currentSession()
    /** [errorLogger] under the name the update's failure step reads it by. */
    @JvmField
    val validationState: ErrorLogger = errorLogger
    /** The session's id, set by the route (BasicInformationUpdateLambda). */
    @JvmField
    val name = MutableStateFlow("")
    /** True while an update runs. */
    @JvmField
    val saving = MutableStateFlow(false)
    /** [saving] under the name the update's completion step clears it by. */
    @JvmField
    val isLoading: MutableStateFlow<Boolean> = saving

    /** The session's name and client as stored, with the saving flag; InitialSettingsState until the session is found. */
    val uiState: StateFlow<SettingsState> = combine(
        saving,
        name.flatMapLatest { id -> if (id.isBlank()) flowOf(null) else repository.observeEvent(id) }
    ) { isSaving, session ->
        if (session == null) InitialSettingsState.INSTANCE
        else SessionSettingsState(session.event.name, session.event.clientName, isSaving)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, InitialSettingsState.INSTANCE)

    private val effects = Channel<Any>(Channel.BUFFERED)

    /** One-shot effects for the screen: navigation, the end of a save, errors. */
    val uiEffect: Flow<Any> = effects.receiveAsFlow()

    /** Sends [effect] to the screen. */
    fun sendEvent(effect: Any) {
        effects.trySend(effect)
    }

    /** Sends [effect] to the screen, as the navigation step emits it. */
    fun emit(effect: Any) = sendEvent(effect)

    /** Handles one screen event (EditSession, ExitEdit) with [BasicInformationEventHandler]. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: EditEvent) {
        viewModelScope.launch(block = BasicInformationEventHandler(event, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
