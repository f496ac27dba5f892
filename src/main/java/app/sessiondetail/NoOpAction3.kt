/*
 * A Function0 whose invoke does nothing, for callers that require a callback.
 */
package app.sessiondetail

object NoOpAction3 : Function0<Unit> {
    override fun invoke() {
        // No operation
    }
}
