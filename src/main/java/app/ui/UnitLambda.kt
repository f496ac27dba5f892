/*
 * A shared no-op function object: invoking INSTANCE does nothing and returns Unit.
 */
package app.ui

class UnitLambda : Function0<Unit> {
    override fun invoke() {}

    companion object {
        @JvmField
        val INSTANCE = UnitLambda()
    }
}
