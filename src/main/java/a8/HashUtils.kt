package a8

/** Folds one field into a running 31-multiplier hash for the preview's state `hashCode`: `(acc + hash(value)) * factor`, a null value hashing to 0. */
object HashUtils {
    @JvmStatic
    fun hashString(value: Any?, acc: Int, factor: Int): Int = hashing.HashUtils.mixHash(value, acc, factor)
}
