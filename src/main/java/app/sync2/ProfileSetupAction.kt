package app.sync2

import java.io.File

/** The API call of the profile setup after sign-up: POST user/setup-profile. */
internal class ProfileSetupAction(
    private val repository: UserRepositoryImpl,
    private val firstName: String,
    private val lastName: String,
    private val profilePhoto: File?,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? = repository.userApi.setupProfile(firstName, lastName, profilePhoto)
}
