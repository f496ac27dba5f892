/*
 * Handles one consumed value according to kind: kind 0 queues a processing input on its node's
 * executor unless its request was aborted, kind 2 sets a quality selector on a recording spec
 * builder, and every other kind, 1 included, closes or releases an encoder session's surface.
 */
package app.camera

import common.VideoQualityRule
import consumers.ValueConsumer
import imagecore.SurfaceResult
import media.EncoderSession
import media.RecordingSpecBuilder
import runnables.IndexedRunnable
import java.util.concurrent.Executor

class ActionConsumer(target: Any?, kind: Int) : ValueConsumer {

    /** Selects which of the handled value types [accept] expects. */
    @JvmField
    val kind: Int = kind

    @JvmField
    val target: Any? = target

    override fun accept(value: Any?) {
        val currentKind = kind
        val target = this.target
        when (currentKind) {
            0 -> {
                val node = target as ProcessingNode
                val input = value as ProcessingInput
                // An aborted request is dropped without queuing anything.
                if (!(input.request.callback as RequestCallback).isAborted) {
                    (node.executor as Executor).execute(IndexedRunnable(14, node, input))
                }
            }
            2 -> {
                val selector = target as VideoQualityRule?
                val builder = value as RecordingSpecBuilder
                // A null selector throws rather than clearing the builder's selector.
                if (selector == null) {
                    throw NullPointerException("Null qualitySelector")
                }
                builder.qualitySelector = selector
            }
            else -> {
                val session = target as EncoderSession
                val result = value as SurfaceResult
                kotlin.jvm.internal.l_2.m("VideoEncoderSession", "Surface can be closed: " + result.surface.hashCode())
                val activeSurface = session.activeSurface
                val surface = result.surface
                // Only the session's active surface ends the session: it is cleared, the release
                // completer gets the encoder, then the session closes; any other surface is just
                // released.
                if (surface === activeSurface) {
                    session.activeSurface = null
                    session.releaseCompleter.set(session.encoder)
                    session.closeInternal()
                } else {
                    surface.release()
                }
            }
        }
    }
}
