package helpers

/**
 * The `hashCode` step of the camera preview's screen state: a field folded into a running hash,
 * `(acc + hash(value)) * factor` (null hashes to 0), as [hashing.HashUtils.mixHash].
 */
object HashUtils {
    @JvmStatic
    fun hashInto(value: Any?, acc: Int, factor: Int): Int = hashing.HashUtils.mixHash(value, acc, factor)

    /** The `toString` end of the camera preview's actions: the last field and the closing text, as [util.HashUtils.finishString]. */
    @JvmStatic
    fun appendAndBuild(sb: StringBuilder, value: Any?, suffix: String): String = util.HashUtils.finishString(sb, value, suffix)
}
