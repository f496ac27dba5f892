package com.torneto.quickfire.ui.screen.main_page.event_settings

import analytics.MixpanelInstance
import androidx.lifecycle.viewModelScope
import app.billing.ErrorLogger
import app.billing.MixPanelVM
import app.branding.DefaultStatusHandler
import app.branding.SaveEvent
import app.branding.StatusAvailable
import app.branding.StatusState
import app.branding.StatusUnknown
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
 * A session's default photo status (route …/session_setting/default_status): whether new photos
 * are published, saved with SaveAvailable (PUT event/status, then the session's download).
 */
class DefaultStatusViewModel @Inject constructor(
    eventRepository: CameraEventController,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    @JvmField
    val repository: CameraEventController = eventRepository
    /** [repository] under the name the session flows read it by. */
    @JvmField
    val eventRepository: CameraEventController = eventRepository
    @JvmField
    val logger: MixPanelVM = newActionTracker(mixpanel, "DefaultStatusViewModel")
    /** [logger] under the name the save's failure step tracks by. */
    @JvmField
    val analytics: MixPanelVM = logger
    @JvmField
    val formState: ErrorLogger = currentSession()
    /** The session's id, set by the route (DefaultStatusUpdateLambda). */
    @JvmField
    val statusText = MutableStateFlow("")
    /** [statusText] under the name the sync step reads it by. */
    @JvmField
    val nameText: MutableStateFlow<String> = statusText
    /** True while a save runs. */
    @JvmField
    val enabled = MutableStateFlow(false)
    /** [enabled] under the name the screens' loading checks read it by. */
    @JvmField
    val isLoading: MutableStateFlow<Boolean> = enabled

    /** The session's auto-publish setting with the saving flag; StatusUnknown until the session's settings are stored. */
    val uiState: StateFlow<StatusState> = combine(
        enabled,
        statusText.flatMapLatest { id -> if (id.isBlank()) flowOf(null) else repository.observeEvent(id) }
    ) { saving, session ->
        val setting = session?.eventSetting
        if (setting == null) StatusUnknown.INSTANCE else StatusAvailable(saving, setting.autoPublish)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, StatusUnknown.INSTANCE)

    private val effects = Channel<Any>(Channel.BUFFERED)

    /** One-shot effects for the screen: navigation, the end of a save, errors. */
    val uiEffect: Flow<Any> = effects.receiveAsFlow()

    /** Sends [effect] to the screen. */
    fun emit(effect: Any) {
        effects.trySend(effect)
    }

    /** Sends [effect] to the screen, as the save's completion step posts it. */
    fun postSideEffect(effect: Any) = emit(effect)

    /** Sends [effect] to the screen. */
    fun sendEvent(effect: Any) = emit(effect)

    /** Handles one screen event (SaveAvailable, Confirm, Cancel) with [DefaultStatusHandler]. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: SaveEvent) {
        viewModelScope.launch(block = DefaultStatusHandler(event, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
