package app.sessiondetail

import app.sync2.MediaRepository
import app.sync2.FileUploadLoop
import java.io.File
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.flow
import app.billing.MixPanelVM
import app.util2.trackViewModelEvent

import app.billing.PreferenceStore
import app.camera.CameraEventController
import app.event.EventUI
import app.gallery.Gallery
import app.gallery2.KeyStoreHolder
import app.shared.GalleryRepository
import app.shared.syncImages
import app.sync2.GalleryPhotoSizeRepository
import app.sync2.SubscriptionRepository
import androidx.datastore.preferences.core.Preferences
import com.google.gson.Gson
import app.billing.FirstTimeKeyMapType
import com.torneto.quickfire.utils.DataStoreHelper.FirstTimeKeyMap
import com.torneto.service.local.entity.gallery.GalleryPhotoSizeEntity
import com.torneto.service.services.Filter
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

// The repositories' reads under the names the session detail's flow steps (SessionSyncCollector)
// call them by; each hands on to the repository call or stored table that holds the value.

/** The stored photos [ids], synced with the server (GET event/gallery/ids). */
fun GalleryRepository.imagesByIds(ids: List<String>): Flow<Any?> = syncImages(ids)

/** The stored photos of session [eventId] under [filter], newest first, as GalleryUI lists. */
fun GalleryRepository.imagesForSession(eventId: String, filter: Filter): Flow<Any?> = observeSessionImages(eventId, filter)

/** The stored session [eventId] with its settings, null until it is stored. */
fun CameraEventController.observeSession(eventId: String): Flow<EventUI?> = observeEvent(eventId)

/**
 * The first-time flags of [key] in [preferences] (FIRST_TIME_KEY_MAP, as FirstTimeKeyUpdater
 * writes them): three true flags for a key not yet stored.
 */
fun PreferenceStore.readPreference(preferences: Preferences, key: String): List<Boolean> {
    val json = preferences[PreferenceStore.FIRST_TIME_KEY_MAP] as String?
    val stored = json?.let { runCatching { Gson().fromJson<FirstTimeKeyMap>(it, FirstTimeKeyMapType().type) }.getOrNull() }
    return stored?.map?.get(key) ?: List(3) { true }
}

/** The stored photo counts of session [eventId] (published, pending, deleted), null until fetched. */
fun GalleryPhotoSizeRepository.findPhotoSizes(eventId: String): Flow<GalleryPhotoSizeEntity?> =
    photoSizeStore.realm.query(GalleryPhotoSizeEntity::class, "eventID == \$0", eventId).first().asFlow().map { it.obj }

/** The database holder of the stored photo counts and visit reports. */
val GalleryPhotoSizeRepository.realmProvider: KeyStoreHolder get() = photoSizeStore

/** Whether the user's subscription is active, again after each change. */
fun SubscriptionRepository.observeSubscribed(): Flow<*> = observeSubscriptionStatus()

/** Whether the photo is published (shown in the online gallery). */
val Gallery.published: Boolean get() = showGallery

/**
 * Uploads [files] to session [eventId] one at a time (the temporary S3 credentials, the S3 upload,
 * POST media-link; FileUploadLoop), counting [remaining] down; emits the count left after each.
 */
@Suppress("UNCHECKED_CAST")
fun MediaRepository.uploadSessionImages(files: List<File>, eventId: String, remaining: MutableStateFlow<Int>): Flow<Any?> =
    flow { FileUploadLoop(this as FlowCollector<Int>, files, this@uploadSessionImages, eventId, remaining) }

/** Tracks [metaData] as the view model's event ([MixPanelVM.trackViewModelEvent]), as the share steps name it. */
fun trackViewModelEvent(logger: MixPanelVM, metaData: Map<String, Any?>) = logger.trackViewModelEvent(metaData)
