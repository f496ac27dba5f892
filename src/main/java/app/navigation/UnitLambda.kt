/*
 * No-op callback for places that need a Function0 but no action.
 */
package app.navigation

internal object UnitLambda : Function0<Unit> {
    override fun invoke() {}
}
