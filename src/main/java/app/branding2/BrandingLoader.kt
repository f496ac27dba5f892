/*
 * Runs the branding repository's flow for one branding id to completion as a suspend block; the
 * scope argument goes unused and emitted values are discarded.
 */
package app.branding2

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.EditBrandingProfileViewModel
import app.profile.SyncFailureLogger
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect

internal class BrandingLoader(
    private val viewModel: EditBrandingProfileViewModel,
    private val brandingId: String
): suspend (CoroutineScope) -> Unit {

    /** The shape the event handler launches it in: a continuation slot after the arguments. */
    constructor(viewModel: EditBrandingProfileViewModel, brandingId: String, continuation: Any?) : this(viewModel, brandingId)

    override suspend fun invoke(scope: CoroutineScope) {

        viewModel.brandingRepository
            .observeEventById(brandingId)
            .catch { with(SyncFailureLogger(4)) { createWithError(it) } }
            .collect()
    }

}
