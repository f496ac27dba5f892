package app.sync2

/**
 * Every invoke requests the user from userApi; nothing is cached here.
 */
internal class GetUserCall(private val owner: UserRepositoryImpl) {
    suspend operator fun invoke() = owner.userApi.getUser()
}
