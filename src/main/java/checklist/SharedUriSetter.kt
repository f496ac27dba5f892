package checklist

import android.net.Uri
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * uploadAvatar's step: the picked image becomes the shared state, which the profile screens'
 * picker collectors (app.profile.ImagePickerCallback) take up before they call refresh.
 */
internal class SharedUriSetter(
    private val model: SharedViewModel,
    private val uri: Uri,
    continuation: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        model._sharedState.value = uri
    }
}
