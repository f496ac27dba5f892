package app.sync2

import app.camera.CameraEventController
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.event.EventEntity

/**
 * Streams the newest locally stored event whose available flag is true, the start of the
 * newer-sessions page.
 */
internal class AvailableEventsQuery(private val service: CameraEventController) : suspend (UserEntity) -> Flow<EventEntity?> {
    // The newest available event, or null while none is stored
    override suspend fun invoke(user: UserEntity): Flow<EventEntity?> = os.m0_2(
            service.cache
                .database()
                .query(EventEntity::class, "available == true")
                .sort("createdAt", io.realm.kotlin.query.Sort.DESCENDING)
                .find()
                .asFlow()
                .map { it.list.firstOrNull() }
    )
}
