/*
 * Runs a long-lived background worker that watches an attached USB camera, picks out photos it has
 * not handled yet, saves and uploads them for the chosen session, and reports connections and
 * captures to Mixpanel. doWork launches a device-status broadcaster, a first-upload check and a
 * per-session image observer, and starts the WorkerHelper, whose listener calls back into the
 * worker through the companion's entry points (connect, filterHandlers, handleImageDownloaded,
 * handleFailure, handleReady). deviceInfo must be set by connect before any photo gets through
 * filtering or is saved, since both steps do nothing without it. seenHashes keeps a photo from
 * passing the filter twice until stopProcess clears it. observeEvent keeps eventId current, and
 * listenUploadImage polls the images of that id.
 */
package com.torneto.quickfire.worker

import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.content.pm.ServiceInfo
import android.net.Uri
import android.os.Build
import android.os.Build.VERSION.SDK_INT
import android.util.Log
import androidx.core.app.NotificationCompat
import androidx.work.CoroutineWorker
import androidx.work.ForegroundInfo
import androidx.work.WorkManager
import androidx.work.WorkerParameters
import callback.HandlersCallbacks
import camera.DeviceInfo
import camera.ImageDownloadResult
import camera.ImageItem
import com.torneto.quickfire.R
import com.mixpanel.android.mpmetrics.MixpanelAPI
import app.sync2.CoroutineSuspendable
import app.sync2.RepositoryMarker
import app.sync2.SyncStateListener
import app.analytics.EventDeviceInfo
import app.analytics.EventObjectInfo
import app.billing.ActionChannel
import app.billing.ErrorLogger
import app.billing.NetworkStatusManager
import app.billing.PreferenceStore
import app.billing.ProcessingState
import app.billing.StorageState
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import org.json.JSONArray
import org.json.JSONObject
import util.cameraId
import util.createErrorLogger
import util.hashKey
import util.mixpanelHelper
import util.people
import util.trackEvent
import app.camera2.CameraWorkerCallbacks
import app.camera2.WorkerHelper
import app.camera2.CameraWorkerStarter
import app.camera2.EventIdCollector
import app.camera2.PendingCountTransform
import app.camera2.SaveImageJob
import app.camera2.ShowDialogAction
import app.camera2.UploadImageJob
import app.camera2.clearEventId
import app.camera2.eventIdFlow
import app.camera2.handleUsbIntent
import app.camera2.realm
import app.camera2.realmProvider
import app.sync2.MediaRepository
import android.content.BroadcastReceiver
import android.hardware.usb.UsbManager
import com.torneto.quickfire.App
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.coroutineScope
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapConcat
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map

class CameraWorker(
    appContext: Context,
    params: WorkerParameters,
    private val userService: SyncStateListener,
    private val imageService: RepositoryMarker,
    private val eventService: CoroutineSuspendable,
    private val dataStoreHelper: PreferenceStore,
    private val networkStatusManager: NetworkStatusManager,
    private val storageManager: StorageState,
    uploadImageManager: ProcessingState,
    val checklistHelper: ActionChannel,
    mixpanelAPI: MixpanelAPI,
) : CoroutineWorker(appContext, params) {

    private val mixpanelAPIHelper = mixpanelAPI.mixpanelHelper("CameraWorker")
    private val notificationManager =
        appContext.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
    /**
     * Shared with the app.camera2 steps through errorLogger, so their errors and this class's end
     * up in the same log.
     */
    val logger: ErrorLogger = createErrorLogger()
    /**
     * Set by onDeviceConnected and reset to null by handleFailure; while null, onHandlersFilter
     * passes nothing on and onImageDownloaded saves nothing.
     */
    var deviceInfo: DeviceInfo? = null

    private var lastEventId: String? = null
    /**
     * Written by observeEvent (blank ids become null) and read on every pass of listenUploadImage,
     * which does nothing while it is null.
     */
    var eventId: String? = null
    /**
     * Stays null until checkFirstTimeUpload finishes, and also stays null if the observed flow
     * fails or ends without a non-null value.
     */
    private var isFirstTimeUpload: Boolean? = null

    /**
     * Together with firstFilteredHash, records the hashes of only the first roll this worker
     * filters; stopProcess does not reset it.
     */
    private var isFirstFilter = true
    private val firstFilteredHash = mutableListOf<String>()
    /**
     * Hashes of every roll item already offered to onHandlersFilter, whether or not it was passed
     * on; cleared only by stopProcess.
     */
    private val seenHashes = mutableSetOf<String>()

    /**
     * The listener is attached inside apply, so it is in place before workerHelper.start() in
     * doWork can report anything.
     */
    private val workerHelper = WorkerHelper(appContext, logger).apply {
        Log.d("WorkerHelper", "Setting camera listener")
        cameraListener = CameraWorkerCallbacks(this@CameraWorker)
    }
    private val handlersCallbacks = HandlersCallbacks(this)

    /**
     * Every path ends in Result.failure. withContext waits for its launched children, and
     * monitorDevice only returns once isStopped is true, so the block lasts until the worker is
     * stopped. A throw in any child cancels the others and lands in the catch below.
     */
    override suspend fun doWork(): Result {
        Log.d("CameraWorker", "doWork: beginning the task")
        try {
            // running the process in background
            withContext(Dispatchers.IO) {
                launch { monitorDevice() }
                launch { checkFirstTimeUpload() }
                launch { listenUploadImage() }
                workerHelper.start()
            }
            // supaya worker gk mati
            while (!isStopped) {
                delay(500)
            }
            logger.log("CameraWorker", "doWork: Camera Worker reach the end", null)
            return Result.failure()
        } catch (error: Throwable) {
            logger.log("CameraWorker", "doWork: main error", error)
            return Result.failure()
        }

    }

    /**
     * checking isFirstTimeUploadChecker from userService
     */
    private suspend fun checkFirstTimeUpload() {
        // The user sync is collected to completion first, so the first-upload flag is read after
        // it; a sync error is only printed, and the check then goes on.
        userService.syncUser()
            .flowOn(Dispatchers.IO)
            .catch { it.printStackTrace() }
            .collect()
        isFirstTimeUpload = userService.observeFirstTimeUpload()
            .filterNotNull()
            .flowOn(Dispatchers.IO)
            .catch { it.printStackTrace() }
            .firstOrNull()
        Log.d("Checklist", "isFirstTimeUploadChecker result: $isFirstTimeUpload")
    }

    /**
     * listening the images of the current eventID, setiap 2 detik
     */
    private suspend fun listenUploadImage() {
        Log.d("CameraWorker", "listenUploadImage: running upload process")
        // Polls every 2 seconds. Each pass takes the current eventId, logs whether it has pending
        // uploads, and collects observeImages for it; the 2-second delay follows only once that
        // collection ends or fails.
        while (true) {
            if (isStopped) {
                Log.d("CameraWorker", "listenUploadImage: stop upload process")
                return
            }
            eventId?.let {
                val networkStatus = networkStatusManager.networkStatus.value
                val isPendingImages = checkPendingImagesFlow(it)
                Log.d("ChecklistHelperNav", "isShowDialog isPending $isPendingImages")

                imageService.observeImages(it)
                    .onEach { images ->
                        Log.d("ChecklistHelperNav", "isShowDialog isPending $isPendingImages: $images")
                    }
                    .onCompletion { cause ->
                        if (cause != null) {
                            logger.log("CameraWorker", "listenUploadImage: completed with error", cause)
                        }
                    }
                    .catch { error ->
                        logger.log("CameraWorker", "listenUploadImage: network $networkStatus", error)
                    }
                    .collect()

                Log.d("CameraWorker", "Camera Worker completed")
                delay(2000)
            }
            // Covers a missing id, and also an id that became null during the pass, which then
            // adds a second delay.
            if (eventId == null) delay(2000)
        }

    }

    /**
     * Takes only the first emitted count. For example, 3 gives true and 0 gives false. first()
     * throws if the flow ends without emitting.
     */
    private suspend fun checkPendingImagesFlow(eventId: String): Boolean {
        var pendingImagesCount = 0L
        imageService.observePendingImageCount(eventId)
            .onEach { count -> pendingImagesCount = count }
            .first()
        Log.d("ChecklistHelperNav", "hasPendingImages for eventID $eventId: ${pendingImagesCount > 0}")
        return pendingImagesCount > 0
    }

    // ── callback from WorkerHelper to CameraWorker ────────
    private suspend fun onDeviceConnected(info: DeviceInfo) {
        Log.d("CameraWorker", "onDeviceInfo: ${info.cameraId()}")
        deviceInfo = info
        val foregroundInfo =
            createServiceNotification("Camera connected", "Start shooting to upload photos.")
        setForeground(foregroundInfo)

        // Mixpanel camera Connected, payload : model,manufacturer, deviceinfo
        mixpanelAPIHelper.trackEvent(
            mapOf(
                "Name" to "Camera Connected",
                "Camera Model" to info.model,
                "Camera ID" to info.cameraId(),
                "Camera Device Version" to info.deviceVersion,
                "Camera Serial Number" to info.serialNumber,
                "Camera Manufacture" to info.manufacturer,
            )
        )

        // Mixpanel People
        val mixpanelPeople = mixpanelAPIHelper.people()
        val cameraArray = JSONArray().also {
            it.put(JSONObject().apply {
                put("Model", info.model)
                put("Manufacture", info.manufacturer)
            })
        }
        // union adds this model and manufacturer pair to the user's "Camera" list property without
        // creating a duplicate entry.
        mixpanelPeople.union("Camera", cameraArray)
    }

    // todo: check if context safe?
    private fun createServiceNotification(title: String, message: String): ForegroundInfo {
        val channelId = "Camera_Service"
        val cancel = "Stop"
        // This PendingIntent can be used to cancel the worker
        val intent = WorkManager.getInstance(applicationContext).createCancelPendingIntent(id)
        // Create a Notification channel
        if (SDK_INT >= Build.VERSION_CODES.O) {
            // Creating a channel whose id already exists does not change it, so calling this on
            // each update is harmless.
            val channel = NotificationChannel(
                channelId, "Camera Service", NotificationManager.IMPORTANCE_LOW
            )
            notificationManager.createNotificationChannel(channel)
        }
        // This PendingIntent can be used to call this activity
        val contentIntent = PendingIntent.getActivity(
            applicationContext,
            0,
            Intent(Intent.ACTION_VIEW, Uri.parse("example://service")).setFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
            ),
            PendingIntent.FLAG_UPDATE_CURRENT or PendingIntent.FLAG_IMMUTABLE
        )
        val notification = NotificationCompat.Builder(applicationContext, channelId)
            .setContentTitle(title).setTicker(title).setContentText(message)
            .setSmallIcon(R.drawable.playstore_logo).setOngoing(true)
            .addAction(android.R.drawable.ic_delete, cancel, intent).setContentIntent(contentIntent)
            .setOnlyAlertOnce(true)
            .build()

        // From Android Q on, the connected-device service type is declared alongside the
        // notification; older versions take only the id and the notification.
        return if (Build.VERSION_CODES.Q <= SDK_INT) {
            ForegroundInfo(
                250295, notification, ServiceInfo.FOREGROUND_SERVICE_TYPE_CONNECTED_DEVICE
            )
        } else {
            Log.w("CameraWorker", "ForegroundInfo: launch without service type")
            ForegroundInfo(250295, notification)
        }
    }

    /**
     * Uses one fixed id, so a new error notification replaces the previous one instead of
     * stacking; auto-cancel removes it when tapped.
     */
    private fun showErrorNotification(title: String, message: String) {
        val id = "Camera_Error"
        // Create a Notification channel
        if (SDK_INT >= Build.VERSION_CODES.O) {
            val channel = NotificationChannel(
                id, "Camera Error", NotificationManager.IMPORTANCE_DEFAULT
            )
            notificationManager.createNotificationChannel(channel)
        }
        val notification = NotificationCompat.Builder(applicationContext, id)
            .setPriority(NotificationCompat.PRIORITY_DEFAULT)
            .setContentTitle(title)
            .setTicker(title)
            .setContentText(message)
            .setSmallIcon(R.drawable.info_black_outline)
            .setAutoCancel(true)
            .build()
        notificationManager.notify(300295576, notification)
    }

    /**
     * Filters a roll listing down to items not offered before and not yet known for this camera.
     * Example: with seenHashes {A}, roll [A,B] passes on at most [B], and seenHashes becomes
     * {A,B}; a following roll [A,B,C] passes on at most [C].
     */
    private suspend fun onHandlersFilter(rollImages: List<ImageItem>): List<ImageItem> {
        if (isFirstFilter) {
            isFirstFilter = false
            firstFilteredHash.clear()
            firstFilteredHash.addAll(rollImages.map { it.hashKey() })
        }

        // Listeners get the full, unfiltered roll, and it is posted only when a subscriber exists.
        if (EventBus.getDefault().hasSubscriberForEvent(EventObjectInfo::class.java)) {
            EventBus.getDefault().post(EventObjectInfo(rollImages))
        }

        var before = rollImages.filter { item ->
            item.hashKey() !in seenHashes
        }

        // Hashes are recorded even for items the repository step drops below. An item seen while
        // deviceInfo is null is not offered again until stopProcess clears the set.
        rollImages.forEach { seenHashes.add(it.hashKey()) }

        // this must always using cameraID
        // if cameraID is null, no image is passed on
        before = deviceInfo?.let { deviceInfo ->
            imageService.filterNewImages(deviceInfo.cameraId(), before).firstOrNull()
        } ?: emptyList()
        Log.d("CameraWorker", "onHandlersFilter: before ${rollImages.size} after ${before.size}")

        return before

    }

    /**
     * saves the downloaded image once the deviceInfo is known and tracks it in Mixpanel
     */
    private suspend fun onImageDownloaded(downloadedImage: ImageDownloadResult) {
        Log.d("CameraWorker", "onImageDownloaded: ${downloadedImage.image.filename}")
        deviceInfo?.let { deviceInfo ->
            Log.d(
                "CameraWorker",
                "onImageDownloaded: deviceInfo found let save image to database"
            )
            // The storage check runs before the image is turned into a saved record.
            storageManager.checkStorage()

            flow(SaveImageJob(deviceInfo, downloadedImage, this@CameraWorker))
                .onStart {
                    Log.d("CameraWorker", "onImageDownloaded: camera ${deviceInfo.cameraId()}")
                }
                .onStart {
                    Log.d("CameraWorker", "onImageDownloaded: eventID $eventId")
                }
                .onEach { image -> mediaRepository.saveImage(image).also { existingImageIds.add(image.id) } }
                .flatMapConcat(UploadImageJob(this@CameraWorker))
                .catch { error ->
                    logger.log("CameraWorker", "onImageDownloaded: save image error", error)
                }
                .firstOrNull()

            mixpanelAPIHelper.trackEvent(
                mapOf(
                    "Name" to "Image Capture",
                    "Camera Model" to deviceInfo.model,
                    "Camera ID" to deviceInfo.cameraId(),
                    "Camera Device Version" to deviceInfo.deviceVersion,
                    "Camera Serial Number" to deviceInfo.serialNumber,
                    "Camera Manufacture" to deviceInfo.manufacturer,
                    "Image Filename" to downloadedImage.image.filename,
                    "Image Handler ID" to downloadedImage.image.handlerId,
                    "Image Format" to downloadedImage.image.format,
                    "Image Size" to downloadedImage.image.size,
                    "Image Width" to downloadedImage.image.width,
                    "Image Height" to downloadedImage.image.height,
                    "Image Dep" to downloadedImage.image.depth,
                    "Image Sequence" to downloadedImage.image.sequence,
                )
            )
        }

    }

    /**
     * Posts the current deviceInfo, null included, every 500 ms while someone subscribes, so
     * listeners see both connects and disconnects within about half a second.
     */
    private suspend fun monitorDevice() {
        while (true) {
            if (isStopped) {
                return
            }
            if (EventBus.getDefault().hasSubscriberForEvent(EventDeviceInfo::class.java)) {
                EventBus.getDefault().post(EventDeviceInfo(deviceInfo))
            }
            delay(500)
        }
    }

    /**
     * stop process from workerHelper
     */
    private fun stopProcess() {
        workerHelper.stop()
        seenHashes.clear()
        Log.d("CameraWorker", "stopProcess: stop the process from worker helper")
    }
    // ── what the worker's steps (app.camera2) read and call ────────
    val errorLogger: ErrorLogger get() = logger
    val helper: WorkerHelper get() = workerHelper
    val preferenceStore: PreferenceStore get() = dataStoreHelper
    /**
     * The cast throws ClassCastException when the injected image service is not a MediaRepository.
     */
    val mediaRepository: MediaRepository get() = imageService as MediaRepository
    val eventRepository: CoroutineSuspendable get() = eventService

    /** The stored session as last read; blank when none is chosen. */
    var currentEventId: String? = null

    /** The chosen upload size of the current session ("mini" to "original"), or null. */
    var imageSize: String? = null
    /**
     * Set back to false by handleReady.
     */
    var isInitializing = false

    /** The photos this worker saved from the camera: their links to the session wait for upload. */
    val existingImageIds = mutableListOf<String>()
    /**
     * Cleared by handleFailure.
     */
    val pendingDownloads = mutableListOf<ImageDownloadResult>()

    /**
     * A SupervisorJob keeps one failed broadcast or device update from cancelling the others.
     * start cancels this scope when the worker ends.
     */
    private val receiverScope = CoroutineScope(SupervisorJob() + Dispatchers.IO)

    /** Hears the answer to the USB permission request and the camera's detach. */
    val receiver = object : BroadcastReceiver() {
        // onReceive runs on the main thread, so the intent is handed off to the IO scope for
        // handling.
        override fun onReceive(context: Context, intent: Intent) {
            receiverScope.launch { handleUsbIntent(intent) }
        }
    }

    /**
     * Only builds the ForegroundInfo; the caller must pass it to setForeground for it to appear.
     */
    fun showDialog(title: String, message: String): ForegroundInfo = createServiceNotification(title, message)

    fun stop() = stopProcess()

    /**
     * Takes an attached camera (Canon, Nikon, Sony or Fujifilm, with three endpoints on its first
     * interface): one the app may use goes to the app's device channel, for another the user is
     * asked, and the answer comes back to [receiver].
     */
    fun searchCameras() {
        val usbManager = applicationContext.getSystemService(Context.USB_SERVICE) as UsbManager
        val camera = usbManager.deviceList.values.firstOrNull {
            // Only the first matching device is taken. runCatching turns a device with no
            // interface 0 into a count of 0, so that device is skipped instead of throwing.
            it.vendorId in CAMERA_VENDORS && runCatching { it.getInterface(0).endpointCount }.getOrDefault(0) == 3
        } ?: return
        if (usbManager.hasPermission(camera)) {
            receiverScope.launch { (applicationContext as App).updateUsbDevice(camera) }
        } else {
            // The intent is limited to this package. FLAG_MUTABLE lets the system fill in the
            // device and grant extras that the receiver reads.
            val permission = Intent("app.thehoncho.cameratools.USB_PERMISSION").setPackage(applicationContext.packageName)
            usbManager.requestPermission(
                camera,
                PendingIntent.getBroadcast(applicationContext, 0, permission, PendingIntent.FLAG_MUTABLE),
            )
        }
    }

    /** Drops the chosen session from the store once it is no longer available. */
    suspend fun observeAvailableEvents() {
        // combine re-checks whenever the stored id or the event table changes. For example, with
        // stored id "e1" and event e1 marked unavailable, the id is cleared. An id that matches no
        // event is left as is.
        val realm = eventRepository.realmProvider.realm()
        combine(preferenceStore.eventIdFlow(), realm.query(EventEntity::class).asFlow()) { eventId, events ->
            events.list.any { it.id == eventId && !it.available }
        }.collect { unavailable -> if (unavailable) preferenceStore.clearEventId() }
    }

    /** Follows the chosen session and the upload size its settings give. */
    suspend fun observeEvent() {
        // Null is mapped to "", so null and blank count as the same value for
        // distinctUntilChanged. flatMapLatest cancels the previous session's collector whenever
        // the id changes.
        preferenceStore.eventIdFlow()
            .map { it ?: "" }
            .distinctUntilChanged()
            .flatMapLatest { id -> flow<Any?> { EventIdCollector(this@CameraWorker)(this, id) } }
            .collect { settings ->
                eventId = currentEventId?.takeIf { it.isNotBlank() }
                // The first selected size in order from original down to mini wins. For example,
                // large and small both selected gives "large". No selection, or settings that are
                // not an EventSettingEntity, give null.
                imageSize = (settings as? EventSettingEntity)?.uploadResolution?.let { resolution ->
                    listOf(
                        "original" to resolution.original, "large" to resolution.large, "medium" to resolution.medium,
                        "small" to resolution.small, "mini" to resolution.mini,
                    ).firstOrNull { it.second?.selected == true }?.first
                }
            }
    }

    /** Shows the checklist's upload step while the current session has photos waiting. */
    suspend fun pendingImages() {
        // Same id handling as observeEvent. Each new count sends ShowDialogAction true when above
        // zero, so the step also hides again once the count drops to 0.
        preferenceStore.eventIdFlow()
            .map { it ?: "" }
            .distinctUntilChanged()
            .flatMapLatest { id -> flow { PendingCountTransform(this@CameraWorker)(this, id) } }
            .collect { count -> ShowDialogAction(this, count > 0).emit(Unit) }
    }

    companion object {
        /**
         * USB vendor ids that searchCameras accepts.
         */
        val CAMERA_VENDORS = setOf(1193, 1200, 1356, 1227)

        /**
         * The companion functions below give code outside the class access to the worker's private
         * handlers.
         */
        fun showError(worker: CameraWorker, title: String, message: String) = worker.showErrorNotification(title, message)

        /** A camera that failed is dropped; the next attach starts afresh. */
        fun handleFailure(worker: CameraWorker) {
            // With deviceInfo null, filtering and saving stop until the next connect sets it
            // again.
            worker.deviceInfo = null
            worker.pendingDownloads.clear()
        }

        suspend fun filterHandlers(worker: CameraWorker, items: List<ImageItem>) = worker.onHandlersFilter(items)

        suspend fun handleImageDownloaded(worker: CameraWorker, download: ImageDownloadResult) =
            worker.onImageDownloaded(download)

        suspend fun connect(worker: CameraWorker, info: DeviceInfo) = worker.onDeviceConnected(info)

        fun handleReady(worker: CameraWorker) {
            worker.isInitializing = false
        }

        fun initialize(worker: CameraWorker) = worker.helper.initialize()

        /**
         * Runs the worker's observers until the worker ends, then lets go of its receiver, stops
         * the camera's session (stopProcess) and tells the UI that no camera is connected.
         */
        suspend fun start(worker: CameraWorker) {
            // The finally block runs on normal end, on error and on cancellation.
            // unregisterReceiver throws if the receiver was never registered, which runCatching
            // absorbs so the remaining cleanup still runs.
            try {
                coroutineScope { CameraWorkerStarter(worker)(this) }
            } finally {
                runCatching { worker.applicationContext.unregisterReceiver(worker.receiver) }
                worker.receiverScope.cancel()
                worker.stop()
                // A null payload tells subscribers that no camera is connected.
                EventBus.getDefault().post(EventDeviceInfo(null))
            }
        }
    }
}
