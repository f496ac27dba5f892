package co

/** Folds one list field into a running 31-multiplier hash for the preview's state `hashCode`: `(acc + hash(value)) * factor`, a null value hashing to 0. */
object ListHashing {
    @JvmStatic
    fun hashList(value: Any?, acc: Int, factor: Int): Int = hashing.HashUtils.mixHash(value, acc, factor)
}
