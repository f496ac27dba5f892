package app.branding2

import android.util.Log
import app.flow.ops.CatchFlow
import app.flow.ops.CollectFlow
import app.flow.ops.SequenceFlow
import app.camera.connect.Flows
import app.sync2.DeleteProfileContinuation
import app.sync2.LoadEventById
import app.util2.ActionCardComponents
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The branding edit's photo removal (DELETE user/profiles/{id}/photo), in the shape the edit
 * screen's handler (EditBrandingActionHandler) launches it: the start step [AwaitLoadingIdleJob]
 * (the saving flag on), the removal, the profile's sync, then [EditProfileErrorHandler]'s
 * completion (stage 0: the saving flag off) and failure (stage 1: logged) steps.
 */
internal class DeleteBrandingCoroutine(
    private val viewModel: EditBrandingProfileViewModel,
    private val profileId: String,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.brandingRepository
        val removed = ActionCardComponents.trackedFlow("deleteProfile", DeleteProfileContinuation(repository, profileId))
        Flows.collectAll(
            CollectFlow(
                CatchFlow(
                    SequenceFlow(AwaitLoadingIdleJob(viewModel, null), Flows.chain(LoadEventById(repository, profileId, null), removed)),
                    EditProfileErrorHandler(viewModel, null, 0)
                ),
                EditProfileErrorHandler(viewModel, null, 1)
            )
        )
        Log.d("EditBrandingProfileVM", "onDeleteProfilePicture completed")
    }
}
