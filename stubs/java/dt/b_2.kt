// Stand-in for the confetti particle library (not served here): the model class its one caller, KonfettiViewModel, builds.
package dt

/**
 * One confetti burst (the bundled particle library's Party): angle [a] and spread [b] in degrees,
 * speed [c] up to [d], damping [e], particle sizes [f], colours [g] (0xRRGGBB), shapes [h], time to
 * live [i_3] in milliseconds, fade-out [j], start position [k], start delay [l] in milliseconds,
 * rotation [m] and emitter [n].
 */
class b_2(
    val a: Int,
    val b: Int,
    val c: Float,
    val d: Float,
    val e: Float,
    val f: List<ft.d_2>,
    val g: List<Int>,
    val h: List<ft.c_2>,
    val i_3: Long,
    val j: Boolean,
    val k: Any,
    val l: Int,
    val m: f_2,
    val n: particles.emitter.EmitterConfig,
)
