package app.profile

import com.torneto.quickfire.ui.screen.main_page.settings.profile.UpdateSetupProfileViewModel
import app.sync2.ProfileRepository
import kotlinx.coroutines.flow.collect

class LoadProfileCoroutine(private val viewModel: UpdateSetupProfileViewModel) {
    suspend fun run() {
        val flow = (viewModel.userSession as ProfileRepository).loadPlan()
        // The flow is collected only for its effects, and run suspends until it completes.
        os.b0_2(flow, FlowCallbackLambda(1, null)).collect()
    }
}
