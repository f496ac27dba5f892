/*
 * Asks Firebase Auth to send a password-reset email; CompletionListener, given the scope and kind
 * 3, receives the task's completion.
 */
package app.sync2

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose

class FirebaseSignInCoroutine(private val email: String) : suspend (ProducerScope<Boolean>) -> Unit {
    override suspend fun invoke(scope: ProducerScope<Boolean>) {
        FirebaseAuth.getInstance().sendPasswordResetEmail(email)
            .addOnCompleteListener(CompletionListener(scope, 3) as OnCompleteListener<Void>)
        // Keeps the producer suspended until the channel is closed, so the result can still
        // arrive.
        scope.awaitClose()
    }
}
