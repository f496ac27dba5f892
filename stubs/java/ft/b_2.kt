// Stand-in for the confetti particle library (not served here): the model class its one caller, KonfettiViewModel, builds.
package ft

/** The plain confetti shapes, as the confetti burst's caller names them. */
object b_2 {
    val a: c_2 = c_2.Circle
    val b: c_2 = c_2.Square
}
