package app.util2

import android.graphics.Bitmap
import android.net.Uri
import com.torneto.service.api.response.DownloadResolutionRequest
import com.torneto.service.api.response.ResolutionRequest
import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.UploadResolution
import java.io.File

/**
 * Image and file helpers of the upload and profile-photo steps, and the photo size requests of the
 * default photo size step.
 */
object AppUtils {
    /**
     * [bitmap] scaled down, keeping its aspect ratio, so that its longer side is [maxSide] pixels,
     * e.g. 4000x3000 with 2400 gives 2400x1800.
     */
    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, maxSide: Int): Bitmap {
        val scale = maxSide.toFloat() / maxOf(bitmap.width, bitmap.height)
        val width = (bitmap.width * scale).toInt().coerceAtLeast(1)
        val height = (bitmap.height * scale).toInt().coerceAtLeast(1)
        return Bitmap.createScaledBitmap(bitmap, width, height, true)
    }

    /** [resolution]'s upload size as the API takes it ([toUploadRequest]). */
    @JvmStatic
    fun toUploadRequest(resolution: UploadResolution?): ResolutionRequest? = resolution.toUploadRequest()

    /** [resolution]'s download sizes as the API takes them ([toDownloadRequest]). */
    @JvmStatic
    fun toDownloadRequest(resolution: DownloadResolution?): DownloadResolutionRequest = resolution.toDownloadRequest()

    /** The file behind a `file:` uri, such as the copy [app.util4.AppHelpers.copyUriToTempFile] makes. */
    @JvmStatic
    fun uriToFile(uri: Uri): File = File(requireNotNull(uri.path) { "No file path in $uri" })

    /** Closes [resource], ignoring a failure to close. */
    @JvmStatic
    fun closeQuietly(resource: AutoCloseable?) {
        try {
            resource?.close()
        } catch (e: Exception) {
            // Nothing more can be done with a resource that fails to close.
        }
    }

    /** The change-password screen ([app.settings.ChangePasswordContent]). */
    @androidx.compose.runtime.Composable
    internal fun changePasswordScreen(
        modifier: androidx.compose.ui.Modifier = androidx.compose.ui.Modifier,
        viewModel: com.torneto.quickfire.ui.screen.main_page.settings.ChangePasswordViewModel = androidx.hilt.navigation.compose.hiltViewModel(),
        onBack: () -> Unit,
        sharedViewModel: com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel,
    ) = app.settings.ChangePasswordContent(modifier, viewModel, onBack, sharedViewModel)
}
