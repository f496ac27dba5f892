/*
 * Stateless singleton that maps a SessionItem to its id string.
 */
package app.sessiondetail

import kotlin.jvm.functions.Function1

object ValueSelector : Function1<SessionItem, String> {
    override fun invoke(p1: SessionItem): String {
        return p1.id
    }
}
