package app.sync2

import com.torneto.service.local.entity.ChecklistEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

/** True until the user's stored checklist records a first upload from the phone; null before it is stored. */
fun firstTimeUpload(repository: UserRepositoryImpl): Flow<Boolean?> =
    repository.checklist.map { (it as ChecklistEntity?)?.onboarding?.let { onboarding -> !onboarding.albumUploadMobile } }
