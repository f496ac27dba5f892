/*
 * A shared Boolean callback that accepts any value and does nothing.
 */
package app.branding

object BooleanNoOpLambda : (Boolean) -> Unit {
    override fun invoke(value: Boolean) {
    }
}
