/*
 * Unsets the default branding for the id held in brandName by collecting the repository flow. It
 * raises isLoading when the flow starts and hands completion and failure to BrandingErrorHandler.
 */
package app.branding2

import android.util.Log
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

class UnsetDefaultCollector(
    private val viewModel: BrandingViewModel
) : suspend (CoroutineScope) -> Unit {

    /** The shape the event handler launches it in: a continuation slot after the arguments. */
    constructor(viewModel: BrandingViewModel, continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) {

        // The cast throws if brandName holds null or a non-String value.
        val targetId = (viewModel.brandName.value) as String

        viewModel.brandingRepository
            .unsetDefaultBranding(id = targetId)
            .onStart {
                viewModel.isLoading.value = true
            }
            .onCompletion(BrandingErrorHandler(viewModel, 7))
            .catch(BrandingErrorHandler(viewModel, 8))
            .collect()
        Log.d("BrandingVM", "unsetDefaultz completed")
    }
}
