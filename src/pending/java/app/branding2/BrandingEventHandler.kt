/*
 * Routes a UI event to the view model chosen by ownerType and launches the event's handling as a
 * coroutine in that view model's viewModelScope. ownerType 0, 1 and 2 map to the profile, branding
 * and create view models, and every other value falls to the edit view model. The event and the
 * collector are cast in each case, so a mismatched pair throws ClassCastException.
 */
package app.branding2

import androidx.lifecycle.viewModelScope
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingProfileViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

internal class BrandingEventHandler(private val ownerType: Int, val collector: Any?): (Any) -> Unit {
    override fun invoke(p1: Any) {
        when (ownerType) {
            0 -> {
                val viewModel = collector as BrandingProfileViewModel
                // Each launch passes a block object that does the work, and the handler returns
                // right after launching.
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = BrandingProfileNavigationCoroutine(
                        event = p1 as ScreenEvent,
                        viewModel = viewModel
                    )
                )
            }
            1 -> {
                val viewModel = collector as BrandingViewModel
                // Only this case omits Dispatchers.IO, so it runs on viewModelScope's own main
                // dispatcher.
                viewModel.viewModelScope.launch(
                    block = HandleBrandingActionCoroutine(
                        event = p1 as BrandingEvent2,
                        viewModel = viewModel
                    )
                )
            }
            2 -> {
                val viewModel = collector as CreateBrandingViewModel
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = CreateBrandingActionCoroutine(
                        event = p1 as ProfileAction,
                        viewModel = viewModel
                    )
                )
            }
            else-> {
                val viewModel = collector as EditBrandingProfileViewModel
                viewModel.viewModelScope.launch(
                    Dispatchers.IO,
                    block = EditBrandingActionHandler(
                        event = p1 as ProfileEvent,
                        viewModel = viewModel
                    )
                )
            }

        }
    }

}
