/*
 * Sets the pop-up-to option to exclusive, keeping the target destination on the stack.
 */
package app.navigation

import app.navigation.core.PopUpToBuilder

internal object PopUpToNotInclusive : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpto: PopUpToBuilder) {
        popUpto.inclusive = false
    }
}
