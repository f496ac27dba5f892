/*
 * Function object whose invoke does nothing, for callbacks needing no action.
 */
package app.sessiondetail

object NoOpLambdaOne : () -> Unit {

    override fun invoke() {}

}
