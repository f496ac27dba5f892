/*
 * A stateless no-argument callback whose invoke does nothing when called.
 */
package app.sessiondetail

internal object NoOpActionC : () -> Unit {

  override fun invoke() {}
}
