/*
 * Wraps the user API's getUser request as a suspend call.
 */
package app.sync2

internal class GetUserCall(private val owner: UserRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? = owner.userApi.getUser()
}
