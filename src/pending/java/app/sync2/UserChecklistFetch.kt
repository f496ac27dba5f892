package app.sync2

class UserChecklistFetch(
    private val repo: UserRepositoryImpl
) {

    /**
     * Returns the checklist API result untyped and stores nothing locally.
     */
    suspend operator fun invoke(): Any? {
        return repo.userApi.getUserChecklist()
    }

}
