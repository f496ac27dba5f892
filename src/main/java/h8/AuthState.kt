package h8

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.channels.awaitClose

/** The signed-in Firebase user as a flow, for [c_2.F0]. */
internal object AuthState {
    /**
     * `callbackFlow`: the current user (null when signed out) once at once and again on every
     * sign-in or sign-out, until the collector stops.
     */
    @JvmStatic
    fun currentUser(): os.c_2<FirebaseUser?> = os.c_2 {
        val auth = FirebaseAuth.getInstance()
        val listener = FirebaseAuth.AuthStateListener { trySend(it.currentUser) }
        auth.addAuthStateListener(listener)
        awaitClose { auth.removeAuthStateListener(listener) }
    }
}
