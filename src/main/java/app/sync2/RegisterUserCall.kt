package app.sync2

/**
 * Holds the email and the Firebase uid, and each invoke sends them to the auth API.
 */
class RegisterUserCall(
    private val repository: UserRepositoryImpl,
    private val email: String,
    private val firebaseUid: String
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.authApi.register(email, firebaseUid)
}
