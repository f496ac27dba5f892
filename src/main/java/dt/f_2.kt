package dt

/**
 * How confetti turns (the bundled particle library's Rotation), with the library's defaults:
 * enabled [a], speed [b] varying by [c], multiplied by [d] in 2D and [e] in 3D.
 */
class f_2(
    val a: Boolean = true,
    val b: Float = 1f,
    val c: Float = 0.5f,
    val d: Float = 8f,
    val e: Float = 1.5f,
)
