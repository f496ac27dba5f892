package app.check

/** `Intrinsics.checkNotNull` for the Java steps. */
object NullChecks {
    @JvmStatic
    fun checkNotNull(value: Any?) {
        if (value == null) throw NullPointerException()
    }
}
