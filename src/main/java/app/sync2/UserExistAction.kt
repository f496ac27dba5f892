/*
 * Calls fetchUserExist on the user API with the stored id, returning its result.
 */
package app.sync2

class UserExistAction(
    private val apiHolder: UserRepositoryImpl,
    private val userId: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = apiHolder.userApi.fetchUserExist(userId)
}
