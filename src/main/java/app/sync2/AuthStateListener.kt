/*
 * Bridges a Firebase auth task into a channel producer: the task's completion is handled by a
 * listener that holds the producer scope.
 */
package app.sync2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

internal class AuthStateListener(private val credential: TwoFactorCredential?) : suspend (ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Any?>) {
        val firebaseAuth: FirebaseAuth = FirebaseAuth.getInstance()
        val task = firebaseAuth.c(
            credential
        )
        task.addOnCompleteListener(
            FirebaseAuthCompleteListener(scope, 0) as OnCompleteListener<AuthResult>
        )
        // Suspends until the channel closes, so the producer does not return before the task
        // completes.
        scope.awaitClose()
    }
}
