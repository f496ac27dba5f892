/*
 * Deletes the branding whose id is selected in the view model, as one chained flow of repository
 * calls: the delete request, the local save and the list reload. The flow switches loading on when
 * it starts and routes completion and failure to BrandingErrorHandler. The completion message is
 * logged once collection returns.
 */
package app.branding2

import kotlinx.coroutines.CoroutineScope
import android.util.Log
import app.camera.connect.Flows
import app.sync2.AppRepository
import app.sync2.BrandingDeleteCall
import app.sync2.ReloadSuspend
import app.sync2.SaveStringCall
import app.util2.ActionCardComponents
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class DeleteBrandingAction(
    private val viewModel: BrandingViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The shape the event handler launches it in: a continuation slot after the arguments. */
    constructor(viewModel: BrandingViewModel, continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()
    suspend operator fun invoke() {
        // brandName holds the selected id; a null value throws at the !! below before any request
        // is built.
        val id = viewModel.brandName.value
        Log.d("BrandingSync", "selectedBrandingId $id")

        val repository = viewModel.brandingRepository as AppRepository
        // Delete request, followed by the local update and a reload of the list
        val deleteRequest = ActionCardComponents.loggedFlow("deleteBranding", BrandingDeleteCall(repository, id!!))
        // Each chainStep takes the next call and the flow built so far, so afterReload is the
        // outermost flow and the only one collected.
        val afterDelete = Flows.chainStep(SaveStringCall(repository, id), deleteRequest)
        val afterReload = Flows.chainStep(ReloadSuspend(repository, null), afterDelete)
        // onCompletion runs handler 2 on success, failure or cancellation. catch then runs handler
        // 3 only for an upstream exception, including one raised by onCompletion. If neither
        // rethrows, collect returns and the log below runs.
        afterReload
            .onStart { viewModel.setLoading(true) }
            .onCompletion(BrandingErrorHandler(viewModel, 2))
            .catch(BrandingErrorHandler(viewModel, 3))
            .collect()

        Log.d("BrandingVM", "deleteBranding completed")
    }
}
