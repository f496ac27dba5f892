package app.camera

/*
 * Pieces of CameraEventController.kt that stay out of the build: the CameraX, reCAPTCHA, crash-report and reflection branches, library code that R8
 * merged into the class and that the app never reaches. They are kept here unchanged, each under the line number it had in the first commit.
 */
// first commit, from line 5:
import adapter.UseCaseException
import android.util.Range
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import authsupport.AppHandle
import camerabinding.BoundCamera
import camerabinding.BoundCameraKey
import camerabinding.OwnerObserver
import checks.Requirements
import com.google.android.gms.internal.firebase_auth_api.zzah
import com.google.android.gms.tasks.Task
import com.google.android.recaptcha.RecaptchaAction
import com.google.firebase.auth.FirebaseAuth
// first commit, from line 24:
import combine.CombinedStream
import common.IndexedFutureCallback
import common.TypeResolver
import crash.ExceptionReport
import crash.ExceptionReportValue
import crash.StackFrameReport
import databaseimpl.DatabaseImpl
import eventdata.ConnectivitySource
import eventdata.TaggedStream
import app.event.store.EventEntityStore
import app.event.store.EventPublicStore
import app.event.store.EventSettingStore
import eventstore.IdFilteredStream
import eventsync.ChainedStream
import eventsync.DownloadEventCoroutine
import eventsync.DownloadEventFinishLambda
import eventsync.EventMappingLambda
import eventsync.EventRepository
import eventsync.FetchEventFinishLambda
import app.sync2.FetchEventLambda
import app.sync2.FetchEventResultFlow
import eventsync.HideEventFinishLambda
import eventsync.HideEventLambda
import app.sync2.LoadNewerEventAction
import eventsync.LoadNewerEventsFinishLambda
import eventsync.LoadNewerEventsStartLambda
import app.sync2.LoadOlderEventContinuation
import eventsync.LoadOlderEventsStartLambda
import eventsync.UpdateSettingsFinishLambda
import eventsync.UpdateSettingsLambda
import factories.IndexedFactory
import flowops.StreamWrapper
import flowutil.FlowOperators
import futures.CallbackRunnable
import imagecore.CaptureFailure
import imagecore.CapturedImage
import imagecore.CropViewPort
import imagecore.RangeProfile
import imagecore.ReaderHolder
import lambdas.IndexedSuspendLambda
import lazyvalues.LazyValue
import media.AudioConfig
import modules.ModuleInfo
import queries.QueryHelper
import realmquery.ResultQuery
import recaptchaaction.RecaptchaActionContinuation
import recaptchaclient.RecaptchaClientContinuation
import resolution.ResolverComponents
import resolution.TypeParameterLookup
import runnables.IndexedRunnable
import storage.ValueStore
import streams.SourceStream
import surfaceconfig.ManagedSurface
import surfaceconfig.OutputSpec
import threading.ExecutorProvider
import threading.ThreadChecks
import java.util.ArrayDeque
import java.util.Objects
// first commit, from line 84:
 * The five untyped slots below change meaning with kind. Kind 2 keeps a lock, a key-to-camera map,
 * an observer-to-keys map and an owner stack. Kind 9 keeps a tenant-to-task map. Kind 14 keeps
 * event stores, and kind 16 keeps resolver parts. Other kinds keep a pending stage id set and the
 * current request.
// first commit, from line 89:
class CameraEventController : EventRepository {
// first commit, from line 110:
    constructor(kind: Int) {
        this.kind = kind
        when (kind) {
            1 -> {}
            2 -> {
                first = Any()
                second = HashMap<Any?, Any?>()
                third = HashMap<Any?, Any?>()
                fourth = ArrayDeque<Any?>()
            }
            3 -> {}
            4 -> {}
            5 -> {
                val flag = false
                third = flag
                fourth = flag
                fifth = flag
            }
            7 -> {}
            8 -> {}
            10 -> {}
            11 -> {}
            12 -> {}
            13 -> {}
            else -> {
                first = HashSet<Any?>()
                second = null
            }
        }
    }
// first commit, from line 143:
        fun combineWithDetails(repository: CameraEventController, events: List<*>): CombinedStream {
// first commit, from line 146:
            val settingStream = (QueryHelper.query(settingStore.database(), EventSettingEntity::class) as ResultQuery)
// first commit, from line 148:
                .asStream()
            val settingFlow = IdFilteredStream(settingStream, settingIds, 1)
// first commit, from line 152:
            val publicStream = (QueryHelper.query(publicStore.database(), EventPublicEntity::class) as ResultQuery)
// first commit, from line 154:
                .asStream()
            return FlowOperators.combine(settingFlow, IdFilteredStream(publicStream, publicIds, 0), IndexedSuspendLambda(events, null, 14))
        }
    }

    fun activateCameras(owner: LifecycleOwner) {
        synchronized(first!!) {
            val observer = findObserver(owner)
            for (key in (third as Map<*, *>)[observer] as Set<*>) {
                val camera = (second as Map<*, *>)[key] as BoundCamera
                if (!camera.useCases().isEmpty()) {
                    camera.unsuspend()
// first commit, from line 171:
    override fun updateEventSettings(
// first commit, from line 179:
    ): ChainedStream {
// first commit, from line 182:
        val stream = (first as ConnectivitySource).stream()
        val wrapper = StreamWrapper(stream)
        val chained = FlowOperators.chain(
            UpdateSettingsLambda(uploadResolution, downloadResolution, this, eventId, firstSetting, secondSetting, thirdSetting, fourthSetting, null),
// first commit, from line 188:
        return FlowOperators.chain(UpdateSettingsFinishLambda(null), chained)
// first commit, from line 191:
    fun getRecaptchaClient(tenantId: String?, forceRefresh: Boolean?): Task<Any?> {
        var key = tenantId
        // When zzah.zzc reports the tenant id, clients are cached under the shared key "*".
        if (zzah.zzc(key)) {
            key = "*"
        }
        // A null forceRefresh throws here. A cached task is reused unless a refresh is forced.
        if (!forceRefresh!!) {
            val task = (first as Map<*, *>)[key] as Task<Any?>?
            if (task != null) {
                return task
            }
        }
        val auth = fourth as FirebaseAuth
        return auth.e.zza(auth.k, "RECAPTCHA_ENTERPRISE").continueWithTask(RecaptchaClientContinuation(this, key)) as Task<Any?>
// first commit, from line 208:
    fun getRecaptchaToken(tenantId: String?, forceRefresh: Boolean?, action: RecaptchaAction): Task<*> {
        var key = tenantId
        if (zzah.zzc(key)) {
            key = "*"
        }
        val task = (first as Map<*, *>)[key] as Task<Any?>?
        return (if (forceRefresh!! || task == null) getRecaptchaClient(key, forceRefresh) else task)
            .continueWithTask(RecaptchaActionContinuation(action))
// first commit, from line 218:
    fun bindToLifecycleCamera(
        camera: BoundCamera,
        viewPort: CropViewPort?,
        effects: List<*>?,
        useCases: List<*>,
        coordinator: androidx.appcompat.widget.r_2?
    ) {
        synchronized(first!!) {
            Requirements.requireArgument(!useCases.isEmpty())
            // The coordinator is stored before the exclusivity check, so the check reads the value
            // passed in this call.
            fifth = coordinator
            val owner = synchronized(camera.lock) { camera.owner }
            val observer = findObserver(owner)
            val keys = (third as Map<*, *>)[observer] as Set<*>?
            val currentCoordinator = fifth as androidx.appcompat.widget.r_2?
            // Exclusivity is only enforced when the coordinator is absent or its mode is not 2.
            if (currentCoordinator == null || currentCoordinator.b != 2) {
                // The camera must have been registered first. Otherwise no key set exists for its
                // owner and this throws.
                for (key in keys!!) {
                    val other = (second as Map<*, *>)[key] as BoundCamera
                    if (other != camera && !other.useCases().isEmpty()) {
                        throw IllegalArgumentException("Multiple LifecycleCameras with use cases are registered to the same LifecycleOwner.")
                    }
                }
            }
            try {
                val adapter = camera.adapter
                synchronized(adapter.lock) {
                    adapter.viewPort = viewPort
                }
                val effectsAdapter = camera.adapter
                synchronized(effectsAdapter.lock) {
                    effectsAdapter.effects = effects
                }
                camera.bind(useCases)
            } catch (exception: UseCaseException) {
                // Use case failures reach callers as IllegalArgumentException, with the same
                // message.
                throw IllegalArgumentException(exception.message)
            }
            // An owner that is already started gets no further start callback, so activation
            // happens here.
            if (owner.lifecycle.currentState >= Lifecycle.State.STARTED) {
                setActive(owner)
            }
        }
    }

    /**
     * Every missing required property is listed in one message, for example "Missing required
     * properties: surface dynamicRange". The String in third is optional.
     */
    fun buildOutputConfig(): OutputSpec {
        var s: String
        if ((first as ManagedSurface?) == null) {
            s = " surface"
        } else {
            s = ""
        }
        if ((second as List<*>?) == null) {
            s = s + " sharedSurfaces"
        }
        if ((fourth as Int?) == null) {
            s = s + " surfaceGroupId"
        }
        if ((fifth as RangeProfile?) == null) {
            s = s + " dynamicRange"
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + s)
        }
        return OutputSpec(first as ManagedSurface?, second as List<*>?, third as String?, fourth as Int?, fifth as RangeProfile?)
    }

    fun buildAudioConfig(): AudioConfig {
        var s: String
        if ((first as Range<*>?) == null) {
            s = " bitrate"
        } else {
            s = ""
        }
        if ((second as Int?) == null) {
            s = s + " sourceFormat"
        }
        if ((third as Int?) == null) {
            s = s + " source"
        }
        if ((fourth as Range<*>?) == null) {
            s = s + " sampleRate"
        }
        if ((fifth as Int?) == null) {
            s = s + " channelCount"
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + s)
        }
        return AudioConfig(first as Range<*>?, second as Int?, third as Int?, fourth as Range<*>?, fifth as Int?)
    }

    /**
     * The values in second and fourth are optional. The message lists every missing required one.
     */
    fun buildExceptionReport(): ExceptionReportValue {
        var s: String
        if ((first as String?) == null) {
            s = " type"
        } else {
            s = ""
        }
        if ((third as List<*>?) == null) {
            s = s + " frames"
        }
        if ((fifth as Int?) == null) {
            s = s + " overflowCount"
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + s)
        }
        return ExceptionReportValue(first as String?, second as String?, third as List<*>?, fourth as ExceptionReport?, fifth as Int?)
    }

    /**
     * The String in third is optional. The message lists every missing required one.
     */
    fun buildStackFrame(): StackFrameReport {
        var s: String
        if ((first as Long?) == null) {
            s = " pc"
        } else {
            s = ""
        }
        if ((second as String?) == null) {
            s = s + " symbol"
        }
        if ((fourth as Long?) == null) {
            s = s + " offset"
        }
        if ((fifth as Int?) == null) {
            s = s + " importance"
        }
        if (!s.isEmpty()) {
            throw IllegalStateException("Missing required properties:" + s)
        }
        return StackFrameReport(first as Long?, second as String?, third as String?, fourth as Long?, fifth as Int?)
    }

    override fun hideEvent(eventId: String): ChainedStream {
        val stream = (first as ConnectivitySource).stream()
        val wrapper = StreamWrapper(stream)
        val chained = FlowOperators.chain(HideEventLambda(this, eventId, null), wrapper)
        return FlowOperators.chain(HideEventFinishLambda(this, eventId, null), chained)
    }

    override fun fetchEvent(eventId: String): ChainedStream {
        val stream = (first as ConnectivitySource).stream()
        val wrapper = StreamWrapper(stream)
        val chained = FlowOperators.chain(FetchEventLambda(this, eventId, null), wrapper)
        return FlowOperators.chain(FetchEventFinishLambda(null), chained)
    }

    /**
     * Main thread only. A reader with 4 max images and 3 open leaves 1 slot.
     */
    fun remainingImageSlots(): Int {
        ThreadChecks.checkMainThread()
        Requirements.requireState("The ImageReader is not initialized.", (third as ReaderHolder?) != null)
        val holder = third as ReaderHolder
        synchronized(holder.lock) {
            return holder.reader.maxImageCount() - holder.openedCount
        }
    }

    fun findObserver(owner: LifecycleOwner): OwnerObserver? {
        synchronized(first!!) {
            for (observer in (third as Map<*, *>).keys as Set<OwnerObserver>) {
                if (owner == observer.owner) {
                    return observer
                }
            }
            return null
        }
    }

    fun moduleInfo(): ModuleInfo {
        return (first as ResolverComponents).moduleInfo
    }

    fun valueStore(): ValueStore {
        return (first as ResolverComponents).valueStore
    }

    fun hasUseCases(owner: LifecycleOwner): Boolean {
        synchronized(first!!) {
            val observer = findObserver(owner) ?: return false
            for (key in (third as Map<*, *>)[observer] as Set<*>) {
                val camera = (second as Map<*, *>)[key] as BoundCamera
                if (!camera.useCases().isEmpty()) {
                    return true
                }
            }
            return false
        }
    }

    override fun observeEvent(eventId: String): TaggedStream {
// first commit, from line 430:
        val stream = (database as DatabaseImpl).query(kClass, filter, eventId).first().watch()
        val mapped = FlowOperators.mapWith(TaggedStream(stream, 11), EventMappingLambda(null, this, 0))
        return TaggedStream(mapped, 29)
// first commit, from line 435:
    override fun observeAvailableEvents(): SourceStream {
// first commit, from line 438:
        val stream = (database as DatabaseImpl).query(kClass, "available == true").withOrder(2).find().asStream()
        return FlowOperators.mapWith(TaggedStream(stream, 12), EventMappingLambda(null, this, 1))
// first commit, from line 442:
    override fun loadNewerEvents(): ChainedStream {
        val stream = (first as ConnectivitySource).stream()
        val wrapper = StreamWrapper(stream)
        val started = FlowOperators.chain(LoadNewerEventsStartLambda(this, null), wrapper)
        val loaded = FlowOperators.chain(LoadNewerEventAction(this, null), started)
        return FlowOperators.chain(LoadNewerEventsFinishLambda(this, null), loaded)
// first commit, from line 450:
    override fun loadOlderEvents(): ChainedStream {
        val stream = (first as ConnectivitySource).stream()
        val wrapper = StreamWrapper(stream)
        val started = FlowOperators.chain(LoadOlderEventsStartLambda(this, null), wrapper)
        val loaded = FlowOperators.chain(LoadOlderEventContinuation(this, null), started)
        return FlowOperators.chain(FetchEventResultFlow(this, null), loaded)
    }

    fun onImageReceived(image: CapturedImage) {
        ThreadChecks.checkMainThread()
        // An image with no request is closed at once, so it does not hold a reader slot.
        if ((second as ProcessingRequest?) == null) {
            kotlin.jvm.internal.l_2.m("CaptureNode", "Discarding ImageProxy which was inadvertently acquired: $image")
            image.close()
        } else {
            val tag = image.imageInfo().tagBundle().getTag((second as ProcessingRequest).tagKey)
            Objects.requireNonNull(tag)
            val stageId = tag as Int
            // Each stage id is accepted once. For stageIds {1, 2}, the first image leaves {2}, and
            // the second empties the set and completes the request.
            val contains = (first as Set<Any?>).contains(stageId)
            Requirements.requireState("Received an unexpected stage id$stageId", contains)
            (first as MutableSet<Any?>).remove(stageId)
            val edges = Objects.requireNonNull(fourth as InputEdge?)
            edges.imageConsumer.accept(image)
            if ((first as Set<*>).isEmpty()) {
                val request = second as ProcessingRequest
                // The request is cleared before completion, so the next request can be accepted.
                second = null
                val callback = request.callback as RequestCallback
                ThreadChecks.checkMainThread()
                if (!callback.isAborted) {
                    callback.completer.set(null)
                }
            }
        }
// first commit, from line 489:
     * Only one request is in flight at a time. It needs a free reader slot, and the previous
     * request must have no stage ids outstanding.
// first commit, from line 492:
    fun onRequestReceived(request: ProcessingRequest) {
        ThreadChecks.checkMainThread()
        Requirements.requireState("Too many acquire images. Close image to be able to process next.", remainingImageSlots() > 0)
        Requirements.requireState(
            "The previous request is not complete",
            (second as ProcessingRequest?) == null || (first as Set<*>).isEmpty()
        )
        second = request
        (first as MutableSet<Any?>).addAll(request.stageIds)
        val edges = Objects.requireNonNull(fourth as InputEdge?)
        edges.requestConsumer.accept(request)
        val callback = IndexedFutureCallback(this, request, 4)
        val executor = ExecutorProvider.mainExecutor()
        val future = request.captureFuture
        future.addListener(CallbackRunnable(future, callback), executor)
// first commit, from line 509:
    fun registerCamera(camera: BoundCamera) {
        synchronized(first!!) {
            val owner = synchronized(camera.lock) { camera.owner }
            val cameraId = camera.adapter.cameraId
            val key = BoundCameraKey(owner, cameraId)
            val observer = findObserver(owner)
            val keys: MutableSet<Any?>
            if (observer != null) {
                keys = (third as Map<*, *>)[observer] as MutableSet<Any?>
            } else {
                keys = HashSet()
            }
            // Keys are (owner, camera id), so binding the same camera twice to one owner replaces
            // the map entry instead of adding one.
            keys.add(key)
            (second as MutableMap<Any?, Any?>)[key] = camera
            if (observer == null) {
                val newObserver = OwnerObserver(owner, this)
                (third as MutableMap<Any?, Any?>)[newObserver] = keys
                owner.lifecycle.addObserver(newObserver)
            }
        }
// first commit, from line 533:
    override fun searchEvents(query: String): SourceStream {
// first commit, from line 540:
        val stream = (database as DatabaseImpl).query(kClass, filter, query).withOrder(2).find().asStream()
        val tagged = TaggedStream(stream, 15)
        return FlowOperators.mapWith(StreamWrapper(tagged), EventMappingLambda(null, this, 2))
// first commit, from line 545:
    fun onCaptureFailed(failure: CaptureFailure) {
        ThreadChecks.checkMainThread()
        val request = second as ProcessingRequest?
        if (request != null) {
            val callback = request.callback as RequestCallback
            ThreadChecks.checkMainThread()
            if (!callback.isAborted) {
                val pictureRequest = callback.request
                ThreadChecks.checkMainThread()
                val remaining = pictureRequest.remainingRetries
                val retried: Boolean
                // remainingRetries 2 becomes 1 and the capture is retried. At 0 the failure goes
                // to the request's executor instead.
                if (remaining > 0) {
                    retried = true
                    pictureRequest.remainingRetries = remaining - 1
                } else {
                    retried = false
                }
                if (!retried) {
                    ThreadChecks.checkMainThread()
                    val runnable = IndexedRunnable(19, pictureRequest, failure)
                    pictureRequest.executor.execute(runnable)
                }
                callback.onCaptureFinished()
                // The current attempt's completer fails even when a retry follows. The retry is a
                // separate issued request.
                callback.completer.setException(failure)
                if (retried) {
                    val manager = callback.manager
                    ThreadChecks.checkMainThread()
                    kotlin.jvm.internal.l_2.m("TakePictureManager", "Add a new request for retrying.")
                    // The retried request goes to the front, ahead of requests queued later.
                    manager.newRequests.addFirst(pictureRequest)
                    manager.issueNextRequest()
                }
            }
        }
    }

    /**
     * The owner stack's top is the owner whose cameras run. A new owner suspends the current top
     * and then moves to the top. Removing before pushing keeps each owner in the deque at most
     * once.
     */
    fun setActive(owner: LifecycleOwner) {
        synchronized(first!!) {
            // Owners with no bound use cases never enter the stack, so they can never displace an
            // active owner.
            if (!hasUseCases(owner)) {
                return
            }
            if ((fourth as ArrayDeque<LifecycleOwner>).isEmpty()) {
                (fourth as ArrayDeque<LifecycleOwner>).push(owner)
            } else {
                val coordinator = fifth as androidx.appcompat.widget.r_2?
                if (coordinator == null || coordinator.b != 2) {
                    val current = (fourth as ArrayDeque<LifecycleOwner>).peek()
                    if (owner != current) {
                        suspendCameras(current)
                        (fourth as ArrayDeque<LifecycleOwner>).remove(owner)
                        (fourth as ArrayDeque<LifecycleOwner>).push(owner)
                    }
                }
            }
            activateCameras(owner)
        }
    }

    /**
     * After the owner leaves the stack, the next owner on top has its cameras resumed. An empty
     * stack leaves nothing running.
     */
    fun setInactive(owner: LifecycleOwner) {
        synchronized(first!!) {
            (fourth as ArrayDeque<LifecycleOwner>).remove(owner)
            suspendCameras(owner)
            if (!(fourth as ArrayDeque<LifecycleOwner>).isEmpty()) {
                activateCameras((fourth as ArrayDeque<LifecycleOwner>).peek())
            }
        }
    }

    fun suspendCameras(owner: LifecycleOwner) {
        synchronized(first!!) {
            val observer = findObserver(owner) ?: return
            for (key in (third as Map<*, *>)[observer] as Set<*>) {
                val camera = (second as Map<*, *>)[key] as BoundCamera
                // The stopped flag makes suspension idempotent, so onStop runs once per stop
                // however often this is called.
                synchronized(camera.lock) {
                    // Cameras that are already stopped are left untouched.
                    if (!camera.stopped) {
                        camera.onStop(camera.owner)
                        camera.stopped = true
                    }
                }
            }
        }
    }

    override fun downloadEvent(eventId: String): ChainedStream {
        val stream = (first as ConnectivitySource).stream()
        val wrapper = StreamWrapper(stream)
        val chained = FlowOperators.chain(DownloadEventCoroutine(this, eventId, null), wrapper)
        return FlowOperators.chain(DownloadEventFinishLambda(this, null), chained)
    }

    constructor(components: ResolverComponents, typeParameterResolver: TypeParameterLookup, delegateForDefaultTypeQualifiers: LazyValue) {
        kind = 16
        first = components
        second = typeParameterResolver
        third = delegateForDefaultTypeQualifiers
        // Both slots hold the same lazy value.
        fourth = delegateForDefaultTypeQualifiers
        fifth = TypeResolver(this, typeParameterResolver)
    }

    /**
     * The factory defaults to IndexedFactory(14).
     */
    constructor(app: AppHandle, auth: FirebaseAuth) : this(app, auth, IndexedFactory(14))

    constructor(app: AppHandle, auth: FirebaseAuth, factory: IndexedFactory) {
        kind = 9
        first = HashMap<Any?, Any?>()
        third = app
        fourth = auth
        fifth = factory
// first commit, from line 677:
        connectivity: ConnectivitySource,
