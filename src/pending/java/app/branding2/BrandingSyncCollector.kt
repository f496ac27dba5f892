package app.branding2

import app.sync2.AppRepository
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class BrandingSyncCollector(private val viewModel: BrandingViewModel) {

    /**
     * Suspends while observeEvents emits; an error goes to BrandingErrorHandler (code 4) and ends
     * collection.
     */
    suspend operator fun invoke() {
        (viewModel.brandingRepository as AppRepository).observeEvents()
            .catch(BrandingErrorHandler(viewModel, 4))
            .collect()
    }
}
