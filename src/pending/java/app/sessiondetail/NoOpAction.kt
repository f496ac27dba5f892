/*
 * Stateless zero-argument callback whose invocation does nothing.
 */
package app.sessiondetail

internal object NoOpAction : () -> Unit { override fun invoke() = Unit }
