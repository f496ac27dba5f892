/*
 * Maps an optional user to a flow of that user's checklist entity, filtered by userUID from the
 * event database.
 */
package app.sync2

import com.torneto.service.local.entity.ChecklistEntity
import com.torneto.service.local.entity.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

class ChecklistQuery(
    private val service: UserRepositoryImpl,
) : suspend (UserEntity?) -> Flow<ChecklistEntity?> {
    override suspend fun invoke(user: UserEntity?): Flow<ChecklistEntity?> {
    return if (user != null) {
        service.eventDb.getDatabase().j(ChecklistEntity::class, "userUID == $0", user.id).b().a().map {
            it.obj as? ChecklistEntity
        }
    } else {
        // Without a user, the flow emits one null and completes.
        flowOf(null)
    }
}
}
