package app.sync2

import app.camera.CameraEventController
import app.repo.EventFlow
import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.event.EventEntity

/**
 * Streams at most two locally stored events whose available flag is true, as a flow of query
 * results.
 */
internal class AvailableEventsQuery(private val service: CameraEventController) {
    // 14 selects the mapping EventFlow applies to the query results
    suspend operator fun invoke(user: UserEntity) = os.m0_2(
        EventFlow(
            service.cache
                .getDatabase()
                .query(EventEntity::class, "available == true")
                .sort("createdAt", io.realm.kotlin.query.Sort.DESCENDING)
                .find()
                .asFlow(),
            14,
        )
    )
}
