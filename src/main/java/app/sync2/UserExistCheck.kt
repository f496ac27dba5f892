/*
 * Wraps the API's user-exists check for one id as a suspend call.
 */
package app.sync2

class UserExistCheck(
    private val service: UserRepositoryImpl,
    private val userId: String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
    return service.userApi.fetchUserExist(userId)
    }
}
