/*
 * Holds one batch: an id, a data list and optional metadata bytes, with equality and hashing
 * overridden so metadata compares by array content rather than identity.
 */
package app.persistence

data class BatchData(val id: BatchId, val data: List<Any>, val metadata: ByteArray?) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false

        other as BatchData

        if (id != other.id) return false
        if (data != other.data) return false
        // Two null metadata arrays count as equal; one null and one present are unequal.
        if (metadata != null) {
            if (other.metadata == null) return false
            if (!metadata.contentEquals(other.metadata)) return false
        } else if (other.metadata != null) {
            return false
        }

        return true
    }

    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + data.hashCode()
        // Null metadata adds 0, consistent with equals treating two nulls as equal.
        result = 31 * result + (metadata?.contentHashCode() ?: 0)
        return result
    }
}
