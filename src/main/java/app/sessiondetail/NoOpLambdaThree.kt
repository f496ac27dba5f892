/*
 * Function object with an empty invoke, usable as a callback with no effect.
 */
package app.sessiondetail

object NoOpLambdaThree : () -> Unit {

    override fun invoke() {}

}
