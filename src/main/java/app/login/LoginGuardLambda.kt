/*
 * Turns a sign-in UI result into either a follow-up intent or event for the caller, or a failure
 * message launched as a coroutine. Each branch logs the result's b field and the nested field of
 * FirebaseAuth's f under its own tag, then checks whether the shared FirebaseAuth instance's f is
 * non-null. Mode 0 sends LoginRetryIntent.Retry, 1 sends Refresh, 2 sends LoginEvent.appleLogin
 * and any other mode sends googleLogin. When f is null, each branch hands the service and result
 * to a matching suspend function.
 */
package app.login

import android.util.Log
import app.scaffold.SearchAction
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import app.signup.LoginEvent
import app.signup.loginFailedLogger
import app.signup.loginFailureCoroutine

// Handles a sign-in UI result; [mode] selects which login or register flow it belongs to.
class LoginGuardLambda(
    val callback: (Any) -> Unit,
    val scope: CoroutineScope,
    val authService: SearchAction,
    val mode: Int
) : (oe.b_2) -> Unit {
    override fun invoke(event: oe.b_2) {
        when (mode) {
            0 -> {
                Log.d("AppleUILogin", event.b.toString())
                // When f is null this logs "null"; when it holds anything other than li.e_2, the
                // cast throws and no callback or coroutine follows.
                Log.d("AppleUILogin", FirebaseAuth.getInstance().f?.let { auth -> (auth as li.e_2).b.f }.toString())
                // The callback runs synchronously inside invoke, while the failure path only
                // starts a coroutine that runs later in scope and is dropped if scope is already
                // cancelled.
                if (FirebaseAuth.getInstance().f != null) callback(LoginRetryIntent.Retry) else scope.launch {
                    appleSignInCoroutine(
                        authService,
                        event
                    )
                }
            }

            1 -> {
                Log.d("FirebaseUILogin", event.b.toString())
                Log.d("FirebaseUILogin", FirebaseAuth.getInstance().f?.let { auth -> (auth as li.e_2).b.f }.toString())
                if (FirebaseAuth.getInstance().f != null) callback(LoginRetryIntent.Refresh) else scope.launch {
                    loginFailedCoroutine(
                        authService,
                        event
                    )
                }
            }

            2 -> {
                Log.d("AppleUIRegister", event.b.toString())
                Log.d("AppleUIRegister", FirebaseAuth.getInstance().f?.let { auth -> (auth as li.e_2).b.f }.toString())
                if (FirebaseAuth.getInstance().f != null) callback(LoginEvent.appleLogin) else scope.launch {
                    loginFailedLogger(
                        authService,
                        event
                    )
                }
            }

            else -> {
                // Every mode other than 0 to 2, negatives included, lands here and logs under the
                // same tag as mode 1.
                Log.d("FirebaseUILogin", event.b.toString())
                Log.d("FirebaseUILogin", FirebaseAuth.getInstance().f?.let { auth -> (auth as li.e_2).b.f }.toString())
                if (FirebaseAuth.getInstance().f != null) callback(LoginEvent.googleLogin) else scope.launch {
                    loginFailureCoroutine(
                        authService,
                        event
                    )
                }
            }
        }
    }
}
