package app.sync2

import com.torneto.service.local.entity.ChecklistEntity
import kotlinx.coroutines.flow.Flow

/** The onboarding checklist as the checklist helper reads, syncs and updates it. */
interface ChecklistService {
    /** The signed-in user's stored checklist (null without one), then again after each change. */
    fun getChecklist(): Flow<ChecklistEntity?>

    /** Fetches the user's checklist from the API and stores it; emits whether that worked. */
    fun synchronizePlan(): Flow<Boolean>

    /** Sends the onboarding flags that are not null to the API (the others stay as they are). */
    fun updateOnboarding(
        albumCreate: Boolean?,
        albumUploadWebsite: Boolean?,
        albumUploadMobile: Boolean?,
        albumShareFirstPhoto: Boolean?,
        brandingProfileFilling: Boolean?
    ): Flow<Any?>
}
