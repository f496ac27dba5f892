/*
 * Navigation options that pop back to create_profile_branding while keeping that entry on the
 * stack.
 */
package app.navigation

import androidx.navigation.NavOptionsBuilder

internal object NavigateCreateProfileLambda : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        builder.popUpTo("create_profile_branding", PopUpToClearLambda)
    }
}
