/*
 * A no-argument callback that does nothing, for places needing a () -> Unit.
 */
package app.navigation

object EmptyAction : () -> Unit {
    override fun invoke() {
    }
}
