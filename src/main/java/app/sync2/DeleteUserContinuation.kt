/*
 * When invoked, calls delete on the repository's user API and returns its result unchanged.
 */
package app.sync2

class DeleteUserContinuation(private val userRepository: UserRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val userApi = userRepository.userApi
        return userApi.delete()
    }
}
