/*
 * Sets up a pop-up-to builder so the target destination is also popped and no back-stack state is
 * saved.
 */
package app.navigation

import androidx.navigation.PopUpToBuilder

internal object PopUpToInclusive : (PopUpToBuilder) -> Unit {
    override fun invoke(popUpToBuilder: PopUpToBuilder) {
        popUpToBuilder.inclusive = true
        popUpToBuilder.saveState = false
    }
}
