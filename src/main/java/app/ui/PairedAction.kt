/*
 * Runs two zero-argument actions, first and then second, whenever it is invoked. The kind value is
 * stored, but every branch, including values outside 0 to 3, makes the same two calls in the same
 * order.
 */
package app.ui

class PairedAction(val first: Function0<Unit>, val second: Function0<Unit>, val kind: Int) : Function0<Unit> {
    fun invokeBoth() = when (kind) {
        0 -> {
            first.invoke()
            second.invoke()
        }
        1 -> {
            first.invoke()
            second.invoke()
        }
        2 -> {
            first.invoke()
            second.invoke()
        }
        3 -> {
            first.invoke()
            second.invoke()
        }
        else -> {
            first.invoke()
            second.invoke()
        }
    }

    override fun invoke() = when (kind) {
        0 -> invokeBoth()
        1 -> invokeBoth()
        2 -> invokeBoth()
        3 -> invokeBoth()
        else -> invokeBoth()
    }
}
