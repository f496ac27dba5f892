package app.profile

import android.content.Context
import android.net.Uri
import android.util.Log
import app.lambda.ListenerRegistry
import app.state.StateSetters
import app.util2.getFileSizeBytes
import imaging.CropOptions
import imaging.CropRequest

/**
 * Takes a picked image and starts a 1:1 oval crop for it.
 * [variant] 2 skips the logging; any variant other than 0, 1 and 2 clears the
 * loading state through [StateSetters] instead of setting it directly.
 */
class CropUriSelector(
    private val context: Context,
    private val cropRequester: ListenerRegistry,
    private val selectedUri: h2.i1_2<Uri?>,
    private val loadingState: h2.i1_2<Boolean>,
    private val variant: Int
) : (Uri?) -> Unit {
    override fun invoke(uri: Uri?) {
        // A null uri returns at once, leaving the selected uri and loading state unchanged and
        // sending no crop request.
        uri ?: return

        // Integer division truncates: 1,572,864 bytes logs as 1 MB, and anything under 1 MB logs
        // as 0.
        val sizeMB = getFileSizeBytes(context = context, uri = uri) / (1024 * 1024)

        val cropRequest = CropRequest(
            source = uri,
            options =
                CropOptions().apply {
                    guidelines = tc.g0_2.ON
                    cropShape = tc.f0_2.OVAL
                    aspectRatioX = 1
                    aspectRatioY = 1
                    fixAspectRatio = true
                },
        )

        if (variant != 2) {
            Log.d("ImageCropping", "Selected URI: $uri")
            Log.d("ImageCropping", "Original file size: $sizeMB MB")
        }
        selectedUri.value = uri

        when (variant) {
            0, 1, 2 -> loadingState.value = false
            else -> StateSetters.setBoolean(loadingState, false)
        }

        // Sent last, so the selected uri and loading state are already updated when listeners get
        // the request.
        cropRequester.notifyListeners(cropRequest)
    }
}
