/*
 * Builds and collects a flow keyed by the view model's brand name. SequenceFlow runs
 * ShowBrandingSavedJob first, then a chain of LoadCacheLambda, LoadEventById and SetDefaultUser
 * for that name, ending in a wrapper over the local store's user flow. CatchFlow and CollectFlow
 * wrap the sequence with BrandingErrorHandler codes 5 and 6, and a debug line follows once
 * Flows.collect returns.
 */
package app.branding2

import android.util.Log
import app.camera.connect.Flows
import app.flow.ops.CatchFlow
import app.flow.ops.CollectFlow
import app.flow.ops.FlowWrapper
import app.flow.ops.SequenceFlow
import app.sync2.AppRepository
import app.sync2.LoadCacheLambda
import app.sync2.LoadEventById
import app.sync2.SetDefaultUser
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel
import kotlinx.coroutines.CoroutineScope

class SetDefaultBrandingTask(
    private val viewModel: BrandingViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The shape the event handler launches it in: a continuation slot after the arguments. */
    constructor(viewModel: BrandingViewModel, continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {
        // Read once, so a later reassignment of brandName.value does not change the id passed to
        // LoadEventById and SetDefaultUser in this run.
        val zid = viewModel.brandName.value
        // Throws ClassCastException when the repository is not an AppRepository.
        val repo = viewModel.brandingRepository as AppRepository

        Flows.collect(
            CollectFlow(
                CatchFlow(
                    SequenceFlow(
                        app.branding2.ShowBrandingSavedJob (viewModel, null),
                        Flows.chain(
                            LoadCacheLambda (repo, null),
                            Flows.chain(
                                app.sync2.LoadEventById (repo, zid, null),
                                Flows.chain(
                                    SetDefaultUser (repo, zid, null),
                                    FlowWrapper (repo.localStore.userFlow())
                                )
                            )
                        )
                    ),
                    app.branding2.BrandingErrorHandler (viewModel, 5)
                ),
                app.branding2.BrandingErrorHandler (viewModel, 6)
            )
        )
        Log.d("BrandingVM", "setDefaultz completed")
    }
}
