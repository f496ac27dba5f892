package app.branding2

import android.net.Uri
import android.util.Log
import app.camera.connect.Flows
import app.flow.ops.CatchFlow
import app.flow.ops.CollectFlow
import app.flow.ops.FlowWrapper
import app.flow.ops.SequenceFlow
import app.sync2.BrandingLambda
import app.sync2.LoadCacheLambda
import app.sync2.LoadEventById
import app.util2.AppUtils
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * The branding edit's save (PUT user/profiles/{id}), in the shape the edit screen's handler
 * (EditBrandingActionHandler) launches it, built as the create and set-default saves are: the start
 * step [SaveBrandingProfileLambda] (the saving flag on, the update tracked), the update
 * ([BrandingLambda]) on the signed-in user, the profile's and the list's sync, then
 * [EditProfileErrorHandler]'s completion (stage 2: the saving flag off, then completed or the
 * failure's message) and failure (stage 3: logged) steps. [deletePhoto] removes the stored photo.
 */
internal class UpdateBrandingProfile(
    private val viewModel: EditBrandingProfileViewModel,
    private val profileId: String,
    private val name: String,
    private val bio: String?,
    private val email: String?,
    private val phone: String?,
    private val website: String?,
    private val photo: Uri?,
    private val deletePhoto: Boolean,
    continuation: Any?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repo = viewModel.brandingRepository
        val file = photo?.let { AppUtils.uriToFile(it) }
        Flows.collect(
            CollectFlow(
                CatchFlow(
                    SequenceFlow(
                        SaveBrandingProfileLambda(phone, viewModel, name, bio, email, website, photo, deletePhoto, null),
                        Flows.chain(
                            LoadCacheLambda(repo, null),
                            Flows.chain(
                                LoadEventById(repo, profileId, null),
                                Flows.chain(
                                    BrandingLambda(repo, profileId, name, bio, email, phone, website, file, deletePhoto, null),
                                    FlowWrapper(repo.localStore.userFlow())
                                )
                            )
                        )
                    ),
                    EditProfileErrorHandler(viewModel, null, 2)
                ),
                EditProfileErrorHandler(viewModel, null, 3)
            )
        )
        Log.d("EditBrandingProfileVM", "updateProfileBranding completed")
    }
}
