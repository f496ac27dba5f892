package app.sync2

import app.camera.CameraEventController
import app.event.store.EventEntityStore
import com.torneto.service.local.entity.event.EventEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

fun EventQuery(
    source: CameraEventController
): Flow<EventEntity?> {
    return os.m0_2(
        (source.cache as EventEntityStore).getDatabase()
            .j(EventEntity::class, "available == true")
            .d(1)
            .b()
            .a()
            .map {
                // Values that are not an EventEntity become null rather than failing the flow.
                it.obj as? EventEntity
            }
    )
}
