package helpers

/**
 * The `hashCode` step of the camera preview's screen state: a field folded into a running hash,
 * `(acc + hash(value)) * factor` (null hashes to 0), as [hashing.HashUtils.mixHash].
 */
object HashUtils {
    @JvmStatic
    fun hashInto(value: Any?, acc: Int, factor: Int): Int = hashing.HashUtils.mixHash(value, acc, factor)
}
