package app.signup

import android.util.Log
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.ui.screen.register.SignupViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onEach

suspend fun googleSignUpCoroutine(viewModel: SignupViewModel) {
    val currentUser = FirebaseAuth.getInstance().currentUser
    // With no signed-in user there is nothing to register, so navigate home.
    if (currentUser == null) {
        viewModel.emit(NavigationEvent.navigateHome)
    } else {
        val flow = (viewModel.userRepository as app.sync2.UserRepositoryImpl)
            .observeCurrentUser()
        // Handler code 2 handles upstream failures caught by catch. Code 3 runs on every
        // termination, with a null cause after a normal finish.
        flow.map { googleSignupCollector(viewModel, currentUser, it) }
            .onEach { signupConsentCollector(viewModel, it) }
            .catch { signupErrorHandler(viewModel, currentUser, 2, it) }
            .onCompletion { signupErrorHandler(viewModel, currentUser, 3, it) }
            .collect()
        Log.d("SignupViewModel", "firebaseUIGoogleSign Register completed")
    }
}
