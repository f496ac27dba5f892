package app.sync2

/**
 * Holds the email and the Firebase uid; each invoke sends a register request with them.
 */
internal class RegisterCall(
    private val repository: UserRepositoryImpl,
    private val email: String,
    private val firebaseUid: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.authApi.register(email, firebaseUid)
}
