/*
 * Packs up to four arguments and a kind code into one Runnable, so that many different deferred
 * calls can share a single class. When run() executes, it casts target, first, second and third to
 * the types the chosen branch expects and makes that branch's call. Callers must put each argument
 * in the slot its branch reads, because a mismatch only fails with ClassCastException when run()
 * executes. The branches release a session and its surface, forward capture callbacks, complete a
 * configuration completer, release a preview surface, handle in-app purchase and click events, and
 * schedule an event on a transport backend.
 */
package app.dispatch4

import android.hardware.camera2.CameraCaptureSession
import android.hardware.camera2.CaptureFailure
import android.hardware.camera2.CaptureRequest
import android.hardware.camera2.CaptureResult
import android.hardware.camera2.TotalCaptureResult
import android.view.Surface
import app.dispatch2.ActionDispatcher
import app.dispatch2.ConfigOptions
import app.dispatch2.SessionConfigurer
import app.util.SurfaceRequestState
import app.util2.Executors2
import camera.ConfigSurface
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapper
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV2V4
import com.facebook.appevents.iap.InAppPurchaseBillingClientWrapperV5V7
import com.facebook.appevents.iap.InAppPurchaseUtils
import com.facebook.appevents.suggestedevents.ViewOnClickListener
import com.revenuecat.purchases.`PurchasesOrchestrator$Companion$canMakePayments$2$1`
import com.revenuecat.purchases.interfaces.Callback
import java.util.Arrays
import org.json.JSONObject
import callback.EventCallback
import capture.CaptureCallbackWrapper
import encoding.EventEncoder
import event.EventPayload
import future.CompleterCallback
import purchases.PurchaseContext
import purchases.PurchaseParams2

/**
 * Runs one of several deferred actions, selected by [kind], on up to four captured values.
 */
class DispatchRunnable2(val target: Any?, val first: Any?, val second: Any?, val third: Any?, val kind: Int) :
    Runnable {

    /**
     * Reorders the arguments so the Runnable lands in third, the product type in first and the
     * list in second, which is the layout that branches 6 and 7 read.
     */
    constructor(
        wrapper: InAppPurchaseBillingClientWrapper,
        runnable: Runnable,
        type: InAppPurchaseUtils.IAPProductType,
        list: List<*>,
        kind: Int
    ) : this(wrapper, type, list, runnable, kind)

    override fun run() {
        // Any kind outside 0 to 9 falls through to the else branch.
        when (kind) {
            0 -> {
                (target as SessionManager).sessionKeys.remove(first as SessionKey)
                // The key is removed first, so the session is already absent from sessionKeys when
                // releaseSession runs. The Runnable in third is then passed on with the release
                // future, the surface's close future and Executors2.executor().
                val future = target.releaseSession(first)
                (second as ConfigSurface).close()
                (sa.c_2.S(Arrays.asList(future, second.closeFuture()))).a(
                    third as Runnable,
                    Executors2.executor()
                )
            }
            // Cases 1 to 3 only forward the session, the request and the result or failure to the
            // wrapped callback, unchanged.
            1 -> {
                (target as CaptureCallbackWrapper)
                    .callback
                    .onCaptureProgressed(first as CameraCaptureSession, second as CaptureRequest, third as CaptureResult)
            }
            2 -> {
                (target as CaptureCallbackWrapper)
                    .callback
                    .onCaptureCompleted(
                        first as CameraCaptureSession, second as CaptureRequest, third as TotalCaptureResult
                    )
            }
            3 -> {
                (target as CaptureCallbackWrapper)
                    .callback
                    .onCaptureFailed(first as CameraCaptureSession, second as CaptureRequest, third as CaptureFailure)
            }
            4 -> {
                val configurer = target as SessionConfigurer
                val config = first as b0.y_2?
                val options = second as ConfigOptions?
                val completer = third as CompleterCallback
                // On success the completer is set with null. A RuntimeException from configure
                // goes to setException instead, while any other Throwable propagates out of run().
                try {
                    configurer.delegate.configure(config, options)
                    completer.set(null)
                } catch (e1: RuntimeException) {
                    completer.setException(e1)
                }
            }
            5 -> {
                val textureView = target as c1.h0_2
                val surface = first as Surface
                val future = second
                val state = third as SurfaceRequestState?
                kotlin.jvm.internal.l_2.m(
                    "TextureViewImpl", "Safe to release surface."
                )
                val dispatcher: ActionDispatcher? = textureView.l
                if (dispatcher != null) {
                    dispatcher.release()
                    textureView.l = null
                }
                // The surface is released whether or not a dispatcher was present.
                surface.release()
                // Each field is cleared only if it still holds the same instance this task
                // captured, checked by identity. Values assigned after the task was queued
                // therefore stay in place.
                if (textureView.g === future) {
                    textureView.g = null
                }
                if (textureView.h === state) {
                    textureView.h = null
                }
            }
            6 -> {
                InAppPurchaseBillingClientWrapperV2V4.b(
                    target as InAppPurchaseBillingClientWrapperV2V4,
                    third as Runnable,
                    first as InAppPurchaseUtils.IAPProductType,
                    second as MutableList<*>?
                )
            }
            7 -> {
                InAppPurchaseBillingClientWrapperV5V7.a(
                    target as InAppPurchaseBillingClientWrapperV5V7,
                    third as Runnable,
                    first as InAppPurchaseUtils.IAPProductType,
                    second as MutableList<*>?
                )
            }
            8 -> {
                ViewOnClickListener.a(
                    target as JSONObject,
                    first as String,
                    second as ViewOnClickListener,
                    third as String
                )
            }
            9 -> {
                val scheduler = target as pf.a
                val context = first as lf.i_2
                val eventCallback = second as EventCallback?
                val eventPayload = third as EventPayload?
                try {
                    val backend =
                        scheduler.c.a(context.a)
                    // A missing backend ends the task early. It logs a warning and completes the
                    // callback with an IllegalArgumentException whose message names context.a.
                    if (backend == null) {
                        val format = java.lang.String.format(
                            "Transport backend '%s' is not registered",
                            context.a
                        )
                        pf.a.f.warning(format)
                        eventCallback!!.onComplete(IllegalArgumentException(format))
                        return
                    }
                    (scheduler.e as rf.k_2).q(
                        ActionDispatcher(scheduler, context, (backend as EventEncoder).decorate(eventPayload), 5)
                    )
                    // The callback gets null only after the payload, decorated by the backend, has
                    // been wrapped in a new ActionDispatcher of kind 5 and handed to q.
                    eventCallback!!.onComplete(null)
                } catch (e2: java.lang.Exception) {
                    // Any Exception from the lookup, the decoration or the queuing is logged and
                    // passed to the callback rather than escaping run().
                    pf.a.f.warning("Error scheduling event " + e2.message)
                    eventCallback!!.onComplete(e2)
                }
            }
            else -> {
                // Arguments are passed in slot order: the context, the optional callback, the
                // params, then the list.
                `PurchasesOrchestrator$Companion$canMakePayments$2$1`.b(
                    target as PurchaseContext,
                    first as Callback?,
                    second as PurchaseParams2,
                    third as MutableList<*>
                )
            }
        }
    }
}
