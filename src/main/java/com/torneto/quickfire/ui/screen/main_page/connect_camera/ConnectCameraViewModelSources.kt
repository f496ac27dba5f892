package com.torneto.quickfire.ui.screen.main_page.connect_camera

import android.util.Log
import androidx.lifecycle.viewModelScope
import app.billing.PreferenceStore
import app.billing.StorageState
import app.subscription2.NoPlan
import app.subscription2.PaidPlan
import app.sync2.SubscriptionRepository
import app.sync2.UserRepositoryImpl
import com.torneto.service.local.entity.SubscriptionEntity
import connectcamera.ConnectCameraPipeline
import connectcamera.DeleteImagesAction
import connectcamera.DeleteImagesCompletion
import connectcamera.UiState
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch

// The connect-camera view model's sources and steps under the names its body calls them by.

/** The session the camera's photos go to (EVENT_ID). */
internal fun PreferenceStore.observeCameras(): Flow<String?> = currentGalleryId

/** The signed-in user (app.constants.User). */
internal fun UserRepositoryImpl.observeUser(): Flow<Any?> = mapFlow()

/** The user's stored subscription, and the subscription status sync collected for its effect. */
internal fun SubscriptionRepository.observeStatus(): Flow<Any?> = observeSubscription()

internal fun SubscriptionRepository.observeEvents(): Flow<Any?> = observeSubscriptionStatus()

/** The storage state the screen shows the free space of. */
internal val StorageState.storage: StorageState get() = this

/** The session's details (its name), again after each change ([ConnectCameraPipeline] mode 1). */
internal fun ConnectCameraViewModel.loadSessionDetails(eventId: String?): Flow<Any?> =
    flow { ConnectCameraPipeline(1, this@loadSessionDetails).createAndInvoke(this, eventId) }

/** The session's photos, again after each change ([ConnectCameraPipeline] mode 2). */
internal fun ConnectCameraViewModel.loadAlbums(eventId: String?): Flow<Any?> =
    flow { ConnectCameraPipeline(2, this@loadAlbums).createAndInvoke(this, eventId) }

/** The screen state from the eight sources, in the order the pipeline reads them. */
internal suspend fun ConnectCameraViewModel.buildUiState(values: Array<*>): UiState {
    var state: UiState? = null
    ConnectCameraPipeline(0, this).createAndInvoke({ state = it as UiState }, values)
    return state!!
}

internal fun ConnectCameraViewModel.checkSubscription(@Suppress("UNUSED_PARAMETER") user: Any?): Boolean =
    activeFlow.value is PaidPlan

internal fun ConnectCameraViewModel.refreshSubscription() {
    Log.d("ConnectCameraVM", "observing the subscription")
}

/** A stored subscription becomes a [PaidPlan] of its plan, none [NoPlan]. */
internal fun ConnectCameraViewModel.handleSubscription(subscription: Any?) {
    activeFlow.value = if (subscription is SubscriptionEntity) {
        PaidPlan(app.mapping.ConverterFactory.toSubscriptionPlan(subscription))
    } else {
        NoPlan.INSTANCE
    }
}

/** Runs one of the screen's steps (a coroutine body) on IO. */
@Suppress("UNCHECKED_CAST")
internal fun ConnectCameraViewModel.launchStep(step: Any) {
    viewModelScope.launch(Dispatchers.IO, block = step as suspend CoroutineScope.() -> Unit)
}

/** Deletes the selected photos from the device ("Delete photo"). */
@Suppress("UNCHECKED_CAST")
internal suspend fun ConnectCameraViewModel.deleteSelected() {
    val ids = filterState.value
    flow<Unit> { settings.eventImageDao.deleteImages(ids) }
        .onStart(DeleteImagesAction(this, ids, null) as suspend FlowCollector<Unit>.() -> Unit)
        .onCompletion(DeleteImagesCompletion(this, ids, null, 0) as suspend FlowCollector<Unit>.(Throwable?) -> Unit)
        .catch(DeleteImagesCompletion(this, ids, null, 1) as suspend FlowCollector<Unit>.(Throwable) -> Unit)
        .collect()
}
