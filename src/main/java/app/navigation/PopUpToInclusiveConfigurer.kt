/*
 * Makes popUpTo also remove the target entry and not save the state of popped entries.
 */
package app.navigation

import androidx.navigation.PopUpToBuilder

object PopUpToInclusiveConfigurer : Function1<PopUpToBuilder, Unit> {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
        popUpToBuilder.saveState = false
    }
}
