package hashing

/**
 * The `hashCode` and `toString` steps of the app's data classes: a field folded into a running
 * hash, `(acc + hash(value)) * factor` (null hashes to 0), and the last field of a `toString`.
 */
object HashUtils {
    @JvmStatic
    fun mixHash(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    /** Appends [value] and [suffix] and returns the text built. */
    @JvmStatic
    fun appendAndToString(builder: StringBuilder, value: Long, suffix: String): String =
        builder.append(value).append(suffix).toString()
}
