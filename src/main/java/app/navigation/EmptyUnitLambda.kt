/*
 * A reusable no-argument callback whose invocation does nothing at all.
 */
package app.navigation

internal object EmptyUnitLambda : () -> Unit {
    override fun invoke() {}
}
