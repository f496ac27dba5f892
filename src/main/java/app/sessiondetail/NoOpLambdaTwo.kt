/*
 * Function object whose invoke does nothing, passed where a callback is required.
 */
package app.sessiondetail

object NoOpLambdaTwo : () -> Unit {

    override fun invoke() {}

}
