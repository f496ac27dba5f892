@file:Suppress("FunctionName")

package app.viewmodel.actions

import android.util.Log
import app.util2.trackProcessError
import com.torneto.quickfire.ui.screen.main_page.event_settings.DefaultPhotoAlbumViewModel
import kotlinx.coroutines.flow.FlowCollector

/**
 * ViewModelActionContinuation's kind 6, the session photo-size save's failure step, in the call
 * shape the save (SaveDefaultAlbumCoroutine) uses: the failure logged and tracked with the
 * session's id. The multi-kind class (pending, with the camera part) holds the same case and this
 * hands on to it once it builds.
 */
fun ViewModelActionContinuation(
    viewModel: DefaultPhotoAlbumViewModel, sessionId: String, continuation: Any?, kind: Int
): suspend FlowCollector<Any?>.(Throwable) -> Unit = { cause ->
    Log.e("DefaultPhotoAlbumViewModel", "saveDefaultAlbum: " + cause.message, cause)
    viewModel.formState.logError("DefaultPhotoAlbumViewModel", "saveDefaultAlbum logger: " + cause.message, cause)
    trackProcessError(viewModel.logger, mapOf("Name" to "Update Photo Size", "Session ID" to sessionId, "Error" to (cause.message ?: "")))
}
