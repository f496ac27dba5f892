package app.check

/** Null-safe equality for the Java steps (`Intrinsics.areEqual`). */
object Checks {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second
}
