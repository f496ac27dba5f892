// Stand-in for the confetti particle library (not served here): the model class its one caller, KonfettiViewModel, builds.
package et

import java.util.concurrent.TimeUnit

/**
 * The confetti emitter's running time (the bundled particle library's Emitter). Its one caller's
 * duration is built in: 100 of [timeUnit].
 */
class b_2(val timeUnit: TimeUnit) {
    val duration: Long = 100L
}
