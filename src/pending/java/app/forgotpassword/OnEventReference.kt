/*
 * A function reference to a ForgotPasswordViewModel's onEvent. Each invoke takes the bound view
 * model from receiver and passes a new ForgotPasswordEventTask for the event to c_2.p.
 */
package app.forgotpassword

import com.torneto.quickfire.ui.screen.forgot_password.ForgotPasswordViewModel
import app.util2.e_2
import kotlin.jvm.internal.FunctionReferenceImpl
import app.util4.m0_2
import zr.c_2

class OnEventReference(
    model: ForgotPasswordViewModel
) : FunctionReferenceImpl(
    1,
    model,
    ForgotPasswordViewModel::class.java,
    "onEvent",
    "onEvent(Lcom/torneto/quickfire/ui/screen/forgot_password/ForgotPasswordViewModel\$UiEvent;)V",
    0
), (ForgotPasswordViewModel.UiEvent) -> Unit {

    override fun invoke(event: ForgotPasswordViewModel.UiEvent) {
        // receiver is the model given to the constructor, so this cast holds.
        val model = receiver as ForgotPasswordViewModel
        c_2.p(e_2.m0(model), m0_2.c, 0, ForgotPasswordEventTask(event, model, null), 2)
    }
}
