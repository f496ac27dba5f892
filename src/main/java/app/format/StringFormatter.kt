package app.format

/** R8's checks of parameters that it unboxed from an enum to its ordinal plus one. */
object StringFormatter {
    /** A 0 stands for null, which [name] does not take. */
    @JvmStatic
    fun checkParameter(value: Int, name: String) {
        if (value == 0) throw NullPointerException("Parameter specified as non-null is null: $name")
    }
}
