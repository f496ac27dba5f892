/*
 * Bridges Firebase auth state into a producer channel: it registers a listener built around the
 * session, sends the current user at once, then suspends until the channel closes and runs the
 * close action.
 */
package app.mediator

import app.dispatch.ActionFunction
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.channels.trySendBlocking

class AuthStateLambda {
    suspend operator fun invoke(session: ProducerScope<FirebaseUser?>) {
        val authStateListener = PageStateHolder(session)
        with(FirebaseAuth.getInstance()) {
            addAuthStateListener(authStateListener)
        }
        // The current user is null when nobody is signed in, so collectors may receive null as the
        // first value.
        session.trySendBlocking(FirebaseAuth.getInstance().currentUser)
        session.awaitClose(ActionFunction(authStateListener, 26) as () -> Unit)
    }
}
