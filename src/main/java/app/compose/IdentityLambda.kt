/*
 * Function object that returns its one argument unchanged, null included.
 */
package app.compose

object IdentityLambda : (Any?) -> Any? {
    override fun invoke(value: Any?): Any? = value
}
