// Stand-in for the confetti particle library (not served here): the model class its one caller, KonfettiViewModel, builds.
package ft

/** A confetti particle's size (the particle library's Size), [a] across in dp: small [d], medium [e], large [f]. */
class d_2(val a: Int) {
    companion object {
        val d = d_2(6)
        val e = d_2(8)
        val f = d_2(10)
    }
}
