package app.sync2

/** The API call that checks an account's email (GET user/is-active, header email). */
class VerifyEmailLambda(
    private val repository: UserRepositoryImpl,
    private val email: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.userApi.checkUserActive(email)
}
