/*
 * A stateless no-argument callback whose invoke does nothing when called.
 */
package app.sessiondetail

internal object NoOpActionA : () -> Unit {

  override fun invoke() {}
}
