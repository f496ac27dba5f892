package app.camera.connect

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.constants.ImageUI
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.ui.screen.main_page.connect_camera.ConnectCameraViewModel
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import app.constants.UploadState
import com.torneto.service.local.entity.EventImageEntity
import com.torneto.service.local.entity.ImageEntity

/** Maps stored photos to the records the camera screens show. */
object AppUtils {
    /**
     * The photo with its link to one session; the link's stored state is the [UploadState]
     * ordinal. Without a link the session fields and the state are null.
     */
    @JvmStatic
    fun toImageModel(image: ImageEntity, eventImage: EventImageEntity?): ImageUI =
        ImageUI(
            image.id,
            eventImage?.id,
            eventImage?.eventID,
            image.path,
            image.thumb,
            image.width,
            image.height,
            image.orientation,
            eventImage?.let { UploadState.entries[it.state] },
            image.createdAt,
        )

    /**
     * The connect-camera screen (route connect_camera): the camera's state, the session its photos
     * go to and those photos, filtered, selected, uploaded or deleted. [onBack] goes home,
     * [onListSession] to the session picker, [onPreviewImage] to a photo, [onGuideCamera] to the
     * camera service, [onDeviceStorage] to the device storage.
     */
    @Composable
    @JvmName("ConnectCameraScreenContent")
    internal fun ConnectCameraScreen(
        modifier: Modifier? = null,
        mainViewModel: MainViewModel,
        sharedViewModel: SharedViewModel,
        viewModel: ConnectCameraViewModel,
        onBack: () -> Unit,
        onListSession: () -> Unit,
        onPreviewImage: (String) -> Unit,
        onGuideCamera: () -> Unit,
        onDeviceStorage: () -> Unit,
    ) = ConnectCameraBody(
        modifier ?: Modifier, mainViewModel, viewModel, onBack, onListSession, onPreviewImage, onGuideCamera, onDeviceStorage,
    )

    /** [ConnectCameraScreen] as the route body (ConnectCameraRouteLambda) calls it, in its compiled form. */
    @Suppress("UNCHECKED_CAST")
    internal fun ConnectCameraScreen(
        modifier: Modifier?, mainViewModel: MainViewModel, sharedViewModel: SharedViewModel, viewModel: ConnectCameraViewModel,
        onBack: Function0<*>, onListSession: Function0<*>, onPreviewImage: Function1<String, *>, onGuideCamera: Function0<*>,
        onDeviceStorage: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int,
    ) = app.util2.composeIn(composer) {
        ConnectCameraScreen(modifier, mainViewModel, sharedViewModel, viewModel, { onBack() }, { onListSession() }, { onPreviewImage(it) }, { onGuideCamera() }, { onDeviceStorage() })
    }
}
