/*
 * Sends the company logo change chosen in ProfileLogoViewModel, using the picked URI and the
 * remove flag. It chains one read of the stored user, a not-found check, the logo update, a user
 * reload and tracking into a single flow. Completion and caught failures each go to a
 * LogoUpdateErrorHandler. The completion message is logged only after collectFlow returns.
 */
package app.profile

import android.util.Log
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation
import app.camera.connect.Flows
import app.flow.CompletionFlow
import app.flow.ErrorHandlingFlow
import app.flow.FlowWrapper
import app.flow.ThrowingFlow
import app.flow.TrackingFlow
import app.sync2.LoadUserFlow
import app.sync2.UpdateCompanyLogo
import app.sync2.UserNotFoundThrower2
import app.util2.AppUtils
import com.torneto.quickfire.ui.screen.main_page.settings.profile.ProfileLogoViewModel

class UpdateCompanyLogoAction(private val viewModel: ProfileLogoViewModel, @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val uri = viewModel.logoUri.value
        val remove = viewModel.isRemoving.value
        // A null URI leaves file null, and that null is passed to UpdateCompanyLogo unchanged.
        val file = uri?.let { AppUtils.uriToFile(it) }

        val session = viewModel.repository

        // The stored user once: the update's own user sync stores it again, which must not send the update again.
        val userFlow = session.mapFlow().take(1)
        val checkedFlow = FlowWrapper(ThrowingFlow(UserNotFoundThrower2(null), userFlow))
        val updatedFlow = Flows.bindAsParam(UpdateCompanyLogo(session, remove, file, null), checkedFlow)
        // The reload is bound onto the update's flow, so it comes after the update in the chain.
        val loadedFlow = Flows.bindAsParam(LoadUserFlow(session, null), updatedFlow)
        val trackedFlow = TrackingFlow(TrackCompanyLogoUpdate(viewModel, uri, remove, null), loadedFlow)
        // Handler 0 runs on completion, handler 1 on a caught failure
        val completedFlow = CompletionFlow(trackedFlow, LogoUpdateErrorHandler(viewModel, null, 0))
        Flows.collectFlow(ErrorHandlingFlow(completedFlow, LogoUpdateErrorHandler(viewModel, null, 1)))

        Log.d("ProfileLogoVM", "updateCompanyLogo completed")
    }
}
