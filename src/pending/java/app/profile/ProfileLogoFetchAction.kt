package app.profile

import app.camera.connect.Flows
import app.flow.ErrorHandlingFlow
import app.navigation.SyncErrorHandler
import app.sync2.UserRepositoryImpl
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileLogoViewModel

class ProfileLogoFetchAction(private val
    viewModel: ProfileLogoViewModel
) {

    /**
     * Suspends until the load flow is collected; the cast throws if userSession is not a
     * UserRepositoryImpl.
     */
    suspend fun run() {
        // Failures of the load are handed to SyncErrorHandler
        Flows.collectFlow(
            ErrorHandlingFlow(
                (viewModel.userSession as UserRepositoryImpl).loadAllData(),
                SyncErrorHandler()
            )
        )
    }
}
