/*
 * Upserts one checklist into the event database and returns Flows.of(true).
 */
package app.sync2

import app.camera.connect.Flows
import io.realm.kotlin.UpdatePolicy
import com.torneto.service.local.entity.ChecklistEntity
import kotlinx.coroutines.flow.Flow

class ChecklistSave(val repo: UserRepositoryImpl) : suspend (ChecklistEntity) -> Flow<Boolean?> {

    override suspend fun invoke(checklist: ChecklistEntity): Flow<Boolean?> {
        // UpdatePolicy.ALL overwrites a stored checklist with the same primary key instead of
        // failing on the duplicate.
        repo.eventDb.getDatabase().write { copyToRealm(checklist, UpdatePolicy.ALL) }
        return Flows.of(true)
    }

}
