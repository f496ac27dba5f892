package app.sync2

import app.camera.connect.Flows
import app.transactions.ChecklistWriteAction
import com.torneto.service.local.entity.ChecklistEntity
import kotlinx.coroutines.flow.Flow

class ChecklistSave(val repo: UserRepositoryImpl) {

    /**
     * Emits true only after the write returns; a failing write throws instead.
     */
    suspend operator fun invoke(checklist: ChecklistEntity): Flow<Boolean?> {
        repo.syncSource.getDatabase().write(ChecklistWriteAction(checklist))
        return Flows.of(true)
    }

}
