package app.data

import app.sync2.UserRepositoryImpl
import kotlinx.coroutines.flow.Flow
import kotlin.coroutines.Continuation

/*
 * The repository steps of the change-password chain (app.settings.ChangePasswordCoroutine).
 */

/** The signed-in user's guard at the chain's source: [app.sync2.UserNotFoundThrower] ("User not found"). */
typealias ChangePasswordSourceBlock = app.sync2.UserNotFoundThrower

/** The checked request (PUT user/password): [app.sync2.ChangePasswordCoroutine]. */
typealias ChangePasswordRequestStep = app.sync2.ChangePasswordCoroutine

/**
 * The step after the API's answer: the user sync ([UserRepositoryImpl.loadAllData], GET user), as
 * the profile, logo and photo-size changes are followed by one.
 */
class ChangePasswordResultStep(
    private val repository: UserRepositoryImpl,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (Any?) -> Flow<*> {
    override suspend fun invoke(answer: Any?): Flow<*> = repository.loadAllData()
}
