/*
 * Calls the user API's getUserChecklist and returns its result unchanged.
 */
package app.sync2

class UserChecklistFetch(
    private val repo: UserRepositoryImpl
) : suspend () -> Any? {

    override suspend fun invoke(): Any? {
        return repo.userApi.getUserChecklist()
    }

}
