package app.compose

/** A [Function1] whose behaviour is chosen by [kind]; [payload] is the captured value. */
class ArgFunction1(
    @JvmField val payload: Any?,
    @JvmField val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(a: Any?): Any? = when (kind) {
        0 -> a == payload
        1 -> { (a as Number).toInt(); payload }
        2 -> { (a as Number).toInt(); payload }
        // payload!! throws on a null payload; the result of b is dropped and Unit returned.
        3 -> { (a as pb.a).b(payload!!.toString()); Unit }
        else -> a ?: payload
    }
}
