package preview

import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

/**
 * Runs the provided action with the current imageId value when it is not blank.
 */
class NonBlankValueCollector(
    private val viewModel: PreviewCameraImageViewModel,
    private val action: suspend (String) -> Unit,
) : suspend (CoroutineScope) -> Unit {
    /** The Java steps' form, with the coroutine's continuation (unused). */
    constructor(
        viewModel: PreviewCameraImageViewModel,
        action: suspend (String) -> Unit,
        @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
    ) : this(viewModel, action)

    override suspend fun invoke(scope: CoroutineScope) = run()

    suspend fun run() {
        // Throws if the value is not a String. Empty and whitespace-only ids skip the action.
        val imageId = viewModel.imageId.value as String
        if (!imageId.isBlank()) {
            action(imageId)
        }
    }
}
