package app.settings

import android.util.Log
import app.sync2.SignOutLambda
import com.torneto.quickfire.ui.screen.main_page.settings.SettingsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlin.coroutines.Continuation

/**
 * The settings screen's log out ([SettingsNavigationHandler], LOG_OUT): signs the user out of
 * Firebase and clears the local tables ([SignOutLambda]), then asks the screen to end the sign-in
 * providers' sessions ([ProfileAction.signOut], run by [SignOutHandler]). A failure is logged and
 * leaves the user signed in.
 */
internal class LogOutRoutine(
    private val viewModel: SettingsViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        os.k_2(SignOutLambda(viewModel.repository))
            .catch { Log.e("SettingsViewModel", "logOut: ", it) }
            .collect { viewModel.emit(ProfileAction.signOut) }
    }
}
