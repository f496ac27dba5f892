package app.sync2

class UserExistAction(
    private val apiHolder: UserRepositoryImpl,
    private val userId: String,
) {
    /**
     * Every call queries the user API for the id fixed at construction.
     */
    suspend operator fun invoke() = apiHolder.userApi.fetchUserExist(userId)
}
