package app.settings

import com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.update
import kotlin.coroutines.Continuation

/**
 * The end of the change-password chain, app.navigation.ViewModelErrorHandler's variant 4 (that
 * merged handler waits in src/pending with the other view models it serves): the screen stops
 * loading, then shows the failure's message ([ShowError]) or, when the chain ended without one,
 * [SettingsEvent.tertiary].
 */
internal class ChangePasswordCompletion(
    private val viewModel: ChangePasswordViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    private val variant: Int,
) : suspend (FlowCollector<Any?>, Throwable?) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>, cause: Throwable?) {
        check(variant == 4) { "ChangePasswordCompletion variant $variant" }
        viewModel.isLoading.update { false }
        viewModel.emit(if (cause != null) ShowError(cause.message ?: "") else SettingsEvent.tertiary)
    }
}
