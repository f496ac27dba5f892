/*
 * Makes popUpTo non-inclusive, leaving the target destination on the stack.
 */
package app.navigation

import androidx.navigation.PopUpToBuilder

internal object PopUpToClearLambda : (PopUpToBuilder) -> Unit {
    override fun invoke(builder: PopUpToBuilder) {
        builder.inclusive = false
    }
}
