package app.check

/** Null-safe equality for the Java steps (`Intrinsics.areEqual`). */
object Checks {
    @JvmStatic
    fun areEqual(first: Any?, second: Any?): Boolean = first == second

    /** Fails with a NullPointerException naming [name] when [value] is null (`Intrinsics.checkNotNullParameter`). */
    @JvmStatic
    fun checkNotNullParameter(value: Any?, name: String) {
        if (value == null) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
