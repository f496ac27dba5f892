package app.profile

import app.camera.connect.Flows
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.flow.ErrorHandlingFlow
import app.navigation.SyncErrorHandler
import app.sync2.UserRepositoryImpl
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileLogoViewModel

class ProfileLogoFetchAction(private val
    viewModel: ProfileLogoViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {

    /**
     * Suspends until the load flow is collected; the cast throws if userSession is not a
     * UserRepositoryImpl.
     */
    override suspend fun invoke(scope: CoroutineScope) {
        // Failures of the load are handed to SyncErrorHandler
        Flows.collectFlow(
            ErrorHandlingFlow(
                (viewModel.repository as UserRepositoryImpl).loadAllData(),
                SyncErrorHandler(28)::create
            )
        )
    }
}
