package photos

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.FilterChip
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Scaffold
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffect
import app.util2.composeIn
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.hilt.navigation.compose.hiltViewModel
import app.constants.User
import app.profile.SaveDefaultPhoto
import app.settings.BackTopBar
import app.util2.toDownloadRequest
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.settings.profile.DefaultPhotoViewModel

/** The account's default photo sizes screens. */
object DefaultPhotoScreens {
    private val uploadSizes = listOf("original", "large", "medium", "small", "mini")
    private val webSizes = listOf("none", "medium", "small", "mini")

    /**
     * Default photo sizes (route `settings/profile/default_photo_sizes`): the upload size and the
     * web size the user's photos get, starting from the stored ones; Save sends them with the stored
     * high resolution ([SaveDefaultPhoto]). A failed save's message (the view model's eventChannel)
     * shows above it.
     */
    @Composable
    @JvmName("defaultPhotoScreenContent")
    fun defaultPhotoScreen(
        modifier: Modifier = Modifier,
        viewModel: DefaultPhotoViewModel = hiltViewModel(),
        onBack: () -> Unit,
    ) {
        val state by viewModel.uiState.collectAsState()
        val user = (state as? Pair<*, *>)?.second as? User
        val sizes = user?.defaultPhotoSize
        val stored = sizes?.uploadResolution?.let {
            listOf(it.original, it.large, it.medium, it.small, it.mini).indexOfFirst { size -> size?.selected == true }
        } ?: -1
        var upload by remember(stored) { mutableStateOf(uploadSizes.getOrElse(stored) { "original" }) }
        val download = sizes?.downloadResolution.toDownloadRequest()
        var web by remember(download) { mutableStateOf(download.webSizeType?.takeIf { download.webSize } ?: "none") }
        var message by remember { mutableStateOf("") }
        LaunchedEffect(viewModel) { viewModel.eventChannel.collect { message = it.toString() } }
        Scaffold(modifier, topBar = { BackTopBar(stringResource(R.string.default_photo_sizes), onBack) }) { padding ->
            // The sizes show once the stored user is read: a Save before would send no download sizes in place of the stored ones.
            if (user == null) return@Scaffold
            Column(Modifier.padding(padding)) {
                Text(stringResource(R.string.photo_sizes))
                Text(stringResource(R.string.upload_sizes))
                Row { uploadSizes.forEach { FilterChip(upload == it, { upload = it }, { Text(sizeLabel(it)) }) } }
                Text(stringResource(R.string.download_sizes))
                Row { webSizes.forEach { FilterChip(web == it, { web = it }, { Text(sizeLabel(it)) }) } }
                if (message.isNotEmpty()) Text(message, color = MaterialTheme.colorScheme.error)
                Button(onClick = { viewModel.onEvent(SaveDefaultPhoto(upload, download.hiResType ?: "none", web, null, web != "none")) }) {
                    Text(stringResource(R.string.save))
                }
            }
        }
    }

    /** The label of the photo size [key] (original, large, medium, small, mini, none). */
    @Composable
    internal fun sizeLabel(key: String) = stringResource(
        when (key) {
            "original" -> R.string.size_original
            "large" -> R.string.size_large
            "medium" -> R.string.size_medium
            "small" -> R.string.size_small
            "mini" -> R.string.size_mini
            else -> R.string.size_none
        },
    )

    /** [defaultPhotoScreen] as compiled code calls it; a null view model is the screen's own. */
    fun defaultPhotoScreen(modifier: Modifier?, viewModel: DefaultPhotoViewModel?, onBack: Function0<*>, composer: Composer, changed: Int, defaults: Int) =
        composeIn(composer) { defaultPhotoScreen(modifier ?: Modifier, viewModel ?: hiltViewModel()) { onBack() } }
}
