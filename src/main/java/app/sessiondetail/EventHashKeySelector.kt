/*
 * Keys each SessionItem by its own hashCode, as a reusable function object.
 */
package app.sessiondetail

object EventHashKeySelector : (SessionItem) -> Int {

    override fun invoke(session: SessionItem): Int =

        session.hashCode()

}
