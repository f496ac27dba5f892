package app.sync2

/** The API call of the onboarding checklist update (updateChecklist), the flags by position. */
class ChecklistUpdate(
    private val service: UserRepositoryImpl,
    private val flag1: Boolean?,
    private val flag2: Boolean?,
    private val flag3: Boolean?,
    private val flag4: Boolean?,
    private val flag5: Boolean?
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        // The five flags go by position, so their order must match updateChecklist.
        return service.userApi.updateChecklist(
            flag1, flag2, flag3, flag4, flag5
        )
    }
}
