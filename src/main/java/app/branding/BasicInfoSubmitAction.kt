/*
 * Reads the view model's name and, when it is not blank, passes it to the supplied suspend
 * callback.
 */
package app.branding

import kotlinx.coroutines.CoroutineScope
import com.torneto.quickfire.ui.screen.main_page.event_settings.BasicInformationViewModel

class BasicInfoSubmitAction(
    private val viewModel: BasicInformationViewModel,
    private val onValue: suspend (String) -> Unit
) : suspend (CoroutineScope) -> Unit {

    /** The shape the event handler launches it in: a continuation slot after the arguments. */
    constructor(viewModel: BasicInformationViewModel, onValue: suspend (String) -> Unit, continuation: Any?) : this(viewModel, onValue)

    /**
     * The scope argument is never used; this only forwards to the no-argument invoke.
     */
    override suspend fun invoke(scope: CoroutineScope) = invoke()

    suspend operator fun invoke() {
        val session = viewModel.name.value

        if (!session.isBlank()) {
        onValue(session)
        }

    }
}
