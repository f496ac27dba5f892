package ft

/**
 * A confetti particle's size (the bundled particle library's Size): [a] across in dp, mass [b]
 * varying by [c]. The companion holds the library's small, medium and large sizes.
 */
class d_2(val a: Int, val b: Float = 5f, val c: Float = 0.2f) {
    companion object {
        val d = d_2(6)
        val e = d_2(8)
        val f = d_2(10)
    }
}
