/*
 * Runs email sign-up for a SignupViewModel by building a chain of flow stages, each wrapping the
 * one before: an emitter of the email and password, two register steps sharing one repository, an
 * analytics stage and two callback stages. The chain is then passed to q_2.j.
 * RegisterUserCoroutine exposes this as a suspend function of a CoroutineScope.
 */
@file:Suppress("UNCHECKED_CAST")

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
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector
import kotlin.coroutines.Continuation

private suspend fun registerUser(viewModel: SignupViewModel, email: String, password: String) {
    // The cast throws ClassCastException if the view model holds another repository
    // implementation.
    val repository = viewModel.userRepository as UserRepositoryImpl
    val registerFlow = q_2.g(RegisterUserEmitter(email, password))
    val firstStepFlow = q_2.w(RegisterFlowFirstStep(repository, null), registerFlow)
    val secondStepFlow = q_2.w(RegisterFlowSecondStep(repository, null), firstStepFlow)
    val analyticsFlow = z_2(RegisterUserAnalytics(viewModel, email, null) as suspend FlowCollector<Any?>.() -> Unit, secondStepFlow)
    // One callback class serves both stages, picked by the last argument: 0 here takes a nullable
    // Throwable, while 1 below takes a non-null one.
    val firstCallbackFlow = u_2(analyticsFlow, RegisterUserCallback(viewModel, email, null, 0) as suspend FlowCollector<Any?>.(Throwable?) -> Unit)
    val secondCallbackFlow = b0_2(firstCallbackFlow, RegisterUserCallback(viewModel, email, null, 1) as suspend FlowCollector<Any?>.(Throwable) -> Unit)
    q_2.j(secondCallbackFlow)

    // This is reached only if q_2.j returns normally.
    Log.d("SignupViewModel", "registerUser Register completed")
}

/**
 * The email sign-up [SignupEffectHandler] launches for a [RegisterEvent]: [registerUser]. The
 * handler passes a null [completion], as for its other coroutine bodies.
 */
internal class RegisterUserCoroutine(
    private val viewModel: SignupViewModel,
    private val email: String,
    private val password: String,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    /**
     * The scope is not used.
     */
    override suspend fun invoke(scope: CoroutineScope) = registerUser(viewModel, email, password)
}
