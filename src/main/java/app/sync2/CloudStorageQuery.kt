/*
 * Maps an optional user to a flow of that user's cloud storage entity, filtered by userId from the
 * plan source's realm.
 */
package app.sync2

import app.repo.PlanSourceImpl
import com.torneto.service.local.entity.CloudStorageEntity
import com.torneto.service.local.entity.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class CloudStorageQuery(
    private val service: UserRepositoryImpl,
) : suspend (UserEntity?) -> Flow<CloudStorageEntity?> {
    override suspend fun invoke(user: UserEntity?): Flow<CloudStorageEntity?> {
    // The plan source must be a PlanSourceImpl, or the cast throws ClassCastException.
    return if (user != null) {
        (service.planSource as PlanSourceImpl).realm.value
            .j(CloudStorageEntity::class, "userId == $0", user.id).b().a()
            .map {
                it.obj as? CloudStorageEntity
            }
    } else {
        flowOf(null)
    }
}
}
