/*
 * Stateless singleton callback; calling it has no effect and returns Unit.
 */
package app.sessiondetail

object NoOpUnitAction : () -> Unit {
    override fun invoke() = Unit
}
