package app.login

import android.app.Activity
import cg.l_2
import i.a
import kotlin.jvm.internal.Ref
import app.signup.GoogleLoginEvent

class SignInResultLambda(
    val holder: Ref.ObjectRef<l_2?>,
    val callback: (Any) -> Unit,
    val mode: Int
) : (a) -> Unit {
    override fun invoke(result: a) {
        // Any result code other than RESULT_OK is dropped without calling callback.
        if (result.a == Activity.RESULT_OK) {
            val token = holder.element?.getSignInCredentialFromIntent(result.b)?.X
            val credential = ki.t_2(token, null)
            // The credential is built even for a null token, but callback fires only when a token
            // exists.
            if (token != null) when (mode) {
                0 -> callback(GoogleLoginIntent(credential))
                else -> callback(GoogleLoginEvent(credential))
            }
        }
    }
}
