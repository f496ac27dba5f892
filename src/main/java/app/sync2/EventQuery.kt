/*
 * Builds a flow of available event entities from the camera controller's cache and passes it
 * through os.m0_2. The user argument is ignored.
 */
package app.sync2

import app.camera.CameraEventController
import com.torneto.service.local.entity.event.EventEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class EventQuery(
    private val source: CameraEventController
) : suspend (Any?) -> Flow<EventEntity?> {
    override suspend fun invoke(user: Any?): Flow<EventEntity?> = os.m0_2(
        source.cache.database()
            .j(EventEntity::class, "available == true")
            .d(1)
            .b()
            .a()
            .map {
                // Anything that is not an EventEntity maps to null.
                it.obj as? EventEntity
            }
    )
}
