/*
 * Singleton zero-argument function whose invoke does nothing and returns Unit.
 */
package app.sessiondetail

object EmptyUnitAction : () -> Unit {
    override fun invoke() = Unit
}
