/*
 * Maps each incoming UI action to one effect. The effect is one of: setting dialog or flag state,
 * calling the gallery, cancel or selection callbacks, launching the image picker, or showing a
 * snackbar. Values that match no branch fall through the when and are ignored.
 */
package app.branding2

import android.net.Uri
import androidx.compose.material3.SnackbarHostState
import androidx.compose.runtime.MutableState
import app.lambda.ImagePicker
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class BrandingEventCollector(
    private val imagePicker: ImagePicker,
    private val repository: SnackbarHostState,
    private val dialogVisible: MutableState<Boolean>,
    private val previewUri: MutableState<Uri?>,
    private val flagState: MutableState<Boolean>,
    private val onShowGallery: () -> Unit,
    private val onCancel: () -> Unit,
    private val onUriSelected: (Uri) -> Unit,
    private val scope: CoroutineScope
) {
    suspend fun collect(action: Any) {
        when (action) {
            // The collector only sets these flags; resetting them is left to whoever owns the
            // state.
            OpenSearchAction.ShowDialog -> dialogVisible.value = true
            OpenSearchAction.ShowGallery -> onShowGallery()
            OpenSearchAction.PickImage -> {
                imagePicker.launch(arrayOf("image/jpeg", "image/png", "image/jpg"))
            }
            OpenSearchAction.Cancel -> onCancel()
            OpenSearchAction.ConfirmImage -> {
                // Confirming does nothing while no preview Uri is set.
                previewUri.value?.let(onUriSelected)
            }
            // Close and Cancel both end in the same onCancel callback.
            OpenSearchAction.Close -> onCancel()
            OpenSearchAction.EnableFlag -> flagState.value = true
            is OpenSettingsAction -> {
                // This branch suspends collect until the snackbar closes, so later actions wait.
                repository.showSnackbar(action.target)
            }
            is OpenSessionIndexAction -> scope.launch {
                repository.showSnackbar(action.message)
            }
        }
    }
}
