/*
 * Loads all profile logo data by collecting the repository's loadAllData flow inside an
 * ErrorHandlingFlow, and suspends the caller until collection ends.
 */
package app.profile

import app.camera.connect.Flows
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.flow.ErrorHandlingFlow
import app.navigation.SyncErrorHandler
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileLogoViewModel

/**
 * Runs as a suspend lambda on a CoroutineScope, but ignores both the scope and the completion
 * argument.
 */
class ProfileLogoFetchAction(private val
    viewModel: ProfileLogoViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the load flow is collected.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures of the load are handed to SyncErrorHandler
        Flows.collectFlow(
            ErrorHandlingFlow(
                viewModel.repository.loadAllData(),
                SyncErrorHandler(28)::create
            )
        )
    }
}
