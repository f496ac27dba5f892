package app.sync2

import com.google.firebase.auth.FirebaseAuth

class FirebaseSignInLambda(
    val email: String,
    val password: String
) {
    /**
     * The sign-in outcome reaches the scope through FirebaseAuthCompleteListener, not through a
     * return value.
     */
    suspend operator fun invoke(scope: ns.w_2) {
        FirebaseAuth.getInstance().let { firebase ->
            ei.b_2.q(this.email)
            ei.b_2.q(this.password)
            // Start the email/password auth task and report its result to the scope
            ki.p0_2(firebase, this.email, this.password, 1).T0(firebase, firebase.k, firebase.o)
                .addOnCompleteListener(FirebaseAuthCompleteListener(scope, 2))
            q0.d_2.k(scope, ce.b_2.v0)
        }
    }
}
