package app.text

/**
 * String helpers of the session-detail events: the `toString` tail (append the last field and the
 * closing text, return the string), a blank check and the running 31-multiplier hash step.
 */
object StringUtils {
    @JvmStatic
    fun appendToString(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun buildString(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAll(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    /** True when [text] is empty or holds only whitespace. */
    @JvmStatic
    fun isBlank(text: CharSequence): Boolean = text.isBlank()

    @JvmStatic
    fun combineHash(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor
}
