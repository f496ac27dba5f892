package app.sync2

class UserExistCheck2 constructor(
    private val repository: UserRepositoryImpl,
    private val userId:String,
) {
    /**
     * Asks the user API whether userId exists; errors propagate to the caller.
     */
    suspend operator fun invoke() = repository.userApi.fetchUserExist(userId)
}
