package app.tracking

/** Page-view properties of the screen trackers. */
object Logger2 {
    /** Rethrows a failed coroutine [result], else gives the properties [key] = [value]. */
    @JvmStatic
    fun eventProperties(result: Any?, key: String, value: Any?): Map<String, Any?> {
        Result.success(result).getOrThrow()
        return mapOf(key to value)
    }
}
