/*
 * Marks the pop-up step inclusive and turns off state saving for it when applied to a builder.
 */
package app.navigation

import app.nav.PopUpToBuilder

object PopUpToHomeOptions : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
        popUpToBuilder.saveState = false
    }
}
