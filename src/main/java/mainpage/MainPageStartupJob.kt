package mainpage

import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The main page's start job: the onboarding checklist helper works out the dialog the page opens
 * with (it syncs the checklist first), as the main view model's start job does.
 */
class MainPageStartupJob(
    private val viewModel: MainPageViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.actionChannel.resolveInitialState()
    }
}
