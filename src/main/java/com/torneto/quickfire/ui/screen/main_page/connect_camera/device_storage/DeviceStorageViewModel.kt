package com.torneto.quickfire.ui.screen.main_page.connect_camera.device_storage

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import app.billing.MixPanelVM
import app.billing.PreferenceStore
import app.billing.StorageState
import app.devicestorage.UiState
import app.sync2.MediaRepository
import com.mixpanel.android.mpmetrics.MixpanelAPI
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.stateIn
import tracking.newActionTracker

/**
 * The device storage screen (device/storage): how many photos of the camera's session this device
 * holds, and the device's free space, read again when the screen opens.
 */
@OptIn(ExperimentalCoroutinesApi::class)
class DeviceStorageViewModel(
    mixpanel: MixpanelAPI,
    storageState: StorageState,
    preferenceStore: PreferenceStore,
    val imageRepository: MediaRepository,
) : ViewModel() {
    val logger: MixPanelVM = newActionTracker(mixpanel, "DeviceStorageViewModel")

    /** The session's photos on this device; none before a session is chosen. */
    private val photos = preferenceStore.currentGalleryId
        .flatMapLatest { eventId -> if (eventId == null) flowOf(emptyList()) else imageRepository.observeImages(eventId) }

    val uiState: StateFlow<UiState> = combine(photos, storageState.freeSpaceFlow) { images, free ->
        UiState(images.size, free as Long)
    }
        .flowOn(Dispatchers.IO)
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5000), UiState(0, 0))

    init {
        storageState.updateFreeSpace()
    }
}
