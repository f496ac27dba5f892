package com.torneto.quickfire.ui.screen.main_page.event_settings

import analytics.MixpanelInstance
import androidx.lifecycle.viewModelScope
import app.billing.ErrorLogger
import app.billing.MixPanelVM
import app.branding.DefaultAlbumState
import app.branding.OpenSearchAction
import app.branding.SaveDefaultAlbum
import app.branding.SaveDefaultAlbumCoroutine
import app.camera.CameraEventController
import app.constants.User
import app.event.EventSetting
import app.sync2.UserRepositoryImpl
import base.BaseViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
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
 * A session's photo sizes (route …/session_setting/default_photo_album_sizes): its upload size and
 * its high-resolution and web download sizes, saved with SaveDefaultAlbum (PUT
 * event-settings/basic), beside the user's default sizes.
 */
class DefaultPhotoAlbumViewModel @Inject constructor(
    eventRepository: CameraEventController,
    userRepository: UserRepositoryImpl,
    mixpanel: MixpanelInstance
) : BaseViewModel() {
    @JvmField
    val repository: CameraEventController = eventRepository
    /** [repository] under the name the session flows read it by. */
    @JvmField
    val eventRepository: CameraEventController = eventRepository
    @JvmField
    val logger: MixPanelVM = newActionTracker(mixpanel, "DefaultPhotoAlbumViewModel")
    @JvmField
    val formState: ErrorLogger = currentSession()
    /** The session's id, set by the route (AlbumTargetSync). */
    @JvmField
    val nameQuery = MutableStateFlow("")
    /** [nameQuery] under the name the save step reads it by. */
    @JvmField
    val uiState: MutableStateFlow<String> = nameQuery
    /** True while a save runs. */
    @JvmField
    val busy = MutableStateFlow(false)
    /** The message of a save that failed. */
    @JvmField
    val sizeState = MutableSharedFlow<String>(extraBufferCapacity = 1)

    private val session = nameQuery.flatMapLatest { id ->
        if (id.isBlank()) flowOf(null) else repository.observeEvent(id)
    }.flowOn(Dispatchers.IO)

    /** The session's stored settings, or null while none are stored. */
    @JvmField
    val photos: Flow<EventSetting?> = session.map { it?.eventSetting }

    /** The session's sizes with the user's default sizes; null until the session's settings are stored. */
    val albumState: StateFlow<DefaultAlbumState?> = combine(photos, userRepository.mapFlow()) { setting, user ->
        setting?.let { DefaultAlbumState(it.uploadResolution, it.downloadResolution, (user as User?)?.defaultPhotoSize) }
    }.flowOn(Dispatchers.IO).stateIn(viewModelScope, SharingStarted.Eagerly, null)

    private val effects = Channel<Any>(Channel.BUFFERED)

    /** One-shot effects for the screen: the end of a save, navigation. */
    val uiEffect: Flow<Any> = effects.receiveAsFlow()

    /** Sends [effect] to the screen. */
    fun sendEvent(effect: Any) {
        effects.trySend(effect)
    }

    /** Handles one screen action: SaveDefaultAlbum saves the chosen sizes. */
    fun onEvent(event: OpenSearchAction) {
        if (event is SaveDefaultAlbum) {
            viewModelScope.launch(Dispatchers.IO) {
                SaveDefaultAlbumCoroutine(
                    this@DefaultPhotoAlbumViewModel, event.uploadResolution, event.isHighResolution, event.highResolution,
                    event.isWebResolution, event.webResolution
                ).run()
            }
        }
    }
}
