package app.camera2

import android.content.BroadcastReceiver
import android.content.Context
import android.content.IntentFilter
import android.hardware.usb.UsbDevice
import android.util.Log
import androidx.core.content.ContextCompat
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.billing.PreferenceStore
import app.repo.EventDatabaseProvider
import app.repo.ImageCleaner
import app.sync2.CoroutineSuspendable
import app.sync2.MediaRepository
import com.torneto.quickfire.worker.CameraWorker
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CancellationException

/** The camera's device info, object info and downloaded photo under the names the worker's callbacks use. */
typealias DeviceInfo = device.DeviceInfo
typealias CameraObject = camera.ImageItem
typealias ImageDownloadResult = camera.ImageDownloadResult

/** The chosen session's id (EVENT_ID); null before one is chosen. */
fun PreferenceStore.eventIdFlow(): Flow<String?> = currentGalleryId

/** Forgets the chosen session. */
suspend fun PreferenceStore.clearEventId() {
    @Suppress("UNCHECKED_CAST")
    app.dataStore.edit { it.remove(PreferenceStore.EVENT_ID as Preferences.Key<String>) }
}

/** The worker's session repository's database, under the names the session step reads it by. */
val CoroutineSuspendable.realmProvider: EventDatabaseProvider get() = userDataSource

fun EventDatabaseProvider.realm() = getDatabase()

/** The photo store, under the names the upload step reads it by. */
val MediaRepository.database: ImageCleaner get() = eventImageDao

val ImageCleaner.realm get() = getDao()

/** Registers [receiver] for the system's USB broadcasts (API 33 asks whether it is exported). */
fun Context.registerReceiverCompat(receiver: BroadcastReceiver, filter: IntentFilter) {
    ContextCompat.registerReceiver(this, receiver, filter, ContextCompat.RECEIVER_EXPORTED)
}

/** The end of the worker's USB device channel ([kind] 0): logged, with its cause. */
internal class DeviceChannelHandler(
    private val kind: Int,
    private val worker: CameraWorker,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (FlowCollector<UsbDevice?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<UsbDevice?>, cause: Throwable?) {
        require(kind == 0) { "DeviceChannelHandler kind $kind" }
        if (cause != null && cause !is CancellationException) worker.logger.error("CameraWorker", "deviceChannel: completed with error", cause)
        Log.d("CameraWorker", "deviceChannel: completed")
    }
}
