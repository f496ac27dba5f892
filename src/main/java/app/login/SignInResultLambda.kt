/*
 * Handles a Google sign-in activity result: on RESULT_OK it reads a token from the intent through
 * the held client and forwards a GoogleAuthCredential, as GoogleLoginIntent in mode 0 or
 * GoogleLoginEvent otherwise.
 */
package app.login

import android.app.Activity
import cg.l_2
import androidx.activity.result.ActivityResult as a
import kotlin.jvm.internal.Ref
import app.signup.GoogleLoginEvent

class SignInResultLambda(
    val holder: Ref.ObjectRef<l_2?>,
    val callback: (Any) -> Unit,
    val mode: Int
) : (a) -> Unit {
    override fun invoke(result: a) {
        if (result.resultCode == Activity.RESULT_OK) {
            // An unset holder or a null credential gives a null token, and then nothing is sent.
            val token = holder.element?.getSignInCredentialFromIntent(result.data)?.X
            val credential = com.google.firebase.auth.GoogleAuthCredential(token, null)
            if (token != null) when (mode) {
                0 -> callback(GoogleLoginIntent(credential))
                else -> callback(GoogleLoginEvent(credential))
            }
        }
    }
}
