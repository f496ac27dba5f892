package com.torneto.quickfire.ui.screen.main_page.event_settings

import analytics.MixpanelInstance
import androidx.lifecycle.viewModelScope
import app.billing.ErrorLogger
import app.billing.MixPanelVM
import app.branding.BrandingPageEventType
import app.branding.SessionIdAction
import app.branding.SessionSettingsEventHandler
import app.camera.CameraEventController
import app.event.EventUI
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tracking.currentSession
import tracking.newActionTracker

/**
 * The session settings hub (route session_detail/{sessionId}/session_settings): the session whose
 * id the route writes into [nameText], and the screen's events, each handled by
 * [SessionSettingsEventHandler] (navigation effects, the session's download on submit).
 */
class SessionSettingsViewModel @Inject constructor(
    eventRepository: CameraEventController,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    @JvmField
    val repository: CameraEventController = eventRepository
    @JvmField
    val logger: MixPanelVM = newActionTracker(mixpanel, "SessionSettingsViewModel")
    @JvmField
    val errorLogger: ErrorLogger = currentSession()
    /** The session's id, set by the route (SessionNameUpdateLambda). */
    @JvmField
    val nameText = MutableStateFlow("")

    /** The stored session, or null while none is stored under [nameText]. */
    val uiState: StateFlow<EventUI?> = nameText.flatMapLatest { id ->
        if (id.isBlank()) flowOf(null) else repository.observeEvent(id)
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val effects = Channel<Any>(Channel.BUFFERED)

    /** One-shot effects for the screen: the navigation events, each delivered once. */
    val uiEffect: Flow<Any> = effects.receiveAsFlow()

    /** Sends [effect] to the screen. */
    fun emit(effect: Any) {
        effects.trySend(effect)
    }

    /** Sends [effect] to the screen, as the navigation steps post it. */
    fun postSideEffect(effect: Any) = emit(effect)

    /** Runs [action] (a suspend step taking the session's id) with the session's id, when one is set. */
    @Suppress("UNCHECKED_CAST")
    fun runAction(action: Any) {
        viewModelScope.launch(Dispatchers.IO) { SessionIdAction(this@SessionSettingsViewModel, action as suspend (String) -> Unit)() }
    }

    /** Handles one screen event (a BrandingPageEvent) with [SessionSettingsEventHandler]. */
    @Suppress("UNCHECKED_CAST")
    fun onEvent(event: BrandingPageEventType) {
        viewModelScope.launch(block = SessionSettingsEventHandler(event, this, null) as suspend CoroutineScope.() -> Unit)
    }
}
