package app.sync2

/**
 * Holds the credentials, and each invoke sends them to the auth API.
 */
class RegisterUserCall(
    private val repository: UserRepositoryImpl,
    private val email: String,
    private val password: String
) {
    suspend operator fun invoke() = repository.authApi.register(email, password)
}
