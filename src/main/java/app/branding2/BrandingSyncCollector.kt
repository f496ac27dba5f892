/*
 * Runs as a coroutine body that collects the repository's event stream only for its side effects,
 * passing any upstream failure to BrandingErrorHandler with 4.
 */
package app.branding2

import kotlinx.coroutines.CoroutineScope
import app.sync2.AppRepository
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

class BrandingSyncCollector(private val viewModel: BrandingViewModel) : suspend (CoroutineScope) -> Unit {

    /** The shape the event handler launches it in: a continuation slot after the arguments. */
    constructor(viewModel: BrandingViewModel, continuation: Any?) : this(viewModel)

    /**
     * The scope argument is not used; both entry points run the same collection, which suspends
     * until the event flow ends.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        (viewModel.brandingRepository as AppRepository).observeEvents()
            .catch(BrandingErrorHandler(viewModel, 4))
            .collect()
    }
}
