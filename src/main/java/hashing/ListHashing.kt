package hashing

/**
 * Folds one field into a running 31-multiplier hash for the `hashCode` bodies of the state
 * classes: `(acc + hash(value)) * factor`, where a null value hashes to 0.
 */
object ListHashing {
    /** [combine] under the name the branding list's state hashes by. */
    @JvmStatic
    fun hashWithSeed(value: Any?, acc: Int, factor: Int): Int = combine(value, acc, factor)

    @JvmStatic
    fun combine(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun combineHash(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor

    @JvmStatic
    fun hashInto(value: Any?, acc: Int, factor: Int): Int = (acc + (value?.hashCode() ?: 0)) * factor
}
