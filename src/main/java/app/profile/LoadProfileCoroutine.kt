/*
 * Loads the plan in the caller's coroutine by collecting the repository's loadPlan flow. A lambda
 * that logs any throwable it receives under the view model's tag is passed along with the flow.
 */
package app.profile

import com.torneto.quickfire.ui.screen.main_page.settings.profile.UpdateSetupProfileViewModel
import kotlinx.coroutines.flow.collect
import android.util.Log
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class LoadProfileCoroutine(private val viewModel: UpdateSetupProfileViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val flow = viewModel.repository.loadPlan()
        // collect() suspends until the flow completes, and the values it emits are discarded.
        os.b0_2(flow) { Log.e("UpdateSetupProfileVM", "loadPlan: ", it) }.collect()
    }
}
