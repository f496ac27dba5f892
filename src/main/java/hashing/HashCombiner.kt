package hashing

/** The `hashCode` step of the app's data classes for an int field: `(acc + value) * factor`. */
object HashCombiner {
    @JvmStatic
    fun combineInt(value: Int, acc: Int, factor: Int): Int = (acc + value.hashCode()) * factor
}
