package util

import android.util.Log

/**
 * Helpers shared by the generated-style `hashCode` and `toString` bodies of the app's data
 * classes, plus two debug-log shortcuts.
 *
 * The hash helpers fold one field into a running 31-multiplier hash: `(acc + hash(value)) * factor`,
 * where a null value hashes to 0. The string helpers append the last field and the closing text to
 * a builder and return the finished string.
 */
object HashUtils {
    @JvmStatic
    fun combineHash(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun hashField(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun hashStep(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun finishString(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun join(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendToString(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun buildString(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun concat(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun wrapText(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun appendWithSuffix(sb: StringBuilder, value: Any?, suffix: String): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun finishWithInt(sb: StringBuilder, value: Int, suffix: Char): String = sb.append(value).append(suffix).toString()

    @JvmStatic
    fun finishWithLong(sb: StringBuilder, value: Long, suffix: String): String = sb.append(value).append(suffix).toString()

    /** Writes `prefix + message` to the debug log under [tag]. */
    @JvmStatic
    fun logMessage(prefix: String, message: String?, tag: String) {
        Log.d(tag, prefix + message)
    }

    /** Writes `prefix + message` to the debug log under [tag]. */
    @JvmStatic
    fun logConcat(prefix: String, message: String?, tag: String) {
        Log.d(tag, prefix + message)
    }
}
