package app.login

import android.util.Log
import app.sync2.RegisterGoogleUser
import app.sync2.ToggleUpdateLambda
import app.sync2.UserExistLambda
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.ui.screen.login.LoginViewModel
import app.camera.connect.q_2
import os.b0_2
import os.u_2
import os.z_2

/**
 * The Google counterpart of [AppleSignInTask], which [LoginRefreshTask] runs once the FirebaseUI
 * Google sign-in has signed the user in: the same repository steps, tracked as a Google user
 * ([GoogleSignInSuccessCoroutine], [SignInErrorHandler] variants 2 and 3).
 */
suspend fun GoogleSignInTask(viewModel: LoginViewModel) {
    // Without a signed-in user, Initial is emitted and no repository step runs.
    val firebaseUser = FirebaseAuth.getInstance().currentUser
        ?: return viewModel.emit(LoginEffect.Initial)

    val repo = viewModel.userRepository

    // Runs the repository steps for the signed-in user and collects the result
    val userFlow = q_2.y(FirebaseAuth.getInstance().currentUser)
    // The steps are chained in order, each wrapping the flow built on the line before it.
    val existFlow = q_2.w(UserExistLambda(repo, null), userFlow)
    val registerFlow = q_2.w(RegisterGoogleUser(repo, null), existFlow)
    val toggleFlow = q_2.w(ToggleUpdateLambda(repo, null), registerFlow)
    val successFlow = z_2(startStep(GoogleSignInSuccessCoroutine(viewModel, firebaseUser, null)), toggleFlow)
    val loadingFlow = q_2.N(eachStep(LoadingStateCollector(viewModel, null)), successFlow)
    val catchFlow = u_2(loadingFlow, completionStep(SignInErrorHandler(viewModel, firebaseUser, null, 2)))
    val sourceFlow = b0_2(catchFlow, failureStep(SignInErrorHandler(viewModel, firebaseUser, null, 3)))
    q_2.j(sourceFlow)

    Log.d("LoginViewModel", "firebaseUIGoogleSign Login completed")
}
