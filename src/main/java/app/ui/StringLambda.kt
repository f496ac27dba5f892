/*
 * Singleton string callback whose invoke accepts any string and does nothing.
 */
package app.ui

object StringLambda : Function1<String, Unit> {
    override fun invoke(it: String) {}
}
