package main

import app.navigation.checkChecklistCollector
import com.torneto.quickfire.MainViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * The main view model's start job: the onboarding checklist helper works out the dialog the main
 * page opens with ([checkChecklistCollector]; it syncs the checklist first).
 */
class MainStartupJob(
    private val viewModel: MainViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        checkChecklistCollector(viewModel)
    }
}
