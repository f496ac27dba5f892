package app.common

/** The hash and string helpers of the profile screen state's generated-style `hashCode` and `toString`. */
object HashUtils {
    /** Folds [value] into the running hash: `(acc + hash(value)) * factor`, a null value hashing to 0. */
    @JvmStatic
    fun combineHash(value: Any?, acc: Int, factor: Int): Int = hashing.HashUtils.mixHash(value, acc, factor)

    /** Appends the last field and the closing text to [sb] and returns the finished string. */
    @JvmStatic
    fun appendAndFinish(sb: StringBuilder, value: Any?, suffix: String): String = util.HashUtils.finishString(sb, value, suffix)
}
