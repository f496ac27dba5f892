/*
 * Creates a profile branding from the form fields and an optional image by building one nested
 * flow pipeline and collecting it. The image Uri is turned into a file first. SequenceFlow then
 * runs SavePhoneBrandingJob ahead of a chain of DelayedCallAction, BrandingCreateAction with that
 * file, and a wrapper over the local store's user flow. CatchFlow and CollectFlow wrap the
 * sequence, each with its own CreateBrandingErrorHandler, and a debug line is logged after
 * Flows.collect returns.
 */
package app.branding2

import android.net.Uri
import android.util.Log
import app.camera.connect.Flows
import app.flow.ops.CatchFlow
import app.flow.ops.CollectFlow
import app.flow.ops.FlowWrapper
import app.flow.ops.SequenceFlow
import app.sync2.AppRepository
import app.sync2.BrandingCreateAction
import app.sync2.DelayedCallAction
import app.util2.AppUtils
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel
import kotlinx.coroutines.CoroutineScope

/**
 * Because it is a suspend (CoroutineScope) -> Unit, it can be passed where a suspend block over a
 * scope is expected; invoke never uses the scope argument.
 */
class CreateProfileBrandingTask(
    private val imageUri: Uri?,
    private val viewModel: CreateBrandingViewModel,
    private val name: String,
    private val description: String,
    private val subtitle: String,
    private val headline: String,
    private val colorHex: String
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        // Throws ClassCastException unless the view model's repository is an AppRepository.
        val repo = viewModel.brandingRepository as AppRepository

        // A null Uri gives a null file for BrandingCreateAction, while SavePhoneBrandingJob still
        // receives the Uri itself.
        val fileOrNull = if (imageUri != null) {
            AppUtils.uriToFile(imageUri)
        } else {
            null
        }

        // The two handlers differ only in their final argument: 0 for the CatchFlow and 1 for the
        // CollectFlow.
        Flows.collect(
            CollectFlow(
                CatchFlow(
                    SequenceFlow(
                        SavePhoneBrandingJob(imageUri, viewModel, headline, name, description, subtitle, colorHex, null),
                        Flows.chain(
                            DelayedCallAction(repo),
                            Flows.chain(
                                BrandingCreateAction(repo, name, description, subtitle, headline, colorHex, fileOrNull, null),
                                FlowWrapper(repo.localStore.userFlow())
                            )
                        )
                    ),
                    CreateBrandingErrorHandler(viewModel, name, description, subtitle, headline, colorHex, imageUri, null, 0)
                ),
                CreateBrandingErrorHandler(viewModel, name, description, subtitle, headline, colorHex, imageUri, null, 1)
            )
        )
        Log.d("CreateBrandingVM", "createProfileBranding completed")
    }
}
