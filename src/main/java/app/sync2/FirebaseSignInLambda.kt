/*
 * Signs in to Firebase with email and password inside a channel producer: it checks the
 * credentials, starts the auth task, attaches a completion listener built on the producer scope,
 * then suspends.
 */
package app.sync2

import com.google.android.gms.common.internal.Preconditions
import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.channels.awaitClose

class FirebaseSignInLambda(
    val email: String,
    val password: String
) : suspend (kotlinx.coroutines.channels.ProducerScope<Any?>) -> Unit {
    override suspend fun invoke(scope: kotlinx.coroutines.channels.ProducerScope<Any?>) {
        FirebaseAuth.getInstance().let { firebase ->
            Preconditions.checkNotEmpty(this.email)
            Preconditions.checkNotEmpty(this.password)
            // Start the email/password auth task and report its result to the scope
            ki.p0_2(firebase, this.email, this.password, 1).T0(firebase, firebase.k, firebase.o)
                .addOnCompleteListener(FirebaseAuthCompleteListener(scope, 2) as OnCompleteListener<AuthResult>)
            // Suspends until the channel closes or the scope is cancelled; returning earlier would
            // end the producer before the auth task reports back.
            scope.awaitClose()
        }
    }
}
