package app.common

/** Compose restart and coroutine-result helpers of the camera screen lambdas. */
object RuntimeUtils {
    /** The `$changed` flags of a restarted composable (Compose's `updateChangedFlags`). */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int = common.RuntimeHelpers.updateChangedFlags(flags)

    /** Rethrows the exception of a failed coroutine result; any other value returns normally. */
    @JvmStatic
    fun throwOnFailure(result: Any?) {
        Result.success(result).getOrThrow()
    }
}
