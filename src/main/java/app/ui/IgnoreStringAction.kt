/*
 * A shared string callback that accepts its argument and does nothing with it.
 */
package app.ui

object IgnoreStringAction : (String) -> Unit {
    override fun invoke(st: String) {
        /* no-op */
    }
}
