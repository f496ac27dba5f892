package app.signup

import android.util.Log
import app.sync2.RegisterFlowFirstStep
import app.sync2.RegisterFlowSecondStep
import app.sync2.RegisterUserEmitter
import app.sync2.UserRepositoryImpl
import com.torneto.quickfire.ui.screen.register.SignupViewModel
import app.camera.connect.q_2
import os.b0_2
import os.u_2
import os.z_2

private suspend fun registerUser(viewModel: SignupViewModel, email: String, password: String) {
    // The cast throws ClassCastException if the view model holds any other repository
    // implementation.
    val repository = viewModel.userRepository as UserRepositoryImpl
    val registerFlow = q_2.g(RegisterUserEmitter(email, password))
    val firstStepFlow = q_2.w(RegisterFlowFirstStep(repository, null), registerFlow)
    // Each stage takes the previous one as its input, so this order is fixed.
    val secondStepFlow = q_2.w(RegisterFlowSecondStep(repository, null), firstStepFlow)
    val analyticsFlow = z_2(RegisterUserAnalytics(viewModel, email, null), secondStepFlow)
    val firstCallbackFlow = u_2(analyticsFlow, RegisterUserCallback(viewModel, email, null, 0))
    val secondCallbackFlow = b0_2(firstCallbackFlow, RegisterUserCallback(viewModel, email, null, 1))
    q_2.j(secondCallbackFlow)

    // Reached only after q_2.j returns without throwing.
    Log.d("SignupViewModel", "registerUser Register completed")
}
