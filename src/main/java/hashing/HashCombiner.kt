package hashing

/** The step of a data class's hashCode that R8 outlined from the gallery statistics models. */
object HashCombiner {
    /** ([accumulated] + [value]'s hash) × [multiplier]: one field folded into the running hash. */
    @JvmStatic
    fun combineInt(value: Int, accumulated: Int, multiplier: Int): Int = (accumulated + Integer.hashCode(value)) * multiplier
}
