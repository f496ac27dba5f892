/*
 * Runs block and shapes its result by kind. Kinds 0 to 6 drop it and return Unit, 7 swaps an sr.a
 * result for its h(), 8 hands an Iterable to jp.u_2.J1, and any other kind returns it cast to a
 * list.
 */
package app.profile

import javax.net.ssl.SSLPeerUnverifiedException

public class ResultWrapper(public val block: () -> Any?, public val kind: Int) : () -> Any? {
    public override fun invoke(): Any? {
        when (kind) {
            0, 1, 2, 3, 4, 5, 6 -> {
                block()
                return Unit
            }
            7 -> {
                val result = block() as sr.m_2
                return if (result is sr.a) result.h() else result
            }
            8 -> return jp.u_2.J1(block() as Iterable<*>)
            else -> {
                return try {
                    block() as List<*>
                } catch (e: SSLPeerUnverifiedException) {
                    // An unverified peer yields an empty list
                    emptyList<Any?>()
                }
            }
        }
    }
}
