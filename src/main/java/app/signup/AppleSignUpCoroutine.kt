package app.signup

import android.util.Log
import app.login.completionStep
import app.login.eachStep
import app.login.failureStep
import app.login.startStep
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.ui.screen.register.SignupViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onStart
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

internal suspend fun appleSignUpCoroutine(viewModel: SignupViewModel) {
    val currentUser = FirebaseAuth.getInstance().currentUser
    // With no signed-in user there is nothing to register, so navigate home.
    if (currentUser == null) {
        viewModel.send(NavigationEvent.navigateHome)
    } else {
        val flow = (viewModel.userRepository as app.sync2.UserRepositoryImpl)
            .syncCurrentUser()
        // Loading goes on and the sign-up is tracked at the start; code 0 runs on every
        // termination, with a null cause after a normal finish, before code 1 handles a failure.
        flow.onStart(startStep(AppleSignupCollector(viewModel, currentUser, null)))
            .onEach(eachStep(LoadingObserver(viewModel, null)))
            .onCompletion(completionStep(RegisterCompletion(viewModel, currentUser, null, 0)))
            .catch(failureStep(RegisterCompletion(viewModel, currentUser, null, 1)))
            .collect()
        // Reached once collection ends without rethrowing.
        Log.d("SignupViewModel", "firebaseUIAppleSign Register completed")
    }
}

/**
 * The Apple sign-up [SignupEffectHandler] launches for [LoginEvent.appleLogin], which the FirebaseUI
 * Apple sign-in sends once it has signed the user in: [appleSignUpCoroutine].
 */
internal class AppleSignUpCoroutine(
    private val viewModel: SignupViewModel,
    @Suppress("UNUSED_PARAMETER") completion: kotlin.coroutines.Continuation<*>?,
) : suspend (kotlinx.coroutines.CoroutineScope) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.CoroutineScope) = appleSignUpCoroutine(viewModel)
}
