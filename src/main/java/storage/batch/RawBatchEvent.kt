/*
 * Compares, hashes and prints both byte arrays by content rather than by reference, so two events
 * built from separate arrays with equal bytes are equal and share a hash code.
 */
package storage.batch

/**
 * Raw bytes of a batch event together with its metadata.
 */
class RawBatchEvent(
    val data: ByteArray,
    val metadata: ByteArray,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as RawBatchEvent
        if (!data.contentEquals(other.data)) return false
        if (!metadata.contentEquals(other.metadata)) return false
        return true
    }

    override fun hashCode(): Int {
        var result = data.contentHashCode()
        // Combines the two content hashes with the multiplier 31, so swapping data and metadata
        // usually gives a different hash.
        result = 31 * result + metadata.contentHashCode()
        return result
    }

    override fun toString(): String {
        return "RawBatchEvent(data=${data.contentToString()}, metadata=${metadata.contentToString()})"
    }

    companion object {
        val EMPTY_BYTES = ByteArray(size = 0)
    }
}
