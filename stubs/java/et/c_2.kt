// Stand-in for the confetti particle library (not served here): the model class its one caller, KonfettiViewModel, builds.
package et

/**
 * How a confetti emitter emits (the bundled particle library's EmitterConfig): [a] is how long it
 * emits, in milliseconds, and [b] the time between two particles, in seconds, which its caller
 * sets.
 */
class c_2(emitter: b_2) {
    var a: Long = emitter.timeUnit.toMillis(emitter.duration)
    var b: Float = 0f
}
