/*
 * Suspending call returning the user API's fetchUserExist result for userId.
 */
package app.sync2

class UserExistCheck2 constructor(
    private val repository: UserRepositoryImpl,
    private val userId:String,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.userApi.fetchUserExist(userId)
}
