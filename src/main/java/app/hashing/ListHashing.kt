package app.hashing

/** The list step of the data classes' `hashCode`: a list field folded into a running hash. */
object ListHashing {
    /** `(acc + list.hashCode()) * factor`; a null list hashes to 0. */
    @JvmStatic
    fun combine(list: List<*>?, acc: Int, factor: Int): Int = HashUtils.accumulateHash(list, acc, factor)
}
