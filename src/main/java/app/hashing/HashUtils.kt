package app.hashing

import android.util.Log

/**
 * The `hashCode` and `toString` steps of the app's data classes, and a debug log of one value:
 * a field folded into a running hash, `(acc + hash(value)) * factor` (null hashes to 0).
 */
object HashUtils {
    @JvmStatic
    fun accumulateHash(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    /** Appends [value] and [suffix] and returns the text built. */
    @JvmStatic
    fun appendLongAndBuild(builder: StringBuilder, value: Long, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** Appends [value] and [suffix] and returns the text built. */
    @JvmStatic
    fun appendStringAndBuild(builder: StringBuilder, value: String?, suffix: String): String =
        builder.append(value).append(suffix).toString()

    /** Logs [message] followed by [value] at debug level under [tag]. */
    @JvmStatic
    fun log(message: String, value: Any?, tag: String) {
        Log.d(tag, message + value)
    }
}
