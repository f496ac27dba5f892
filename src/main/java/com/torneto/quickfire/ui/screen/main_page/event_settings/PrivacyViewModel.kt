package com.torneto.quickfire.ui.screen.main_page.event_settings

import analytics.MixpanelInstance
import androidx.lifecycle.viewModelScope
import app.billing.ErrorLogger
import app.billing.MixPanelVM
import android.util.Log
import app.branding.NavigateHome
import app.branding.PrivacyAction
import app.branding.ToggleActionSet
import app.util2.trackActionClick
import app.branding.PrivacyDisabled
import app.branding.PrivacyEnabled
import app.branding.PrivacyState
import app.branding.SavePassword
import app.branding.SavePasswordAction
import app.branding.SavePrivacyHidePhotoCoroutine
import app.camera.CameraEventController
import app.event.EventSetting
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.launch
import tracking.currentSession
import tracking.newActionTracker

/**
 * A session's privacy (route …/session_setting/privacy): whether its gallery is hidden (PUT
 * event-settings/basic) and its gallery password (PUT event/gallery-password), saved with
 * SavePassword.
 */
class PrivacyViewModel @Inject constructor(
    eventRepository: CameraEventController,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    @JvmField
    val repository: CameraEventController = eventRepository
    @JvmField
    val logger: MixPanelVM = newActionTracker(mixpanel, "PrivacyViewModel")
    @JvmField
    val formState: ErrorLogger = currentSession()
    /** The session's id, set by the route (PrivacyUpdateLambda). */
    @JvmField
    val emailText = MutableStateFlow("")
    /** True while a save runs. */
    @JvmField
    val isPublic = MutableStateFlow(false)
    /** The message of a save that failed. */
    @JvmField
    val errorMessage = MutableSharedFlow<String>(extraBufferCapacity = 1)

    private val session = emailText.flatMapLatest { id ->
        if (id.isBlank()) flowOf(null) else repository.observeEvent(id)
    }.flowOn(Dispatchers.IO)

    /** The session's stored settings, or null while none are stored. */
    @JvmField
    val eventSetting: Flow<EventSetting?> = session.map { it?.eventSetting }

    /** The session's settings and gallery password with the saving flag; PrivacyDisabled until they are stored. */
    val uiState: StateFlow<PrivacyState> = combine(isPublic, session) { saving, event ->
        val setting = event?.eventSetting
        if (setting == null) PrivacyDisabled.INSTANCE
        else PrivacyEnabled(
            saving, event.eventPublic?.password ?: "", setting.showGallery, setting.showSlideShow, setting.autoPublish,
            setting.hiddenGallery
        )
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, PrivacyDisabled.INSTANCE)

    private val effects = Channel<Any>(Channel.BUFFERED)

    /** One-shot effects for the screen: the end of a save. */
    val uiEffect: Flow<Any> = effects.receiveAsFlow()

    /** Sends [effect] to the screen. */
    fun sendEvent(effect: Any) {
        effects.trySend(effect)
    }

    /**
     * Handles one screen action: SavePassword saves the gallery password and the hidden-gallery
     * setting (two independent saves), Enable goes back, Disable syncs the session.
     */
    fun onEvent(event: PrivacyAction) {
        if (event is SavePassword) {
            viewModelScope.launch(Dispatchers.IO) { SavePasswordAction(this@PrivacyViewModel, event.password)() }
            viewModelScope.launch(Dispatchers.IO) { SavePrivacyHidePhotoCoroutine(this@PrivacyViewModel, event.hiddenGallery).invoke() }
        } else if (event == ToggleActionSet.Enable) {
            sendEvent(NavigateHome.Instance)
            trackActionClick(logger, mapOf("Name" to "Navigate to Back"))
        } else if (event == ToggleActionSet.Disable) {
            viewModelScope.launch(Dispatchers.IO) {
                val id = emailText.value
                if (id.isNotBlank()) repository.downloadEvent(id).catch { Log.e("PrivacyViewModel", "failed to sync session id: ", it) }.collect()
            }
        }
    }
}
