/*
 * For one event id, looks up the matching event, event setting and public event records, each in
 * its own store. Each lookup result is passed to that store's write action. After that it emits
 * Unit once to the collector. The three lookup-and-write steps run in sequence, and the emit
 * happens only after all three writes return.
 */
package app.sync2

import app.camera.CameraEventController
import app.event.store.EventEntityWriteAction
import app.event.store.EventPublicWriteAction
import app.event.store.EventSettingWriteAction
import com.torneto.service.local.entity.event.EventEntity
import com.torneto.service.local.entity.event.EventPublicEntity
import com.torneto.service.local.entity.event.EventSettingEntity
import kotlinx.coroutines.flow.FlowCollector

class EventLocalRefresh constructor(
    private val store: CameraEventController,
    private val eventId: String,
) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(
        scope: FlowCollector<Unit>,
    ) {
        val eventEntityStore = store.eventStore
        val eventSettingStore = store.eventSettingStore
        val publicEventStore = store.eventPublicStore

        // firstOrNull gives null when no record has this id, and that null is still passed to the
        // write action below; the same holds for the two lookups that follow.
        val eventEntity = eventEntityStore.realm.query(
            EventEntity::class,
            "id == '${eventId}'".toString(),
        ).find().firstOrNull()

        eventEntityStore.realm.write(EventEntityWriteAction(eventEntity, 0))

        val eventSetting = eventSettingStore.realm.query(
            EventSettingEntity::class,
            "id == '${eventId}'".toString(),
        ).find().firstOrNull()

        eventSettingStore.realm.write(EventSettingWriteAction(eventSetting, 0))

        val publicEvent = publicEventStore.realm.query(
            EventPublicEntity::class,
            "id == '${eventId}'".toString(),
        ).find().firstOrNull()

        publicEventStore.realm.write(EventPublicWriteAction(publicEvent, 0))

        scope.emit(Unit)
    }
}
