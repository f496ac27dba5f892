/*
 * Runs one of many deferred actions picked by an integer kind, with up to three untyped arguments
 * cast to concrete types inside run(). The actions include adding listeners and observers,
 * forwarding camera and login callbacks, stopping an encoder, answering a surface request, loading
 * emoji fonts, reporting a cached native crash, showing a balloon popup and aligning its arrow,
 * and handling socket errors. Each branch only changes the objects passed to it. Kind 26 posts a
 * kind 27 instance so the arrow work runs after the popup is shown. Any kind without its own
 * branch, 3 included, runs the socket-error branch.
 */
package app.dispatch4

import android.app.Application
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Rect
import android.hardware.camera2.CameraCaptureSession
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.Surface
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.f_2
import androidx.fragment.app.g_2
import androidx.fragment.app.k_2
import androidx.fragment.app.q1_2
import androidx.fragment.app.v1_2
import androidx.lifecycle.l0_2
import balloon.ArrowDirection
import balloon.ArrowPositionRule
import balloon.AutoDismissTask
import balloon.BalloonInitCallback
import balloon.BalloonPopup
import balloon.BalloonPostTask
import balloon.OverlayAnimation
import balloon.PlacementSpec
import camera2.SessionCallbackWrapper
import camera2.SessionCallbacks
import cameracore.StateObserver
import cameracore.SurfaceUpdates
import cameracore.SurfaceUpdatesImpl
import cameracore.UpdateListener
import cameracore.ValueObserver
import checks.Checks
import clientsocket.ClientListener
import com.facebook.appevents.iap.InAppPurchaseAutoLogger
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.bolts.CancellationToken
import com.facebook.bolts.Task
import com.facebook.bolts.TaskCompletionSource
import com.facebook.login.CustomTabLoginMethodHandler
import com.facebook.login.LoginClient
import com.facebook.login.NativeAppLoginMethodHandler
import com.torneto.quickfire.R
import com.torneto.service.centrifuge.PrinterClient
import com.revenuecat.purchases.google.attribution.GoogleDeviceIdentifiersFetcher
import com.skydoves.balloon.radius.RadiusLayout
import com.skydoves.balloon.vectortext.VectorTextView
import consent.ConsentState
import emoji.EmojiFontLoader
import encoder.Encoder
import encoder.EncoderSurface
import encoder.ObserverRegistry
import encoder.SurfaceCallback
import encoder.SurfaceCallbackTask
import encoder.SurfaceInput
import encoder.TimedTask
import execution.EntryTarget
import execution.ExecutionGate
import execution.FrameListener
import execution.PairedTask
import failures.Failures
import features.SdkFeatureScope
import fontloading.ExecutorLoadCallback
import fontloading.FontRequestLoader
import fonts.FontConfigs
import functions.SelectorFunction
import imagecompat.ImageTinting
import internallog.LoggerDefaults
import java.util.Locale
import java.util.Objects
import java.util.concurrent.Callable
import java.util.concurrent.Executor
import java.util.concurrent.RejectedExecutionException
import java.util.concurrent.ThreadPoolExecutor
import java.util.concurrent.TimeUnit
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.jvm.internal.a0_2
import kotlin.jvm.internal.l_2
import loading.LoadCallback
import logtarget.LogTarget
import ndk.NdkCrashHandler
import ndk.ReportTarget
import ndkmessages.NdkLogMessages
import observers.EntryDispatcher
import observers.FailingTask
import observers.ObserverSwap
import sdkcore.SdkCore
import socket.SocketConnection
import socket.SocketEventListener
import surfaceprovider.SurfaceProvider
import surfaceview.SurfaceViewImplementation
import taskutils.TaskForwarder
import threads.Threads
import usecase.PreviewUseCase
import usecase.SurfaceRequest

/**
 * The slots stay typed as Any? and are cast only in run(), so whoever builds an instance must put
 * objects of the right types, in the right order, into the slots its kind reads. A mismatch shows
 * up as a ClassCastException when the runnable executes, not when it is built.
 */
public class DispatchRunnable(public val firstArg: Any?, public val secondArg: Any?, public val thirdArg: Any?, public val kind: Int) : Runnable {

    /**
     * Callers pass registry, observer, executor, but the slots are filled as registry, executor,
     * observer. Branch 10 reads the executor from the second slot and the observer from the third,
     * so the two orders must stay as they are.
     */
    public constructor(registry: ObserverRegistry, observer: ValueObserver, executor: Executor) : this(registry, executor, observer, 10)

    public override fun run() {
        when (kind) {
            0 -> {
                // Kind 0 adds the listener to the registry's set and maps it to its executor. Both
                // collections are cast to mutable types. Adding the same listener twice keeps a
                // single set entry, and the later executor replaces the earlier one in the map.
                val owner = firstArg as ListenerOwner
                val executor = secondArg as Executor?
                val listener = thirdArg as UpdateListener?
                val registry = owner.listenerRegistry
                (registry.listeners as MutableSet<Any?>).add(listener)
                (registry.executors as MutableMap<Any?, Any?>).put(listener, executor)
            }
            1 -> {
                val wrapper = firstArg as SessionCallbackWrapper
                val session = secondArg as CameraCaptureSession?
                val surface = thirdArg as Surface?
                SessionCallbacks.onSurfacePrepared(wrapper.callback, session, surface)
            }
            2 -> {
                // Null executor or provider values are passed through unchanged.
                val preview = firstArg as PreviewUseCase
                val executor = secondArg as Executor?
                val provider = thirdArg as SurfaceProvider?
                preview.setSurfaceProvider(executor, provider)
            }
            4 -> {
                // Kind 4 passes the previous observer to j only when it is non-null. The next
                // observer is then passed to f even if it is null.
                val holder = firstArg as ObserverSwap
                val previous = secondArg as StateObserver?
                val next = thirdArg as StateObserver?
                if (previous != null) {
                    (holder.liveData as l0_2).j(previous)
                }
                (holder.liveData as l0_2).f(next)
            }
            5 -> {
                // The gate is read when the runnable executes, not when it is built. Exactly one
                // of the two runnables runs.
                val gate = firstArg as ExecutionGate
                if (gate.isOpen) {
                    (secondArg as Runnable).run()
                } else {
                    (thirdArg as Runnable).run()
                }
            }
            6 -> {
                Failures.raise((firstArg as FailingTask).cause)
                throw NullPointerException()
            }
            7 -> {
                (firstArg as EntryDispatcher).dispatch(secondArg as EntryTarget?, thirdArg as Map.Entry<Any?, Any?>?)
            }
            8 -> {
                // Kind 8 is allowed only on the main thread. The flag is set before the listener
                // is removed, so code that checks it sees the cancellation even while the removals
                // are still pending. The listener is removed from both the owner's listener set
                // and the pending list, so neither one keeps it.
                val cancelled = firstArg as AtomicBoolean
                val updates: SurfaceUpdates = secondArg as SurfaceUpdatesImpl
                val listener = thirdArg as UpdateListener?
                Checks.checkState("Surface update cancellation should only occur on main thread.", Threads.isMainThread())
                cancelled.set(true)
                updates.owner.listeners.remove(listener)
                updates.pendingListeners.remove(listener)
            }
            9 -> {
                // Kind 9 touches the codec only when the encoder state is not 8. The !! means a
                // null buffer list fails with a NullPointerException. With a surface input, and
                // unless flushing on stop is skipped, the codec is flushed and marked flushed
                // instead of being stopped.
                val encoder = firstArg as Encoder
                val pendingBuffers = secondArg as List<*>?
                val onStopped = thirdArg as Runnable?
                if (encoder.state != 8) {
                    if (!pendingBuffers!!.isEmpty()) {
                        l_2.m(encoder.tag, "encoded data and input buffers are returned")
                    }
                    val codec = encoder.mediaCodec
                    if (encoder.input is SurfaceInput && !encoder.skipsFlushOnStop) {
                        codec.flush()
                        encoder.isFlushed = true
                    } else {
                        codec.stop()
                    }
                }
                // The stop callback runs in every state, including 8, and before the state is read
                // again below.
                onStopped?.run()
                // The state is read after the callback has run, so a state change made by the
                // callback decides which branch follows.
                val state = encoder.state
                if (state == 7) {
                    encoder.releaseInternal()
                } else {
                    // A flushed codec is not reset. Only an unflushed one goes through reset()
                    // before the state is set to 1.
                    if (!encoder.isFlushed) {
                        encoder.reset()
                    }
                    encoder.setState(1)
                    if (state == 5 || state == 6) {
                        // The task is given the current time in microseconds. For example, a
                        // System.nanoTime() of 2_500_000_000 gives 2_500_000. The task is queued
                        // only when the state before the stop was 5 or 6, and for 6 the encoder is
                        // also paused afterwards.
                        val uptimeMicros = TimeUnit.NANOSECONDS.toMicros(System.nanoTime())
                        encoder.executor.execute(TimedTask(uptimeMicros, 1, encoder))
                        if (state == 6) {
                            encoder.pause()
                        }
                    }
                }
            }
            10 -> {
                // Kind 10 stores the observer with its executor first, then sends it the
                // registry's current state through that same executor. A newly added observer
                // therefore gets a first value without waiting for the next change.
                val registry = firstArg as ObserverRegistry
                val observer = thirdArg as ValueObserver
                val executor = secondArg as Executor
                registry.observers.put(observer, executor)
                val currentState = registry.currentState
                executor.execute(PairedTask(10, observer, currentState))
            }
            11 -> {
                // Kind 11 does nothing once the encoder state is 8. A null callback or a null
                // executor throws a NullPointerException that is not caught. Only a rejected
                // execution is caught, and it is logged rather than rethrown.
                val surface = firstArg as EncoderSurface
                val executor = secondArg as Executor?
                val callback = thirdArg as SurfaceCallback?
                val encoder = surface.encoder
                if (encoder.state != 8) {
                    try {
                        Objects.requireNonNull(callback)
                        executor!!.execute(SurfaceCallbackTask(callback, 2))
                    } catch (e: RejectedExecutionException) {
                        l_2.q(encoder.tag, "Unable to post to the supplied executor.", e)
                    }
                }
            }
            12 -> {
                // Kind 12 always cancels the previous request first. If skipNextRequest is set,
                // the flag is cleared so it applies to one request only, the request is declined,
                // and its cancellation completer is completed with null.
                val implementation = firstArg as SurfaceViewImplementation
                val request = secondArg as SurfaceRequest
                val listener = thirdArg as FrameListener?
                val callback = implementation.surfaceCallback
                callback.cancelPreviousRequest()
                if (callback.skipNextRequest) {
                    callback.skipNextRequest = false
                    request.willNotProvideSurface()
                    request.cancellationCompleter.complete(null)
                } else {
                    // Otherwise the request, frame listener and target size are stored, and
                    // wasSurfaceProvided is reset. If tryToComplete() fails, the surface holder is
                    // given the requested size, for example 1920x1080, and completion waits for a
                    // new surface.
                    callback.surfaceRequest = request
                    callback.frameListener = listener
                    val resolution = request.resolution
                    callback.targetSize = resolution
                    callback.wasSurfaceProvided = false
                    if (!callback.tryToComplete()) {
                        l_2.m("SurfaceViewImpl", "Wait for new Surface creation.")
                        callback.implementation.surfaceView.holder.setFixedSize(resolution.width, resolution.height)
                    }
                }
            }
            13 -> {
                // Kind 13: a null config, and a metadata loader that is not a FontRequestLoader
                // (which throws a ClassCastException), both end in the same catch. There the
                // callback gets onFailed and the executor is shut down.
                val fontLoader = firstArg as EmojiFontLoader
                val callback = secondArg as LoadCallback
                val executor = thirdArg as ThreadPoolExecutor
                try {
                    val config = FontConfigs.create(fontLoader.context)
                    if (config == null) {
                        throw RuntimeException("EmojiCompat font provider not available on this device.")
                    }
                    val loader = config.metadataLoader as FontRequestLoader
                    // The executor is set under the loader's lock before load() is called, so the
                    // loader already has it when loading starts.
                    synchronized(loader.lock) {
                        loader.executor = executor
                    }
                    config.metadataLoader.load(ExecutorLoadCallback(callback, executor))
                } catch (e: Throwable) {
                    callback.onFailed(e)
                    executor.shutdown()
                }
            }
            14 -> {
                // The operation is passed to k_2.a only if it is still in the list, and it is
                // removed first. A second run with the same operation does nothing.
                val awaitingContainerChanges = firstArg as MutableList<v1_2>
                val operation = secondArg as v1_2
                if (awaitingContainerChanges.contains(operation)) {
                    awaitingContainerChanges.remove(operation)
                    k_2.a(operation)
                }
            }
            15 -> {
                q1_2.g(secondArg as View?, thirdArg as Rect)
            }
            16 -> {
                val controller = firstArg as k_2
                val view = secondArg as View?
                val animationInfo: g_2 = thirdArg as f_2
                controller.a_2.endViewTransition(view)
                animationInfo.a()
            }
            17 -> {
                throw NullPointerException()
            }
            18 -> {
                val previousConsent = firstArg as ConsentState
                val newConsent = secondArg as ConsentState
                if (previousConsent == ConsentState.PENDING) {
                    val ordinal = newConsent.ordinal
                    if (ordinal == 0) {
                        throw NullPointerException()
                    }
                    if (ordinal == 1) {
                        throw NullPointerException()
                    }
                }
            }
            19 -> {
                // Kind 19 sends the cached native crash to one target: ordinal 0 for the "rum"
                // feature and ordinal 1 for the "logs" feature. Every other ordinal sends nothing.
                val handler = firstArg as NdkCrashHandler
                val sdkCore = secondArg as SdkCore
                val reportTarget = thirdArg as ReportTarget
                val crashLog = handler.lastNdkCrashLog
                if (crashLog != null) {
                    val lastViewEvent = handler.lastViewEvent
                    val lastUserInfo = handler.lastUserInfo
                    val lastNetworkInfo = handler.lastNetworkInfo
                    val signalName = crashLog.signalName
                    // Locale.US keeps the message the same on every device locale. For example, a
                    // signal name "SIGSEGV" gives "NDK crash detected with signal: SIGSEGV".
                    val message = String.format(Locale.US, "NDK crash detected with signal: %s", signalName)
                    val sourceType = handler.nativeSourceType
                    val timestamp = crashLog.timestamp
                    val stacktrace = crashLog.stacktrace
                    val ordinal = reportTarget.ordinal
                    if (ordinal != 0) {
                        if (ordinal == 1) {
                            val attributes: Map<String, Any?>
                            if (lastViewEvent != null) {
                                // Any exception while reading the application, session or view id
                                // is logged, and all three ids become null.
                                val ids = try {
                                    val selector = SelectorFunction(lastViewEvent, 15)
                                    val applicationId = selector.invoke("application") as String?
                                    val sessionId = selector.invoke("session") as String?
                                    val viewId = selector.invoke("view") as String?
                                    Triple(applicationId, sessionId, viewId)
                                } catch (e: Exception) {
                                    LoggerDefaults.log(handler.internalLogger, 4, LogTarget.MAINTAINER, NdkLogMessages.ID_EXTRACTION_FAILED, e, 48)
                                    Triple(null, null, null)
                                }
                                val applicationId = ids.first
                                val sessionId = ids.second
                                val viewId = ids.third
                                // The ids are attached only when all three are non-null. If any
                                // one is missing, only the stack and source type are kept.
                                attributes = if (applicationId != null && sessionId != null && viewId != null) {
                                    mapOf(
                                        "session_id" to sessionId,
                                        "application_id" to applicationId,
                                        "view.id" to viewId,
                                        "error.stack" to stacktrace,
                                        "error.source_type" to sourceType,
                                    )
                                } else {
                                    mapOf("error.stack" to stacktrace, "error.source_type" to sourceType)
                                }
                            } else {
                                attributes = mapOf("error.stack" to stacktrace, "error.source_type" to sourceType)
                            }
                            // The logs path sends an event even without a view event. If the
                            // feature is not registered, the crash is not sent and a message is
                            // logged for the user.
                            val logsFeature = sdkCore.getFeature("logs")
                            if (logsFeature != null) {
                                val event = mapOf(
                                    "loggerName" to "ndk_crash",
                                    "type" to "ndk_crash",
                                    "message" to message,
                                    "attributes" to attributes,
                                    "timestamp" to timestamp,
                                    "networkInfo" to lastNetworkInfo,
                                    "userInfo" to lastUserInfo,
                                )
                                (logsFeature as SdkFeatureScope).sendEvent(event)
                            } else {
                                LoggerDefaults.log(handler.internalLogger, 3, LogTarget.USER, NdkLogMessages.LOGS_FEATURE_MISSING, null, 56)
                            }
                        }
                    } else if (lastViewEvent != null) {
                        // The RUM path sends only when a view event is cached. Otherwise nothing
                        // is sent and nothing is logged.
                        val rumFeature = sdkCore.getFeature("rum")
                        if (rumFeature != null) {
                            val event = mapOf(
                                "type" to "ndk_crash",
                                "sourceType" to sourceType,
                                "timestamp" to timestamp,
                                "signalName" to signalName,
                                "stacktrace" to stacktrace,
                                "message" to message,
                                "lastViewEvent" to lastViewEvent,
                            )
                            (rumFeature as SdkFeatureScope).sendEvent(event)
                        } else {
                            LoggerDefaults.log(handler.internalLogger, 3, LogTarget.USER, NdkLogMessages.RUM_FEATURE_MISSING, null, 56)
                        }
                    }
                }
                // The target's flag is set even when nothing was sent, whether the crash log was
                // null, the view event was missing or the feature was absent. The cache is
                // therefore released once each target has run once.
                when (reportTarget.ordinal) {
                    0 -> handler.sentToRum = true
                    1 -> handler.sentToLogs = true
                }
                // Once both targets have been served, the cached crash context is released.
                if (handler.sentToRum && handler.sentToLogs) {
                    handler.lastViewEvent = null
                    handler.lastNetworkInfo = null
                    handler.lastUserInfo = null
                    handler.lastNdkCrashLog = null
                }
            }
            20 -> {
                InAppPurchaseAutoLogger.b(firstArg as a0_2, secondArg as InAppPurchaseUtils.BillingClientVersion, thirdArg as Context)
            }
            21 -> {
                Task.Companion.f(firstArg as CancellationToken, secondArg as TaskCompletionSource<Any?>, thirdArg as Callable<Any?>)
            }
            22 -> {
                CustomTabLoginMethodHandler.a(firstArg as CustomTabLoginMethodHandler, secondArg as LoginClient.Request, thirdArg as Bundle)
            }
            23 -> {
                NativeAppLoginMethodHandler.a(firstArg as NativeAppLoginMethodHandler, secondArg as LoginClient.Request, thirdArg as Bundle)
            }
            24 -> {
                // Kind 24 calls the callable on the current thread. Its result is cast to a Task,
                // and its outcome is forwarded into the completion source on the executor. Any
                // Exception thrown by the call or the cast is set on the completion source instead
                // of being thrown.
                val callable = firstArg as Callable<*>
                val executor = secondArg as Executor
                val completionSource = thirdArg as com.google.android.gms.tasks.TaskCompletionSource<Any?>
                try {
                    (callable.call() as com.google.android.gms.tasks.Task<Any?>).continueWith(executor, TaskForwarder(1, completionSource))
                } catch (e: Exception) {
                    completionSource.setException(e)
                }
            }
            25 -> {
                GoogleDeviceIdentifiersFetcher.a(firstArg as GoogleDeviceIdentifiersFetcher, secondArg as Application, thirdArg as (Any?) -> Unit)
            }
            26 -> {
                // Kind 26 does nothing unless the popup can be shown for this anchor. An
                // auto-dismiss duration of -1 means no dismiss task is posted.
                val balloon = firstArg as BalloonPopup
                val mainAnchor = secondArg as View
                val placement = thirdArg as PlacementSpec
                if (balloon.canShowBalloonWindow(mainAnchor)) {
                    val config = balloon.config
                    balloon.isShowing = true
                    balloon.placementType = placement.type
                    val autoDismissDuration = config.autoDismissDuration
                    if (autoDismissDuration != -1L) {
                        (balloon.handler.value as Handler).postDelayed(balloon.autoDismissRunnable.value as AutoDismissTask, autoDismissDuration)
                    }
                    val binding = balloon.binding
                    if (balloon.config.customLayout != null) {
                        val balloonCard = binding.d as RadiusLayout
                        balloon.initializeCustomLayout(balloonCard)
                    } else {
                        val balloonText = binding.f as VectorTextView
                        val balloonCard = binding.d as RadiusLayout
                        balloon.initializeText(balloonText, balloonCard)
                    }
                    (binding.a_2 as FrameLayout).measure(0, 0)
                    val bodyWindow = balloon.bodyWindow
                    bodyWindow.width = balloon.computeWidth()
                    bodyWindow.height = balloon.computeHeight()
                    (binding.f as VectorTextView).layoutParams = FrameLayout.LayoutParams(-1, -1)
                    val arrow = binding.c as ImageView
                    val arrowSize = config.arrowSize
                    arrow.layoutParams = FrameLayout.LayoutParams(arrowSize, arrowSize)
                    arrow.alpha = config.arrowAlpha
                    arrow.setPadding(0, 0, 0, 0)
                    val arrowColor = config.arrowColor
                    // Int.MIN_VALUE means no arrow color is set, so the arrow uses the background
                    // color instead.
                    if (arrowColor != Int.MIN_VALUE) {
                        ImageTinting.setImageTintList(arrow, ColorStateList.valueOf(arrowColor))
                    } else {
                        ImageTinting.setImageTintList(arrow, ColorStateList.valueOf(config.backgroundColor))
                    }
                    arrow.outlineProvider = ViewOutlineProvider.BOUNDS
                    (binding.d as RadiusLayout).post(DispatchRunnable(balloon, mainAnchor, arrow, 27))
                    balloon.initializeArrow()
                    val overlayWindow = balloon.overlayWindow
                    val balloonAnimationStyle = config.balloonAnimationStyle
                    // Int.MIN_VALUE means no custom style. In that case the overlay uses the fade
                    // style for FADE and the normal style for any other overlay animation.
                    if (config.overlayAnimationStyle == Int.MIN_VALUE) {
                        when (config.overlayAnimation) {
                            OverlayAnimation.FADE -> overlayWindow.animationStyle = R.style.Balloon_Fade_Anim
                            else -> overlayWindow.animationStyle = R.style.Balloon_Normal_Anim
                        }
                    } else {
                        overlayWindow.animationStyle = config.overlayAnimationStyle
                    }
                    if (balloonAnimationStyle == Int.MIN_VALUE) {
                        // Ordinals outside 0 to 4 leave the window's animation style as it was.
                        when (config.balloonAnimation.ordinal) {
                            0 -> bodyWindow.animationStyle = R.style.Balloon_None_Anim
                            1 -> bodyWindow.animationStyle = R.style.Balloon_Elastic_Anim
                            2 -> bodyWindow.animationStyle = R.style.Balloon_Fade_Anim
                            3 -> {
                                // For ordinal 3 the content starts invisible, and a task posted
                                // with the configured circular duration takes over from there.
                                val contentView = bodyWindow.contentView
                                contentView.visibility = View.INVISIBLE
                                contentView.post(TimedTask(config.circularDuration, 2, contentView))
                                bodyWindow.animationStyle = R.style.Balloon_Normal_Dispose_Anim
                            }
                            4 -> bodyWindow.animationStyle = R.style.Balloon_Overshoot_Anim
                        }
                    } else {
                        bodyWindow.animationStyle = balloonAnimationStyle
                    }
                    (binding.b as FrameLayout).post(BalloonPostTask(balloon, 0))
                    val offset = balloon.calculateOffset(placement)
                    // The offsets are cast to Number and truncated by toInt(), so an offset of
                    // 12.7f becomes 12 pixels.
                    bodyWindow.showAsDropDown(mainAnchor, (offset.first as Number).toInt(), (offset.second as Number).toInt())
                }
            }
            27 -> {
                val balloon = firstArg as BalloonPopup
                val anchor = secondArg as View
                val arrow = thirdArg as ImageView
                // Kind 27 first gives the balloon card to the init listener, if one is set.
                val initializedListener = balloon.onBalloonInitializedListener
                if (initializedListener != null) {
                    val balloonCard = balloon.binding.d as RadiusLayout
                    (initializedListener as BalloonInitCallback).block.invoke(balloonCard)
                }
                val config = balloon.config
                // Unless the rule is ALIGN_FIXED, the window's top-left screen point is compared
                // with the anchor's visible rectangle. For example, with the arrow set to TOP, a
                // window top of y=300 and an anchor bottom of 400, 300 < 400, so the arrow becomes
                // BOTTOM.
                if (config.arrowPositionRule != ArrowPositionRule.ALIGN_FIXED) {
                    val rect = Rect()
                    anchor.getGlobalVisibleRect(rect)
                    val location = intArrayOf(0, 0)
                    balloon.bodyWindow.contentView.getLocationOnScreen(location)
                    // Flip the arrow when the balloon ended up on the other side of the anchor.
                    val vertical = config.arrowDirection
                    if (vertical == ArrowDirection.TOP && location[1] < rect.bottom) {
                        config.arrowDirection = ArrowDirection.BOTTOM
                    } else if (vertical == ArrowDirection.BOTTOM && location[1] > rect.top) {
                        config.arrowDirection = ArrowDirection.TOP
                    }
                    // The direction is read again after the vertical check. A direction that check
                    // just changed is TOP or BOTTOM, so the horizontal check leaves it alone.
                    val horizontal = config.arrowDirection
                    if (horizontal == ArrowDirection.START && location[0] < rect.right) {
                        config.arrowDirection = ArrowDirection.END
                    } else if (horizontal == ArrowDirection.END && location[0] > rect.left) {
                        config.arrowDirection = ArrowDirection.START
                    }
                    // The arrow is set up again so it matches any direction change made above.
                    balloon.initializeArrow()
                }
                balloon.adjustArrowTo(anchor)
                // GONE removes the arrow from layout rather than only hiding it.
                arrow.visibility = if (config.isArrowVisible) View.VISIBLE else View.GONE
            }
            else -> {
                // In the socket error branch the second slot is not read. A client listener of
                // kind 0 logs and calls onError. Any other kind logs, clears the printer's
                // isConnecting flag, then calls onError. A null onError is skipped.
                val eventListener = firstArg as SocketEventListener
                val error = thirdArg as Throwable?
                val clientListener = eventListener.connection.listener as ClientListener
                val onError = clientListener.onError
                when (clientListener.kind) {
                    0 -> {
                        Log.d("SyncClient", "onError: eventID", error)
                        onError?.invoke()
                    }
                    else -> {
                        Log.d("PrinterClient", "onError: printer", error)
                        (clientListener.client as PrinterClient).isConnecting.set(false)
                        onError?.invoke()
                    }
                }
                // The connection is marked failed in every case, but a reconnect is scheduled only
                // while connectionState equals 2.
                eventListener.connection.setFailed(true)
                if (eventListener.connection.connectionState == 2) {
                    SocketConnection.scheduleReconnect(eventListener.connection)
                }
            }
        }
    }
}
