/*
 * Suspend lambda that registers a user with the auth API using the email and the Firebase user's
 * uid, returning the call's result.
 */
package app.sync2

import com.google.firebase.auth.FirebaseUser

class RegisterUserCoroutine(
    private val repository: UserRepositoryImpl,
    private val email: String,
    private val user: FirebaseUser,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.authApi.register(email, user.uid)
    }
}
