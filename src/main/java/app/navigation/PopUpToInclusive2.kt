/*
 * Sets the pop-up-to option to inclusive, so the target destination is popped too.
 */
package app.navigation

import app.navigation.core.PopUpToBuilder

internal object PopUpToInclusive2 : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpto: PopUpToBuilder) {
        popUpto.inclusive = true
    }
}
