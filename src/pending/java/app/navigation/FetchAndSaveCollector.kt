// The hand-written coroutine frame extends the runtime's SuspendLambda.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "EXPOSED_SUPER_CLASS")

package app.navigation

import app.camera.CameraEventController
import app.camera.connect.Flows
import app.state.AlbumNameSource
import app.sync2.MediaRepository
import com.torneto.quickfire.MainViewModel
import kotlin.coroutines.Continuation
import kotlin.coroutines.intrinsics.COROUTINE_SUSPENDED
import kotlin.coroutines.jvm.internal.SuspendLambda
import os.b0_2
import os.h_2
import os.i_2

/**
 * One coroutine body serves three mappings chosen by kind. Each run takes an upstream value, picks
 * a flow for it and forwards that flow's elements to the collector through Flows.emitAll. The
 * frame suspends at most once, inside emitAll.
 */
class FetchAndSaveCollector(
    completion: Continuation<Any?>?,
    private val model: MainViewModel,
    private val kind: Int,
) :
    SuspendLambda(3, completion), Function3<i_2, Any?, Continuation<Any?>, Any?> {
    /**
     * The value is 0 on first entry and 1 once emitAll has been started.
     */
    private var label: Int = 0
    /**
     * collector and value are filled in only on the frame that createCollector builds; the frame
     * that receives invoke keeps them null.
     */
    private var collector: i_2? = null
    private var value: Any? = null

    /**
     * Each call makes a new frame that shares model and kind, so concurrent runs never share
     * label, collector or value.
     */
    fun createCollector(
        collector: i_2,
        value: Any?,
        completion: Continuation<Any?>,
    ): Any? {
        val fetch = FetchAndSaveCollector(completion, model, kind)
        fetch.collector = collector
        fetch.value = value
        return fetch.invokeSuspend(Result.success(Unit))
    }

    override fun invoke(p1: i_2, p2: Any?, p3: Continuation<Any?>): Any? {
        return createCollector(p1, p2, p3)
    }

    override fun invokeSuspend(result: Result<Any?>): Any? {
        // The VALID status is what kinds 1 and 2 compare against.
        val status = ImageStatus.VALID
        val coroutineFlow = COROUTINE_SUSPENDED
        // Resumed after the flow was handed over: only the result is checked.
        if (label != 0) {
            if (label != 1) {
                throw IllegalStateException("call to 'resume' before 'invoke' with coroutine")
            }
            result.throwOnFailure()
            return Unit
        }
        // Kind 0 expects a String value; kind 1 and every other kind expect a Pair of String? and
        // ImageStatus?, and any other type throws ClassCastException.
        when (this.kind) {
            0 -> {
                result.throwOnFailure()
                val c = collector!!
                val d = value
                val a = d as String
                val h: h_2
                // A blank name, for example "  ", yields a one-element flow of Pair("  ", BLANK)
                // and never calls observeEvent.
                if (a.isBlank()) {
                    val pairField = Pair(a, ImageStatus.BLANK)
                    h = Flows.flowOf(pairField)
                } else {
                    val l = (model.eventController as CameraEventController).observeEvent(a)

                    // A non-blank name is observed, and the result is wrapped together with the
                    // name and the index 0.
                    val lambda = IndexedEmitter(
                        0,
                        a,
                        l
                    )
                    h = lambda
                }
                // The label is set before emitAll, so a resume goes to the early return at the
                // top.
                label = 1
                val r = Flows.emitAll(this, h, c)
                if (r == coroutineFlow) { return coroutineFlow }
            }
            1 -> {
                result.throwOnFailure()
                val c = collector!!
                val value = value
                val b = value as Pair<*, *>

                val a1 = b.first as String?
                val s = b.second as ImageStatus?
                val h: h_2
                if (s == status) {
                    // Only a VALID pair observes the event. A null name here throws
                    // NullPointerException from the !! check.
                    val l = (model.eventController as CameraEventController).observeEvent(a1!!)
                    val u = AlbumNameSource(l, 4)
                    val gd = SyncErrorHandler(
                        0,
                        null
                    )

                    val collectFlow = b0_2(
                        u,
                        gd
                    )
                    h = collectFlow
                } else {
                    // Any status other than VALID, including null, emits a single empty string.
                    h = Flows.flowOf("")
                }
                label = 1
                val r = Flows.emitAll(this, h, c)
                if (r == coroutineFlow) { return coroutineFlow }
            }
            else -> {
                result.throwOnFailure()
                val c = collector!!
                val d = value
                val b = d as Pair<*, *>

                val a1 = b.first as String?
                val s = b.second as ImageStatus?
                val h: h_2
                if (s == status) {
                    // A VALID pair observes the event's images from the media repository.
                    val t = (model.mediaRepository as MediaRepository).observeEventImages(a1!!)
                    h = t
                } else {
                    // Any other status emits a single -1L.
                    h = Flows.flowOf(-1L)
                }
                label = 1
                val r = Flows.emitAll(this, h, c)
                if (r == coroutineFlow) {
                    return coroutineFlow
                }
            }
        }
        // This is reached only when emitAll finished without suspending.
        return Unit
    }

}
