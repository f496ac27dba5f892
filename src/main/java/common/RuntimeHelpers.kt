package common

/** Compose restart helpers of the composable lambdas that re-invoke themselves with a composer. */
object RuntimeHelpers {
    /**
     * The `$changed` flags of a restarted composable: Compose's `updateChangedFlags`. In each
     * three-bit parameter group a "different" bit on its own becomes "same", so an unchanged
     * argument can be skipped on the restart.
     */
    @JvmStatic
    fun updateChangedFlags(flags: Int): Int {
        val lowBits = flags and 0x12492492
        val highBits = flags and 0x24924924
        return (flags and 0xc9249249.toInt()) or (lowBits or (highBits shr 1)) or ((lowBits shl 1) and highBits)
    }
}
