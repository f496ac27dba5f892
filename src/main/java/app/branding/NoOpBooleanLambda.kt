/*
 * A Boolean handler that ignores its argument and does nothing.
 */
package app.branding

object NoOpBooleanLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) = Unit
}
