/*
 * Saves the current name text as the default status through the repository and collects the
 * resulting flow. It is a suspend block taking a coroutine scope, which it ignores.
 */
package app.branding

import kotlinx.coroutines.CoroutineScope
import app.settings.EventSettingsFlowHandler
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultStatusViewModel
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onCompletion
import kotlinx.coroutines.flow.onStart

internal class DefaultStatusSaveCoroutine(private val viewModel: DefaultStatusViewModel) : suspend (CoroutineScope) -> Unit {

    /** The shape the event handler launches it in: a continuation slot after the arguments. */
    constructor(viewModel: DefaultStatusViewModel, continuation: Any?) : this(viewModel)

    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend fun invoke() {
        val currentName = viewModel.nameText.value
        if (currentName.isBlank()) return

        val name = currentName.toString()
        // A blank name has already returned with no repository call. Here catch sits above
        // onCompletion, so a failure that DefaultStatusErrorHandler handles reaches the completion
        // handler as a normal finish with a null cause.
        viewModel.repository.updateDefaultStatus(name)
            .onStart(DefaultStatusStart(viewModel))
            .catch(DefaultStatusErrorHandler(viewModel, 0))
            .onCompletion(EventSettingsFlowHandler(viewModel, 6))
            .collect()
    }
}
