package app.text

/** Text helpers of the plan screen's log lines. */
object StringFormatter {
    /** [prefix] followed by [value] ("null" when it is null). */
    @JvmStatic
    fun format(prefix: String, value: Any?): String = prefix + value
}
