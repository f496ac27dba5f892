/*
 * Stateless zero-argument callback whose invocation does nothing.
 */
package app.sessiondetail

internal object NoOpAction2 : () -> Unit { override fun invoke() = Unit }
