package app.branding2

import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.CreateBrandingViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/** The create screen's branding sync ([createBrandingCoroutine]) as its action handler launches it. */
class CreateBrandingCoroutine(
    private val viewModel: CreateBrandingViewModel,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.createBrandingCoroutine()
}
