package app.result

/** Page-view properties of the navigation coroutines. */
object Logger2 {
    /** Rethrows a failed coroutine [result], else gives the properties [key] = [value]. */
    @JvmStatic
    fun resultMapOf(result: Any?, key: String, value: Any?): Map<String, Any?> {
        Result.success(result).getOrThrow()
        return mapOf(key to value)
    }
}
