/*
 * Shows a full-screen CameraX preview with a front/back camera toggle and a gallery button.
 * CameraPreviewLayout creates one LifecycleCameraController and passes it to CameraPreviewView,
 * which attaches it to a PreviewView and binds it to the lifecycle; the toggle changes that
 * controller's selector. A picked image's Uri goes to onNavigateCropImage. CameraPreviewScreen
 * forwards to the layout, and its six-argument overload casts untyped callbacks and runs the
 * screen inside the given Composer.
 */
package app.navigation

// The phone camera's screens, from the merged kotlin/jvm/internal/Extensions.kt: the camera route's
// body (NavRouteContent2) calls CameraPreviewScreen from this package. Under Robolectric, classes
// in kotlin.* load outside the sandbox, where Compose cannot run.

import android.net.Uri
import androidx.activity.compose.rememberLauncherForActivityResult
import androidx.activity.result.contract.ActivityResultContracts
import androidx.camera.core.CameraSelector
import androidx.camera.view.CameraController
import androidx.camera.view.LifecycleCameraController
import androidx.camera.view.PreviewView
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Add
import androidx.compose.material.icons.filled.Refresh
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.unit.dp
import androidx.compose.ui.viewinterop.AndroidView

/**
 * Camera preview layout with a camera switch button and a bottom action bar.
 */
@Composable
fun CameraPreviewLayout(
    modifier: Modifier = Modifier,
    onNavigateCropImage: (Uri) -> Unit,
    onNavigateBack: () -> Unit
) {

    // The controller below is built from this context, and remember captures it only once.
    val context = LocalContext.current
    // Remembered so recomposition keeps the same bound controller. Only image capture is enabled.
    val cameraController = remember {
        LifecycleCameraController(context).apply {
            setEnabledUseCases(CameraController.IMAGE_CAPTURE)
        }
    }

    // GetContent opens the system content picker; the remembered launcher keeps the same result
    // callback across recompositions.
    val imagePickerLauncher = rememberLauncherForActivityResult(ActivityResultContracts.GetContent()) { uri: Uri? ->
        if (uri != null) {
            onNavigateCropImage(uri)
        } else {
            // A cancelled pick (null uri) leaves the screen.
            onNavigateBack()
        }
    }

    // Box draws its children in order, so the preview goes first and the buttons are drawn on top
    // of it.
    Box(modifier = modifier.fillMaxSize()) {

        CameraPreviewView(modifier = Modifier.fillMaxSize(), cameraController = cameraController)

        // When the selector equals the back camera, a tap selects the front one; any other
        // selector switches back to the back camera.
        IconButton(
            onClick = {
                cameraController.cameraSelector =
                    if (cameraController.cameraSelector == CameraSelector.DEFAULT_BACK_CAMERA) {
                        CameraSelector.DEFAULT_FRONT_CAMERA
                    } else {
                        CameraSelector.DEFAULT_BACK_CAMERA
                    }
            },
            modifier = Modifier
                .padding(horizontal = 16.dp, vertical = 16.dp)
                .shadow(elevation = 5.dp, shape = CircleShape, clip = true)
                .background(Color.White, CircleShape)
        ) {
            // With a null content description, accessibility services read no label for this
            // button.
            Icon(Icons.Default.Refresh, contentDescription = null)
        }

        // The bottom bar is pinned to the Box's bottom center and holds a single centered button.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.BottomCenter)
                .padding(16.dp),
            horizontalArrangement = Arrangement.Center,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // Any image MIME type is accepted; the chosen Uri or a cancellation comes back through
            // the launcher's callback above.
            IconButton(
                onClick = { imagePickerLauncher.launch("image/*") },
                modifier = Modifier
                    .shadow(elevation = 5.dp, shape = CircleShape, clip = true)
                    .background(Color.White, CircleShape)
            ) {
                Icon(Icons.Default.Add, contentDescription = null)
            }

        }

    }

}

/**
 * Camera preview view.
 */
@Composable
fun CameraPreviewView(
    modifier: Modifier = Modifier,
    cameraController: LifecycleCameraController
) {

    // Binding to this owner makes the camera start and stop with the composition's lifecycle.
    val lifecycleOwner = LocalLifecycleOwner.current

    AndroidView(
        factory = { context ->
            PreviewView(context).apply {
                // The PreviewView displays the stream of the controller shared with
                // CameraPreviewLayout.
                controller = cameraController
                // Bound inside factory so it happens once per created view, not on every
                // recomposition.
                cameraController.bindToLifecycle(lifecycleOwner)
            }
        },
        modifier = modifier
    )

}

/**
 * Main camera preview screen.
 */
@Composable
@JvmName("CameraPreviewScreenContent")
fun CameraPreviewScreen(
    modifier: Modifier = Modifier,
    onNavigateCropImage: (Uri) -> Unit,
    onNavigateBack: () -> Unit
) {

    // The Uri lambda passes the uri straight through, and back navigation is handed on unchanged.
    CameraPreviewLayout(
        modifier = modifier,
        onNavigateCropImage = { uri -> onNavigateCropImage(uri) },
        onNavigateBack = onNavigateBack
    )

}

/** [CameraPreviewScreen] as compiled code calls it. */
@Suppress("UNCHECKED_CAST")
fun CameraPreviewScreen(modifier: Modifier?, onNavigateCropImage: Function1<*, *>, onNavigateBack: Function0<*>, composer: androidx.compose.runtime.Composer, changed: Int, defaults: Int) =
    app.util2.composeIn(composer) { CameraPreviewScreen(modifier ?: Modifier, onNavigateCropImage as (Uri) -> Unit) { onNavigateBack() } }
