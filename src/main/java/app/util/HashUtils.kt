package app.util

/**
 * `toString`/`hashCode` helpers of the branding and session-setting events and states: each
 * appends the last field and the closing text to a builder, or folds one field into a running
 * 31-multiplier hash (a null value hashes to 0).
 */
object HashUtils {
    @JvmStatic
    fun appendField(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendWithSuffix(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendValue(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun addHash(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun hashStringCombine(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    /** The website as the branding forms send it (app.branding2.SubmitValidator): without surrounding blanks. */
    @JvmStatic
    fun sanitize(value: String): String = value.trim()
}
