/*
 * Wraps a no-argument action as a Function0 whose invoke runs it and returns Unit.
 */
package app.ui

import kotlin.jvm.internal.Lambda

class ActionLambda(
    val action: () -> Unit,
    val kind: Int
) : Lambda<Any?>(0), Function0<Any?> {

    override fun invoke(): Any? {
        run()
        return Unit
    }

    fun run() {
        action.invoke()
    }
}
