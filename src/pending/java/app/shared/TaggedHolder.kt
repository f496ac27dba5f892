/*
 * Holds three untyped slots plus an integer kind, so one class can act as several small helpers:
 * builders, completion callbacks, a cached output lookup, a camera size filter, layout measuring,
 * database access, location lookup and an image decode setup. Each constructor sets kind and fills
 * the slots in the layout that a group of methods expects; those methods cast the slots back to
 * concrete types, so a method called on a holder built by the wrong constructor fails with
 * ClassCastException. onFailure, releaseResources and toString branch on kind; most other methods
 * rely only on the slot layout. The build methods check every required slot before building, and
 * setters reject null at once.
 */
package app.shared

import allowlist.CodecAllowList
import android.content.ClipDescription
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.ImageFormat
import android.graphics.SurfaceTexture
import android.graphics.drawable.Drawable
import android.location.Location
import android.location.LocationManager
import android.net.Uri
import android.os.Build
import android.os.Handler
import android.os.Parcel
import android.os.RemoteException
import android.util.Log
import android.util.Size
import android.view.Surface

import androidx.lifecycle.b0_2
import androidx.lifecycle.j1_2
import androidx.lifecycle.m1_2
import androidx.lifecycle.o1_2
import androidx.lifecycle.q1_2
import androidx.lifecycle.q_2
import androidx.lifecycle.z_2
import androidx.work.WorkerParameters
import androidx.work.multiprocess.RemoteListenableWorker

import bitmaps.BitmapConfigUtils

import camera.CameraInitException
import camera.CameraLookupException
import camera.CaptureOutcome
import camera.DeviceKey
import camera.RequestCancelledException
import camera.SurfaceResult

import cameracore.CameraController
import cameracore.CaptureConfig
import cameracore.ImmutableOutputSpec
import cameracore.OutputSpec
import cameracore.OutputSpecProvider
import cameracore.VideoProfile

import cameraoutput.CameraTarget

import cameraquirk.DeviceQuirks
import cameraquirk.ExcludedSupportedSizesQuirk
import cameraquirk.ExtraSizesQuirk

import capture.CaptureTracker

import checks.Preconditions

import com.google.common.collect.i_2

import completer.Completer
import completer.CompleterResolver

import constraint.Widget
import constraint.WidgetContainer

import core.CameraFactory
import core.DispatchTask

import database.Database
import database.DatabaseQuery
import database.EntityInserter

import dbutil.QueryHelper

import extrakeys.ExtraKey

import extras.Extras
import extras.MutableExtras

import functional.ResultConsumer

import future.CancelableFuture

import futures.ResultCallback

import gate.LimitedHardwareGate

import handlerfuture.HandlerFuture

import helpers.ClassMapping
import helpers.ExecutorHelper

import imageload.CachePolicy
import imageload.DecodeOptions
import imageload.ErrorResult
import imageload.ImageRequest
import imageload.MissingDataException

import imagesize.Dimension
import imagesize.Scale
import imagesize.TargetSize

import imageutil.BitmapConfigs
import imageutil.BitmapFlags
import imageutil.HardwareGate
import imageutil.NetworkState
import imageutil.RequestDrawables

import inputcontent.ContentInfoSource

import java.util.ArrayList
import java.util.Collections
import java.util.HashMap
import java.util.HashSet
import java.util.LinkedHashMap
import java.util.LinkedHashSet
import java.util.concurrent.Callable

import kotlin.jvm.internal.l_2

import loader.ImageLoaderCore

import measure.MeasureSpec
import measure.Measurer

import app.mapping.AudioSpec
import media.MediaSpec
import media.VideoSpec

import priority.Priority

import remoteparcel.WorkerRequestParcel

import remotework.ListenableWorkerProxy
import remotework.RemoteDispatcher
import remotework.RemoteWorkerBinder
import remotework.WorkCallback

import resources.ResourceHolder

import runnables.CancelTask

import runtime.FixedHardwareGate
import runtime.ValueState

import scheduling.SchedulerConfig

import statevalue.MutableValueState
import statevalue.MutableValueStateImpl

import support.ModelType
import support.ParcelHelper

import transport.TransportEvent

import twilight.TwilightState

import workmanager.WorkRuntime

class TaggedHolder : ContentInfoSource, ResultCallback<Any?>, CompleterResolver<Any?>, OutputSpecProvider,
    ResourceHolder, RemoteDispatcher<RemoteWorkerBinder> {

    /**
     * The meaning of first, second and third depends entirely on which constructor ran; every
     * method reads them through casts, so a change to any constructor's layout must match the
     * methods that use it.
     */
    var first: Any? = null
    var second: Any? = null
    var third: Any? = null
    /**
     * Read by onFailure, releaseResources and toString to choose a branch; values 3, 5, 6 and 11
     * pick callback behaviour, and 20 turns on the custom toString.
     */
    var kind: Int = 0

    /**
     * The arguments are rotated: the first argument goes into third, the second into first and the
     * third into second; use the five-argument form to store them in order.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int) {
        this.kind = kind
        this.third = first
        this.first = second
        this.second = third
    }

    /**
     * marker is never read; it only separates this overload from the rotating four-argument one,
     * and the Intent constructor relies on this in-order layout.
     */
    constructor(first: Any?, second: Any?, third: Any?, kind: Int, marker: Int) {
        this.kind = kind
        this.first = first
        this.second = second
        this.third = third
    }

    /**
     * marker is ignored; kind 28 is one of the values for which the kind-only constructor leaves
     * all three slots null.
     */
    constructor(marker: Any?) : this(28)

    /**
     * Kind 18 pairs with observeLifecycle; the no-argument Handler binds to the calling thread's
     * Looper, so this must be built on a thread that has one.
     */
    constructor(provider: z_2) {
        kind = 18
        this.first = b0_2(provider)
        this.second = Handler()
    }


    /**
     * A null name is rejected here, so the check in buildTransportEvent only catches a name that
     * was never set.
     */
    fun setBackendName(backendName2: String?) {
        if (backendName2 == null) {
            throw NullPointerException("Null backendName")
        } else {
            first = backendName2
        }
    }

    fun setPriority(priority: Priority?) {
        if (priority == null) {
            throw NullPointerException("Null priority")
        } else {
            third = priority
        }
    }

    /**
     * The minimum sizes are zeroed while the new width and height are set and then put back, after
     * which the container in third (kind 16) is laid out again.
     */
    fun remeasure(widget: WidgetContainer, widthModeIn: Int, heightModeIn: Int) {
        // keep the minimum sizes aside while the new size is applied
        val width = widget.minWidth
        val height = widget.minHeight
        widget.minWidth = 0
        widget.minHeight = 0
        widget.setWidth(widthModeIn)
        widget.setHeight(heightModeIn)
        // A saved minimum that is not positive is restored as 0: a saved 40 comes back as 40, a
        // saved -5 comes back as 0.
        widget.minWidth = if (width > 0) width else 0 // backup or zero
        widget.minHeight = if (height > 0) height else 0 // backup or zero
        (third as WidgetContainer).layout()
    }

    /**
     * The list in first is cleared before each scan, so repeated calls do not pile up duplicates;
     * a child is kept when either of its two dimension modes equals 3.
     */
    fun collectMatchingChildren(constraintWidget: WidgetContainer) {
        (first as ArrayList<Widget>).clear()
        val childCount: Int = constraintWidget.children.size
        for (i in 0 until childCount) {
            val child: Widget = constraintWidget.children[i] as Widget
            val horizontalRuleContext: IntArray = child.dimensionModes
            if (horizontalRuleContext[0] == 3 || horizontalRuleContext[1] == 3) {
                (first as ArrayList<Widget>).add(child)
            }
        }
        // This flag is set after every scan, even when no child matched.
        constraintWidget.dependencyGraph.needsRebuild = true
    }

    /**
     * Goes through the same cache as hasOutputFor, so both calls agree for any encoding type.
     */
    override fun getOutputSpec(index: Int): OutputSpec? {
        return findOrCacheOutput(index)
    }

    /**
     * Looks up the work record whose id is in second, packs its worker class name with the
     * worker's parameters into bytes, and sends token, bytes and callback in one transaction with
     * no reply parcel.
     */
    @Throws(RemoteException::class)
    override fun startRemoteWork(
        clientImpl: RemoteWorkerBinder,
        mCamera2CaptureCallback: WorkCallback,
    ) {
        val pluginId = (first as WorkRuntime).database.workRecordDao().findRecord(second as String)
        val parameters: WorkerParameters = (third as RemoteListenableWorker).e
        val byteArray = ParcelHelper.marshall(
            WorkerRequestParcel(pluginId.workerClassName, parameters)
        )
        val proxy = clientImpl as ListenableWorkerProxy
        val obtainFromPool: Parcel = Parcel.obtain()
        try {
            // The receiving stub checks this token against its interface name, so it must match
            // exactly.
            obtainFromPool.writeInterfaceToken("androidx.work.multiprocess.IListenableWorkerImpl")
            obtainFromPool.writeByteArray(byteArray)
            obtainFromPool.writeStrongInterface(mCamera2CaptureCallback)
            proxy.remote.transact(1, obtainFromPool, null, 1)
        } finally {
            // Recycling in finally returns the pooled parcel even when transact throws
            // RemoteException.
            obtainFromPool.recycle()
        }
    }

    /**
     * Returns null whatever kind this holder has.
     */
    override fun getDefaultValue(): Any? {
        return null
    }

    /**
     * The content accessors read fixed slots: the uri from first, the description from second and
     * the link uri from third.
     */
    override fun getUri(): Uri? {
        return first as Uri?
    }

    /**
     * The underlying provider in first is asked first; only when it reports output is the filtered
     * cache consulted, and an entry emptied by filtering counts as no output.
     */
    override fun hasOutputFor(encodingType: Int): Boolean {
        if (!(first as OutputSpecProvider).hasOutputFor(encodingType)) {
            return false
        }
        return findOrCacheOutput(encodingType) != null
    }

    /**
     * Intentionally empty.
     */
    override fun release2() {}

    override fun getLinkUri(): Uri? {
        return third as Uri?
    }

    override fun getDescription(): ClipDescription? {
        return second as ClipDescription?
    }

    /**
     * Starts from a copy of the given sizes, may append extra sizes, then removes the sizes known
     * to be excluded for this camera and format; the input array is not changed.
     */
    fun filterSizes(sizes: Array<Size>, format: Int): Array<Size> {
        val outputSizes = mutableListOf(*sizes)
        // second holds the ExtraSizesQuirk read by the cameraId constructor; when the quirk is
        // absent, no sizes are ever added.
        if ((second as ExtraSizesQuirk?) != null) {
            // Extra sizes are only added for the PRIVATE format on one brand and model pair; every
            // other case yields an empty array.
            val extraSizes: Array<Size> = if (format == ImageFormat.PRIVATE
                && "motorola".equals(Build.BRAND, ignoreCase = true)
                && "moto e5 play".equals(Build.MODEL, ignoreCase = true)
            ) {
                arrayOf(
                    Size(1920, 1080),
                    Size(1440, 1080),
                    Size(1280, 720),
                    Size(960, 720),
                    Size(864, 480),
                    Size(720, 480)
                )
            } else {
                arrayOf()
            }
            if (extraSizes.isNotEmpty()) {
                outputSizes.addAll(extraSizes)
            }
        }
        val target = third as CameraTarget
        val cameraId = target.cameraId
        // The exclusion quirk is looked up globally on every call; without it nothing is removed,
        // and with it the first matching device branch below decides the list.
        val quirk = DeviceQuirks.get(ExcludedSupportedSizesQuirk::class.java) as ExcludedSupportedSizesQuirk?
        val excludedSizes: List<Size> = if (quirk == null) {
            ArrayList()
        } else if ("OnePlus".equals(Build.BRAND, ignoreCase = true) && "OnePlus6".equals(
                Build.DEVICE, ignoreCase = true
            )
        ) {
            ArrayList<Size>().apply {
                if (cameraId == "0" && format == ImageFormat.JPEG) {
                    add(Size(4160, 3120))
                    add(Size(4000, 3000))
                }
            }
        } else if ("OnePlus".equals(
                Build.BRAND,
                ignoreCase = true
            ) && "OnePlus6T".equals(Build.DEVICE, ignoreCase = true)
        ) {
            ArrayList<Size>().apply {
                if (cameraId == "0" && format == ImageFormat.JPEG) {
                    add(Size(4160, 3120))
                    add(Size(4000, 3000))
                }
            }
        } else if ("HUAWEI".equals(
                Build.BRAND, ignoreCase = true
            ) && "HWANE".equals(Build.DEVICE, ignoreCase = true)
        ) {
            ArrayList<Size>().apply {
                // On this device only PRIVATE and YUV_420_888 on camera "0" lose the two square
                // sizes.
                if (cameraId == "0" && (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888)) {
                    add(Size(720, 720))
                    add(Size(400, 400))
                }
            }
        } else if (ExcludedSupportedSizesQuirk.matchesFirstDevice()) {
            ArrayList<Size>().apply {
                if (cameraId == "0") {
                    if (format == ImageFormat.PRIVATE) {
                        add(Size(4128, 3096))
                        add(Size(4128, 2322))
                        add(Size(3088, 3088))
                        add(Size(3264, 2448))
                        add(Size(3264, 1836))
                        add(Size(2048, 1536))
                        add(Size(2048, 1152))
                        add(Size(1920, 1080))
                    } else if (format == ImageFormat.YUV_420_888) {
                        add(Size(4128, 2322))
                        add(Size(3088, 3088))
                        add(Size(3264, 2448))
                        add(Size(3264, 1836))
                        add(Size(2048, 1536))
                        add(Size(2048, 1152))
                        add(Size(1920, 1080))
                    }
                } else if (cameraId == "1" && (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888)) {
                    add(Size(3264, 2448))
                    add(Size(3264, 1836))
                    add(Size(2448, 2448))
                    add(Size(1920, 1920))
                    add(Size(2048, 1536))
                    add(Size(2048, 1152))
                    add(Size(1920, 1080))
                }
            }
        } else if (ExcludedSupportedSizesQuirk.matchesSecondDevice()) {
            ArrayList<Size>().apply {
                if (cameraId == "0") {
                    if (format == ImageFormat.PRIVATE) {
                        add(Size(4128, 3096))
                        add(Size(4128, 2322))
                        add(Size(3088, 3088))
                        add(Size(3264, 2448))
                        add(Size(3264, 1836))
                        add(Size(2048, 1536))
                        add(Size(2048, 1152))
                        add(Size(1920, 1080))
                    } else if (format == ImageFormat.YUV_420_888) {
                        add(Size(2048, 1536))
                        add(Size(2048, 1152))
                        add(Size(1920, 1080))
                    }
                } else if (cameraId == "1" && (format == ImageFormat.PRIVATE || format == ImageFormat.YUV_420_888)) {
                    add(Size(2576, 1932))
                    add(Size(2560, 1440))
                    add(Size(1920, 1920))
                    add(Size(2048, 1536))
                    add(Size(2048, 1152))
                    add(Size(1920, 1080))
                }
            }
        } else {
            // When the quirk exists but no device branch matches, this message is passed to l_2.T
            // and nothing is excluded.
            l_2.T(
                "ExcludedSupportedSizesQuirk",
                "Cannot retrieve list of supported sizes to exclude on this device."
            )
            Collections.emptyList<Size>()
        }

        // Size compares by width and height, so every equal entry is removed: on the first device
        // branch, camera "0" with JPEG and input 4160x3120 and 1920x1080 leaves only 1920x1080.
        if (excludedSizes.isNotEmpty()) {
            outputSizes.removeAll(excludedSizes)
        }
        // An empty result is still returned; only the message is emitted.
        if (outputSizes.isEmpty()) {
            l_2.T(
                "OutputSizesCorrector",
                "Sizes array becomes empty after excluding problematic output sizes.",
            )
        }
        return outputSizes.toTypedArray()
    }

    /**
     * Names of all missing properties are collected so a single exception lists every one, e.g.
     * with neither set the message ends "backendName priority"; the payload in second may stay
     * null.
     */
    fun buildTransportEvent(): TransportEvent {
        var missing = if ((first as String?) == null) " backendName" else ""
        if ((third as Priority?) == null) {
            missing = missing + " priority"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return TransportEvent(
            first as String,
            second as ByteArray?,
            third as Priority,
        )
    }

    /**
     * Same all-at-once check as the other builders; the flags set is passed unchecked as
     * Set<Nothing>.
     */
    @Suppress("UNCHECKED_CAST")
    fun buildTimeWindow(): SchedulerConfig {
        var missing = if ((first as Long?) == null) " delta" else ""
        if ((second as Long?) == null) {
            missing = missing + " maxAllowedDelay"
        }
        if ((third as Set<*>?) == null) {
            missing = missing + " flags"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return SchedulerConfig(first as Long, second as Long, third as Set<Nothing>)
    }

    /**
     * The MediaSpec constructor fills these three slots from a spec, so building from such a
     * holder gives back the same parts.
     */
    fun buildRecorderSettings(): MediaSpec {
        var missing = if ((first as VideoSpec?) == null) " videoSpec" else ""
        if ((second as AudioSpec?) == null) {
            missing = missing + " audioSpec"
        }
        if ((third as Int?) == null) {
            missing = missing + " outputFormat"
        }
        if (missing.isNotEmpty()) {
            throw IllegalStateException("Missing required properties:" + missing)
        }
        return MediaSpec(
            first as VideoSpec,
            second as AudioSpec,
            third as Int,
        )
    }

    /**
     * Copies the map values while holding the lock object in first, so the caller iterates a
     * snapshot; LinkedHashSet keeps insertion order and drops duplicate values.
     */
    fun snapshotValues(): LinkedHashSet<Any?> {
        synchronized(first!!) { return LinkedHashSet((second as Map<*, *>).values) }
    }

    /**
     * Returns null both when the provider is disabled and when either call throws; a missing
     * location permission, for example, raises SecurityException, which lands in the catch.
     */
    fun getLastLocation(provider: String): Location? {
        try {
            if ((second as LocationManager).isProviderEnabled(provider)) {
                return (second as LocationManager).getLastKnownLocation(provider)
            }
        } catch (e: Exception) {
            Log.d("TwilightManager", "Failed to get last known location", e)
        }
        return null
    }

    @Suppress("UNCHECKED_CAST")
    override fun onFailure(t: Throwable) {
        when (kind) {
            3 -> throw IllegalStateException(
                "Future should never fail. Did it get completed by GC?", t
            )
            5 -> {
                if (t is RequestCancelledException) {
                    // cancel(false) cancels without interrupting a running task; its result is
                    // passed to Preconditions.checkState.
                    Preconditions.checkState(null, (second as CancelableFuture<*>).cancel(false))
                } else {
                    Preconditions.checkState(null, (first as Completer<Any?>).complete(null))
                }
                return
            }
            6 -> {
                val cancelled = t is RequestCancelledException
                Preconditions.checkState(
                    "Camera surface session should only fail with request cancellation. Instead failed due to:\n$t",
                    cancelled
                )
                (first as ResultConsumer<SurfaceResult>).accept(SurfaceResult(1, second as Surface))
            }
            11 -> (first as Completer<Any?>).fail(t)
            else -> {
                (third as CaptureTracker).pendingRequest = null
                // Each queued config in first is resubmitted to the controller, and the list is
                // cleared afterwards so a later failure does not submit the same configs again.
                if ((first as List<*>).isNotEmpty()) {
                    for (useCase in (first as List<CaptureConfig>)) {
                        (second as CameraController).submitCapture(useCase)
                    }
                    (first as MutableList<*>).clear()
                }
            }
        }
    }

    /**
     * Every kind goes to releaseResources, so success handling is the kind switch there.
     */
    override fun onSuccess(result: Any?) {
        when (kind) {
            else -> releaseResources()
        }
    }

    @Suppress("UNCHECKED_CAST")
    fun findOrCacheOutput(encodingType: Int): OutputSpec? {
        var audioCapabilities: ImmutableOutputSpec? = null
        if ((third as MutableMap<Int, OutputSpec?>).containsKey(encodingType)) {
            return (third as MutableMap<Int, OutputSpec?>)[encodingType]
        } else if ((first as OutputSpecProvider).hasOutputFor(encodingType)) {
            val outputSpec: OutputSpec? = (first as OutputSpecProvider).getOutputSpec(encodingType)
            val deviceKey = second as DeviceKey
            if (outputSpec != null) {
                val arrayList = ArrayList<VideoProfile>()
                // A profile is kept only when its codec is in the allow-list set for the device's
                // codec key and its media type is in the set for its media type key; a key with no
                // set rejects every profile.
                for (profile in outputSpec.videoProfiles() as List<VideoProfile>) {
                    val codecs = CodecAllowList.codecs.get(deviceKey.codecKey) as Set<Any?>?
                    if (codecs != null && codecs.contains(profile.codec)) {
                        val mediaTypes = CodecAllowList.mediaTypes.get(deviceKey.mediaTypeKey) as Set<Any?>?
                        if (mediaTypes != null && mediaTypes.contains(profile.mediaType)) {
                            arrayList.add(profile)
                        }
                    }
                }
                // If no profile survives, null is cached: profiles with codecs A and B, with only
                // A allowed and its media type allowed, give a spec holding just the A profile.
                if (arrayList.isNotEmpty()) {
                    audioCapabilities = ImmutableOutputSpec.create(
                        outputSpec.durationSeconds(),
                        outputSpec.fileFormat(),
                        outputSpec.audioProfiles(),
                        arrayList
                    )
                }
            }
            (third as MutableMap<Int, OutputSpec?>)[encodingType] = audioCapabilities
        }
        return audioCapabilities
    }

    /**
     * DISTINCT returns each tag once; a null id binds SQL NULL, and "work_spec_id = NULL" matches
     * no row, so the result is empty.
     */
    fun getTagsForWorkSpec(str: String?): ArrayList<String?> {
        val query = DatabaseQuery.acquire(1, "SELECT DISTINCT tag FROM worktag WHERE work_spec_id=?")
        if (str == null) {
            query.bindNull(1)
        } else {
            query.bindString(1, str)
        }
        (first as Database).assertNotMainThread()
        val cursor: Cursor = QueryHelper.runQuery(first as Database, query, false)
        try {
            val arrayList = ArrayList<String?>(cursor.count)
            while (cursor.moveToNext()) {
                // A NULL tag column becomes a null entry rather than being skipped.
                arrayList.add(if (cursor.isNull(0)) null else cursor.getString(0))
            }
            return arrayList
        } finally {
            cursor.close()
            query.release()
        }
    }

    /**
     * Reuses the entry stored under key in the map of first when it is an instance of modelClass;
     * otherwise it makes a new one through the factory in second and stores it under key.
     */
    fun getOrCreateViewModel(key: String, modelClass: ModelType): j1_2 {
        val viewModel = (first as q1_2).a.get(key) as j1_2?

        if (modelClass.isInstance(viewModel)) {
            val factoryObj = second as m1_2
            if (factoryObj is o1_2) {
                factoryObj.d(viewModel!!)
            }
            return viewModel as j1_2
        }

        // The key is put under VIEW_MODEL_KEY in the extras passed to the factory.
        val extras = MutableExtras(third as Extras)
        extras.values.put(ExtraKey.VIEW_MODEL_KEY, key)
        val factory = second as m1_2

        // Tries b with the model type, then c with its Java class, then a with the Java class
        // only; each fallback runs only on AbstractMethodError.
        val created: j1_2 = try {
            factory.b(modelClass, extras)
        } catch (e: AbstractMethodError) {
            try {
                factory.c(ClassMapping.toJavaClass(modelClass), extras)
            } catch (e2: AbstractMethodError) {
                factory.a(ClassMapping.toJavaClass(modelClass))
            }
        }

        // put returns the entry it replaced, and b is called on that entry; nothing is called when
        // the key was new.
        val previous = (first as q1_2).a.put(key, created) as j1_2?
        previous?.b()
        return created
    }

    /**
     * Registers a CancelTask of kind 3 run on the direct executor when the completer is cancelled,
     * hands the completer to the HandlerFuture in third, and returns a label built from the
     * callable's toString.
     */
    override fun schedule(command: Completer<Any?>): Any {
        command.addCancelListener(CancelTask(this, 3), ExecutorHelper.directExecutor())
        (third as HandlerFuture).completerRef.set(command)
        return "HandlerScheduledFuture-" + (second as Callable<*>).toString()
    }

    @Suppress("UNCHECKED_CAST")
    @Throws(CameraInitException::class)
    fun addCameras(extendedCameraConfigProviderStore: CameraFactory) {
        synchronized(first!!) {
            try {
                val availableCameraIds = LinkedHashSet<String>(extendedCameraConfigProviderStore.availableCameraIds)
                for (str in availableCameraIds) {
                    l_2.m("CameraRepository", "Added camera: $str")
                    (second as MutableMap<String, Any?>)[str] =
                        extendedCameraConfigProviderStore.getCamera(str)
                }
            } catch (e: CameraLookupException) {
                // Cameras added before a lookup failure stay in the map in second; the failure is
                // rethrown wrapped as CameraInitException.
                throw CameraInitException(e)
            }
        }
    }

    /**
     * Only kind 20 gets the custom text, and null slots are left out: a uri with type "image/png"
     * and no action prints "NavDeepLinkRequest{ uri=... mimetype=image/png }".
     */
    override fun toString(): String {
        if (kind != 20) {
            return super.toString()
        }
        val sb = StringBuilder("NavDeepLinkRequest{")
        if (first != null) {
            sb.append(" uri=").append(first)
        }
        if (second != null) {
            sb.append(" action=").append(second)
        }
        if (third != null) {
            sb.append(" mimetype=").append(third)
        }
        sb.append(" }")
        return sb.toString()
    }

    @Suppress("UNCHECKED_CAST")
    fun insertTags(str: String, tags: Set<String>) {
        for (tag in tags) {
            val entry = WorkTagEntry(tag, str)
            (first as Database).assertNotMainThread()
            (first as Database).beginTransaction()
            try {
                (second as EntityInserter<WorkTagEntry>).insert(entry)
                (first as Database).setTransactionSuccessful()
            } finally {
                (first as Database).endTransaction()
            }
        }
    }

    /**
     * Incomplete only when the state in first still holds the very instance captured as third
     * (identity, not equality) and the parent in second is missing or itself incomplete; a changed
     * value returns true at once.
     */
    fun isChainComplete(): Boolean {
        if ((first as ValueState<*>).value === third) {
            if ((second as TaggedHolder?) == null || !(second as TaggedHolder).isChainComplete()) {
                return false
            }
        }
        return true
    }

    /**
     * Fills the shared MeasureSpec in second from the widget, measures, copies the results back
     * and returns whether the measurer asked for a solver pass; every field is rewritten on each
     * call because the spec is reused.
     */
    fun measureChild(measurer: Measurer, beginBounds: Widget, rightOffsets: Int): Boolean {
        val modes = beginBounds.dimensionModes
        (second as MeasureSpec).horizontalBehavior = modes[0]
        (second as MeasureSpec).verticalBehavior = modes[1]
        (second as MeasureSpec).horizontalDimension = beginBounds.width
        (second as MeasureSpec).verticalDimension = beginBounds.height
        (second as MeasureSpec).measuredNeedsSolverPass = false
        (second as MeasureSpec).measureStrategy = rightOffsets

        val bisHorizontalMeasureReduced: Boolean = (second as MeasureSpec).horizontalBehavior == 3
        val bisVerticalMeasureReduced: Boolean = (second as MeasureSpec).verticalBehavior == 3
        val hasWeight = bisHorizontalMeasureReduced && beginBounds.dimensionRatio > 0.0f
        val beginWeight = bisVerticalMeasureReduced && beginBounds.dimensionRatio > 0.0f
        val beginConfig = beginBounds.matchConstraintModes
        // A dimension mode of 3 with a positive ratio and match-constraint mode 4 on that axis has
        // its behaviour switched to 1 before measuring.
        if (hasWeight && beginConfig[0] == 4) {
            (second as MeasureSpec).horizontalBehavior = 1
        }
        if (beginWeight && beginConfig[1] == 4) {
            (second as MeasureSpec).verticalBehavior = 1
        }
        measurer.measure(beginBounds, second as MeasureSpec)
        beginBounds.setWidth((second as MeasureSpec).measuredWidth)
        beginBounds.setHeight((second as MeasureSpec).measuredHeight)
        beginBounds.hasBaseline = (second as MeasureSpec).measuredHasBaseline
        beginBounds.baselineDistance = (second as MeasureSpec).measuredBaseline
        // The baseline flag follows the distance, not the measured flag: a measured flag of true
        // with distance 0 ends as false.
        if (beginBounds.baselineDistance > 0) {
            beginBounds.hasBaseline = true
        } else {
            beginBounds.hasBaseline = false
        }
        (second as MeasureSpec).measureStrategy = 0

        return (second as MeasureSpec).measuredNeedsSolverPass
    }

    @Suppress("UNCHECKED_CAST")
    fun releaseResources() {
        when (kind) {
            3 -> {
                (first as Surface).release()
                (second as SurfaceTexture).release()
            }
            5 -> Preconditions.checkState(null, (first as Completer<Any?>).complete(null))
            6 -> (first as ResultConsumer<SurfaceResult>).accept(SurfaceResult(0, second as Surface))
            11 -> (first as Completer<Any?>).complete(second as CaptureOutcome?)
            else -> (third as CaptureTracker).pendingRequest = null
        }
    }

    /**
     * Chooses the bitmap config, network cache policy, scale and RGB565 permission for a decode,
     * using the network state in second and the hardware gate in third (kind 23).
     */
    fun buildDecodeRequest(bounds: ImageRequest, mDimensionResolver: TargetSize): DecodeOptions {
        // With transformations, the requested config must be in the list of configs they support;
        // without them any config passes this step.
        val mEffectiveSourceDimensions: Boolean = if (!bounds.transformations.isEmpty()) {
            val validConfigs: Array<Bitmap.Config> = BitmapConfigs.transformationConfigs
            bounds.bitmapConfig in validConfigs
        } else {
            true
        }
        // A non-hardware config is kept whenever the step above passed; a hardware config is kept
        // only when the request allows hardware and the gate accepts the target size; otherwise
        // ARGB_8888 is used.
        val eftmpConfig: Bitmap.Config = if (
            mEffectiveSourceDimensions && (!BitmapConfigUtils.isHardware(bounds.bitmapConfig)
                || (!BitmapConfigUtils.isHardware(bounds.bitmapConfig) || bounds.allowHardware)
                && (third as HardwareGate).allowHardware(mDimensionResolver))
        ) {
            bounds.bitmapConfig
        } else {
            Bitmap.Config.ARGB_8888
        }

        // The network cache policy is turned off while offline.
        val mMemoryPolicy: CachePolicy =
            if ((second as NetworkState).isOnline) bounds.networkCachePolicy else CachePolicy.DISABLED
        // The request's scale applies only when both width and height are fixed; if either is
        // ORIGINAL, FIT is used.
        val mDecodeSize: Scale = if (
            mDimensionResolver.width != Dimension.ORIGINAL && mDimensionResolver.height != Dimension.ORIGINAL
        ) bounds.scale else Scale.FIT

        // RGB565 is allowed only when the request permits it, there are no transformations, and
        // the config is not ALPHA_8.
        val mOutputBitmapSampleSize: Boolean = bounds.allowRgb565
            && bounds.transformations.isEmpty()
            && eftmpConfig != Bitmap.Config.ALPHA_8

        return DecodeOptions(
            bounds.context,
            eftmpConfig,
            bounds.colorSpace,
            mDimensionResolver,
            mDecodeSize,
            RequestDrawables.allowsInexactSize(bounds),
            mOutputBitmapSampleSize,
            bounds.premultipliedAlpha,
            bounds.diskCacheKey,
            bounds.headers,
            bounds.tags,
            bounds.parameters,
            bounds.memoryCachePolicy,
            bounds.diskCachePolicy,
            mMemoryPolicy,
        )
    }

    /**
     * Any task still stored in third is run directly first; the new task then replaces it and is
     * posted at the front of the Handler's queue.
     */
    fun observeLifecycle(event: q_2) {
        (third as DispatchTask?)?.run()
        val task = DispatchTask(first as b0_2, event)
        third = task
        (second as Handler).postAtFrontOfQueue(task)
    }

    // region constructors

    constructor(first: q1_2, second: m1_2, third: Extras) {
        // Kind 19 layout used by getOrCreateViewModel: the model map in first, the factory in
        // second, default extras in third.
        kind = 19
        this.first = first
        this.second = second
        this.third = third
    }

    constructor(meta: OutputSpecProvider, camcorderProfileProvider: DeviceKey) {
        // Kind 13: a fresh map in third is the output cache for findOrCacheOutput.
        kind = 13
        this.third = HashMap<Any?, Any?>()
        this.first = meta
        this.second = camcorderProfileProvider
    }

    constructor(loader: ImageLoaderCore, networkState: NetworkState) {
        kind = 23
        this.first = loader
        this.second = networkState
        // The hardware gate depends on the SDK: below 26 or with hardware disabled it is
        // FixedHardwareGate(false), 26 and 27 get LimitedHardwareGate, and 28 and above get
        // FixedHardwareGate(true).
        this.third = if (Build.VERSION.SDK_INT >= 26 && !BitmapFlags.hardwareDisabled) {
            if ((Build.VERSION.SDK_INT == 26) || (Build.VERSION.SDK_INT == 27)) {
                LimitedHardwareGate()
            } else {
                FixedHardwareGate(true)
            }
        } else {
            FixedHardwareGate(false)
        }
    }

    constructor(state: MutableValueState, parent: TaggedHolder) {
        kind = 15
        this.first = state
        this.second = parent
        // The value captured here is what isChainComplete compares by identity.
        third = (state as MutableValueStateImpl).currentValue
    }

    constructor(layoutWidget: WidgetContainer) {
        // Kind 16 layout used by collectMatchingChildren, measureChild and remeasure.
        kind = 16
        this.first = ArrayList<Widget>()
        this.second = MeasureSpec()
        this.third = layoutWidget
    }

    constructor(database: Database) {
        // Kind 0 layout used by insertTags and getTagsForWorkSpec: the database in first and the
        // inserter built from it in second.
        kind = 0
        this.first = database
        this.second = InsertAdapter(this, database, 6)
        this.third = SqlStatement(this, database, 2)
    }

    constructor(kind: Int) {
        this.kind = kind
        // Kinds 12, 25, 26 and 28 leave every slot null, 21 gets two empty lists and 29 gets an
        // i_2; every other kind gets a lock object, a LinkedHashMap and a HashSet, the layout that
        // snapshotValues and addCameras expect.
        when (kind) {
            12, 25, 26, 28 -> {
            }
            21 -> {
                this.first = Collections.emptyList<Any?>()
                this.second = Collections.emptyList<Any?>()
            }
            29 -> this.first = i_2()
            else -> {
                this.first = Any()
                this.second = LinkedHashMap<Any?, Any?>()
                this.third = HashSet<Any?>()
            }
        }
    }

    constructor(cameraId: String) {
        // Kind 4 layout for filterSizes; the target built here carries the camera id that the
        // exclusion lists check.
        kind = 4
        this.second = DeviceQuirks.get(ExtraSizesQuirk::class.java) as ExtraSizesQuirk?
        this.first = cameraId
        this.third = CameraTarget(cameraId, 0, 0)
    }

    /**
     * The in-order constructor stores data, action and type in first, second and third, the fields
     * printed by toString for kind 20.
     */
    constructor(intent: Intent) : this(intent.data, intent.action, intent.type, 20, 0)

    constructor(spec: MediaSpec) {
        // Kind 12 with the slots filled, the reverse of buildRecorderSettings.
        kind = 12
        this.first = spec.videoSpec
        this.second = spec.audioSpec
        this.third = spec.outputFormat
    }

    /**
     * marker is ignored; this behaves exactly like the single-argument form.
     */
    constructor(spec: MediaSpec, marker: Int) : this(spec)

    constructor(context: Context, service: LocationManager) {
        // Kind 2: getLastLocation reads the LocationManager from second.
        kind = 2
        this.third = TwilightState()
        this.first = context
        this.second = service
    }
    // endregion

    companion object {
        /**
         * Nothing in this class assigns this field.
         */
        @JvmField
        var sharedInstance: TaggedHolder? = null

        @JvmStatic
        fun errorResult(request: ImageRequest, error: Throwable): ErrorResult {
            var drawable: Drawable?
            if (error is MissingDataException) {
                val fallback = request.defaults.fallback
                drawable = RequestDrawables.resolveDrawable(
                    request, request.fallbackDrawable, request.fallbackRes, fallback
                )
                if (drawable == null) {
                    val errorFallback = request.defaults.error
                    drawable = RequestDrawables.resolveDrawable(
                        request, request.errorDrawable, request.errorRes, errorFallback
                    )
                }
            } else {
                val errorFallback = request.defaults.error
                drawable = RequestDrawables.resolveDrawable(
                    request, request.errorDrawable, request.errorRes, errorFallback
                )
            }
            return ErrorResult(drawable, request, error)
        }
    }
}
