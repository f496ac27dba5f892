package app.billing

import com.torneto.service.local.entity.ChecklistEntity
import kotlinx.coroutines.flow.StateFlow

/**
 * The onboarding checklist helper as the view models and the camera worker hold it: the dialog the
 * main page shows over the session list, and the checklist flags behind it. [ChecklistHelper] is
 * the one implementation; the app's component keeps one instance.
 */
interface ActionChannel {
    val dialogState: StateFlow<MainPageUiState>
    val isUploadingWebsite: StateFlow<Boolean>
    val isUploadingMobile: StateFlow<Boolean>

    suspend fun getChecklist(): ChecklistEntity?

    suspend fun isAlbumAlreadyUploaded(albumId: String?): Boolean

    suspend fun resolveInitialState(): MainPageUiState

    suspend fun onCompleteDialogState(dialogState: MainPageUiState): MainPageUiState

    suspend fun onRetryDialogState(dialogState: MainPageUiState): MainPageUiState

    suspend fun onReturnToDialogState(dialogState: MainPageUiState): MainPageUiState

    suspend fun onShowSuccessDialog(): MainPageUiState

    fun setIsUploading(isUploading: Boolean)

    suspend fun syncChecklist(): Boolean

    suspend fun updateDialog(
        albumCreate: Boolean?,
        albumUploadMobile: Boolean?,
        albumShareFirstPhoto: Boolean?,
        brandingProfileFilling: Boolean?
    )
}

/** [ActionChannel], under the name [ChecklistHelper] implements it by. */
typealias ChecklistHelperInstance = ActionChannel
