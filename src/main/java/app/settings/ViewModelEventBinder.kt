/*
 * Turns a view model's onEvent into a plain callback: kind 0 targets ChangePasswordViewModel, 1
 * DeleteAccountViewModel, and any other value SettingsViewModel, each with its own event type.
 */
package app.settings

import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.DeleteAccountViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.SettingsViewModel

internal class ViewModelEventBinder(
    private val kind: Int,
    private val target: Any,
) : (Any) -> Unit { override fun invoke(value: Any) {
        // A kind that does not match the target or event types throws ClassCastException.
        when (kind) {
            0 -> (target as ChangePasswordViewModel).onEvent(value as ChangePasswordIntent)
            1 -> (target as DeleteAccountViewModel).onEvent(value as Destination)
            else -> (target as SettingsViewModel).onEvent(value as NavigationEvent)
        } 
    }
}
