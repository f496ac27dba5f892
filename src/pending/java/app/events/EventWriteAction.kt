/*
 * Builds one log event from the values captured at construction, combined with the event context
 * passed in at call time, and writes it through the feature's dataWriter into the given batch
 * writer. Composition always finishes before the write starts.
 */
package app.events

import app.context.EventAttachment
import app.context.EventContext
import app.context.EventExtras
import app.storage.BatchWriter
import kotlin.jvm.functions.Function2

class EventWriteAction(
    val feature: LogsPipeline,
    val message: String,
    val networkInfo: Map<String, Any?>,
    val timestamp: Long,
    val source: String,
    val attachment: EventAttachment?,
    val extras: EventExtras?,
) : Function2<EventContext, BatchWriter, Unit> {
    override fun invoke(
        datadogContext: EventContext,
        eventBatchWriter: BatchWriter,
    ) {
        // The thread name is read inside invoke, so it names the thread running this action, which
        // may differ from the one that built it.
        val composer =
            feature.logGenerator.createLogEvent(
                9,
                message,
                null,
                networkInfo,
                emptySet(),
                timestamp,
                Thread.currentThread().name,
                datadogContext,
                true,
                source,
                false,
                false,
                attachment,
                extras,
            )
        feature.dataWriter.write(eventBatchWriter, composer)
    }
}
