/*
 * Works like EventWriteAction for span logs: captured fields plus the call-time context become one
 * log event, written through the feature's dataWriter into the batch writer.
 */
package app.events

import app.context.EventContext
import app.storage.BatchWriter
import kotlin.jvm.functions.Function2

class SpanEventWriteAction(
    val feature: LogsPipeline,
    val kind: String,
    val logEvent: Map<String, Any?>,
    val timestamp: Long,
    val source: String,
) : Function2<EventContext, BatchWriter, Unit> {
    override fun invoke(
        datadogContext: EventContext,
        eventBatchWriter: BatchWriter,
    ) {
        // Unlike EventWriteAction, this passes a fixed level of 2, uses the kind string as the
        // message, sets the last flag to true and supplies no attachment or extras.
        val composer =
            feature.logGenerator.createLogEvent(
                2,
                kind,
                null,
                logEvent,
                emptySet(),
                timestamp,
                Thread.currentThread().name,
                datadogContext,
                true,
                source,
                false,
                true,
            )
        feature.dataWriter.write(eventBatchWriter, composer)
    }
}
