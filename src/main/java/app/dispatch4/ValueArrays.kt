package app.dispatch4

/**
 * Helpers for the int-coded enum fields of the state classes (hash of a code, the table of codes)
 * and the `toString` tail (append the last field and the closing text, return the string).
 */
object ValueArrays {
    /** Hash of an int-coded enum value. */
    @JvmStatic
    fun hashOf(code: Int): Int = code.hashCode()

    @JvmStatic
    fun appendAndFinish(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendIntAndBuild(sb: StringBuilder, value: Int, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendInt(sb: StringBuilder, value: Int, suffix: String): String = sb.append(value).append(suffix).toString()

    /** The codes of an int-coded enum with [count] entries: 1 to [count], 0 being "no value". */
    @JvmStatic
    fun create(count: Int): IntArray = IntArray(count) { it + 1 }

    /** The codes of an int-coded enum with [count] entries: 1 to [count], 0 being "no value". */
    @JvmStatic
    fun values(count: Int): IntArray = IntArray(count) { it + 1 }
}
