package app.crop

import android.graphics.BitmapFactory
import android.net.Uri
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource
import app.settings.BackTopBar
import com.torneto.quickfire.R
import crop.CropImageHelper

/** The crop screens. */
object CropImage {
    /**
     * Crop (route `crop_image/{uri}`): the picked image; Crop hands its square crop on
     * ([onCropped], the shared view model's uploadAvatar), back leaves it.
     */
    @Composable
    fun CropImageScreen(uri: Uri, onCropped: (Uri) -> Unit, onBack: () -> Unit, modifier: Modifier = Modifier) {
        val context = LocalContext.current
        val cropper = remember { CropImageHelper() }
        val bitmap = remember(uri) { context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } }
        Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.crop), onBack) }) { padding ->
            Column(Modifier.padding(padding)) {
                if (bitmap != null) Image(bitmap.asImageBitmap(), contentDescription = null, modifier = Modifier.weight(1f, false))
                Button(onClick = { onCropped(cropper.crop(context, uri)) }, enabled = bitmap != null) { Text(stringResource(R.string.crop)) }
            }
        }
    }
}
