/*
 * Saves the profile setup through the user repository and reports the outcome to the view model.
 * The refresh, setup and user-missing steps are chained with fromSuspend, and each value is passed
 * to updateProfileStep. On a failure, updateProfileCallback runs twice: first with code 1 and the
 * cause, then with code 0 from catch.
 */
package app.signup

import android.net.Uri
import android.util.Log
import app.util2.NavHostRunner
import com.torneto.quickfire.ui.screen.register.SetupProfileViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion

internal suspend fun updateProfileCoroutine(viewModel: SetupProfileViewModel, firstName: String, lastName: String, photoUri: Uri?) {
    val repo = viewModel.userRepository as app.sync2.UserRepositoryImpl
    // A null photoUri leaves photoFile null, so setup gets no file.
    val photoFile = photoUri?.let { app.util2.AppUtils.uriToFile(it) }
    val inner = fromSuspend({ setupProfileCoroutine(repo, firstName, lastName, photoFile) }, fromSuspend({ userMissingLambda() }, NavHostRunner.ioDispatcher()))
    fromSuspend({ refreshCoroutine(repo) }, inner)
        .map { updateProfileStep(viewModel, firstName, lastName, photoUri, it) }
        .onCompletion { updateProfileCallback(viewModel, firstName, lastName, photoUri, 1, it) }
        .catch { updateProfileCallback(viewModel, firstName, lastName, photoUri, 0, it) }
        .collect()
    Log.d("SetupProfileViewModel", "updateProfileUser completed")
}
