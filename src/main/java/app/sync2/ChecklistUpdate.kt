package app.sync2

suspend fun ChecklistUpdate(
    service: UserRepositoryImpl,
    flag1: Boolean?,
    flag2: Boolean?,
    flag3: Boolean?,
    flag4: Boolean?,
    flag5: Boolean?
): Any? {
    // The five flags go by position, so their order must match updateChecklist.
    return service.userApi.updateChecklist(
        flag1, flag2, flag3, flag4, flag5
    )
}
