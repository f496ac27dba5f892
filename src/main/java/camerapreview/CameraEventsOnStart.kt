package camerapreview

import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

/**
 * The start of the camera preview's error messages: an empty message ("no error") before any
 * message the view model sends, as [preview.EmitEmptyItem].
 */
class CameraEventsOnStart(@Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) : suspend (FlowCollector<Any>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any>) {
        collector.emit("")
    }
}
