/*
 * Runs a profile change as a suspend lambda. It reads the selected image, the validity flag and
 * the repository from the view model. It then builds one flow chain that starts from the stored
 * user and passes through UserNotFoundThrower, ProfileUpdateAction, DelayedResultAction and
 * ChangeProfileResultHandler. ProfileFlowCallback instances of kinds 0 and 1 are attached around
 * the handled flow. Collecting the final flow drives the whole chain.
 */
package app.profile

import android.util.Log
import app.sync2.ProfileUpdateAction
import app.sync2.UserNotFoundThrower
import app.sync2.DelayedResultAction
import com.torneto.quickfire.ui.screen.main_page.settings.profile.UpdateSetupProfileViewModel
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

internal class ChangeProfileCoroutine(
    private val viewModel: UpdateSetupProfileViewModel,
    private val firstName: String,
    private val lastName: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = viewModel.selectedImage.value
        // The cast throws if isValid holds null or a value that is not a Boolean.
        val isValid = viewModel.isValid.value as Boolean
        // With no image selected, file stays null and is handed to ProfileUpdateAction as null.
        val file = if (uri != null) h8.a.g0(uri) else null
        val repository = viewModel.repository

        // The stored user once: the update's own user sync stores it again, which must not send the update again.
        val sourceFlow = repository.mapFlow().take(1)
        val guardedFlow = os.m0_2(os.w_2(UserNotFoundThrower(null), sourceFlow))
        val updateFlow = d9.q_2.w(ProfileUpdateAction(repository, firstName, lastName, isValid, file, null), guardedFlow)
        val resultFlow = d9.q_2.w(DelayedResultAction(repository)::invoke, updateFlow)
        val handledFlow = os.z_2(ChangeProfileResultHandler(viewModel, firstName, lastName, uri, isValid, null), resultFlow)
        val startedFlow = os.u_2(handledFlow, ProfileFlowCallback(viewModel, null, 0))
        // Nothing upstream runs until this collect(). The log line after it is reached only when
        // collection ends without throwing.
        os.b0_2(startedFlow, ProfileFlowCallback(viewModel, null, 1)).collect()
        Log.d("UpdateSetupProfileVM", "changeProfile completed")
    }
}
