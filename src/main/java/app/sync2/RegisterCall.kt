package app.sync2

/**
 * Holds the credentials; each invoke sends a register request with them.
 */
internal class RegisterCall(
    private val authOwner: UserRepositoryImpl,
    private val email: String,
    private val password: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = authOwner.authApi.register(email, password)
}
