/*
 * A shared do-nothing function object for any () -> Unit callback.
 */
package app.sessiondetail

object UnitSupplier : () -> Unit {
    override fun invoke() {
    }
}
