/*
 * Forwards a single event argument to the onEvent handler of one of five view model types, chosen
 * by variant, so one function type can stand in for each screen's handler.
 */
package app.branding

import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel
import com.torneto.quickfire.ui.screen.main_page.event_settings.SessionSettingsViewModel

private class OnEventReference(
    private val variant: Int,
    private val receiver: Any,
) : Function1<Any, Unit> {
    override fun invoke(p1: Any): Unit {
        // Variants 0 to 3 map to fixed types, and any other value, negative included, goes to
        // SessionSettingsViewModel. A receiver or event of the wrong type throws
        // ClassCastException.
        when (variant) {
            0 -> (receiver as BasicInformationViewModel).onEvent(p1 as BasicInformationViewModel.UiEvent)
            1 -> (receiver as BrandingAlbumViewModel).onEvent(p1 as BrandingAlbumViewModel.UiEvent)
            2 -> (receiver as DefaultPhotoAlbumViewModel).onEvent(p1 as DefaultPhotoAlbumViewModel.UiEvent)
            3 -> (receiver as DefaultStatusViewModel).onEvent(p1 as DefaultStatusViewModel.UiEvent)
            else -> (receiver as SessionSettingsViewModel).onEvent(p1 as SessionSettingsViewModel.UiEvent)
        }
        return
    }
}
