package h8

import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.FirebaseUser
import kotlinx.coroutines.channels.awaitClose

/** The signed-in Firebase user as a flow, for [c_2.F0]. */
internal object AuthState {
    /**
     * `callbackFlow`: the signed-in user as the auth state first reports it, then the flow ends;
     * signed out, it ends without a value (the chains' onEmpty steps report "User not found").
     * Ending lets the chains built on it (the user sync, sign-in and sign-up, change password,
     * create branding) complete.
     */
    @JvmStatic
    fun currentUser(): os.c_2<FirebaseUser?> = os.c_2 {
        val auth = FirebaseAuth.getInstance()
        val listener = FirebaseAuth.AuthStateListener { it.currentUser?.let { user -> trySend(user) }; close() }
        auth.addAuthStateListener(listener)
        awaitClose { auth.removeAuthStateListener(listener) }
    }
}
