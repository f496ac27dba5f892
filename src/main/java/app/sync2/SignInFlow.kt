/*
 * Turns a callback-based Firebase auth call with email and password into a producer scope: the
 * completion listener either sends the result and closes, or closes with the failure.
 */
package app.sync2

import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class SignInFlow(private val email: String, private val password: String) : suspend (ProducerScope<AuthResult>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<AuthResult>) {
        FirebaseAuth.getInstance().d(email, password)
            .addOnCompleteListener { completeListener ->
                if (completeListener.isSuccessful) {
                    scope.trySend(completeListener.result)
                    scope.close()
                } else {
                    // Closing with the exception makes the collector receive it as the flow's
                    // error.
                    scope.close(completeListener.exception)
                }
            }
        // Suspends until the channel closes or the collector cancels; a success closes it once sent.
        scope.awaitClose { }
    }


}
