package app.core2

/** Context element that always reports 1. */
object UnitScaleElement : t2.p_2 {
    /**
     * Always returns 1, whatever context reads it.
     */
    override fun v0(): Float = 1.0f
}
