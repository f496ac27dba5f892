package app.sync2

suspend fun UserExistCheck(
    service: UserRepositoryImpl,
    userId: String?,
): Any? {
    // A null userId is forwarded unchanged; nothing is checked here.
    return service.userApi.fetchUserExist(userId)
}
