/*
 * Draws the upload and download size settings: a prompt, a row that calls onChange with null, an
 * upload resolution picker, high-res and web size pickers, an apply button and a reset row. The
 * current choices live in the MutableState fields, which the selection handlers, switch lambdas,
 * apply action and reset action share, so Compose recomposes this column when any of them is
 * written. The upload size decides whether the high-res picker appears at all.
 */
package app.branding

import actions.ResetSizesAction
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Button
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.torneto.quickfire.R
import com.torneto.service.local.entity.HighRes
import com.torneto.service.local.entity.UploadResolution
import com.torneto.service.local.entity.WebSize
import components.HighResSelector
import components.HighResUnavailable
import components.UploadResolutionSelector
import components.WebSizeSelector

/**
 * The size strings and both switches are MutableState objects handed by reference to handlers and
 * actions, so a write through any of them is read here on the next composition; the Map fields
 * supply labels keyed by those size strings.
 */
class UploadResolutionContent(
    private val onChange: (Any?) -> Unit,
    private val resolution: UploadResolution,
    private val resolutionNames: Map<String, String>,
    private val highResNames: Map<String, String>,
    private val highRes: HighRes,
    private val largeEnabled: MutableState<Boolean>,
    private val downloadNames: Map<String, String>,
    private val webSize: WebSize,
    private val webEnabled: MutableState<Boolean>,
    private val modifier: Modifier,
    private val downloadSize: MutableState<String>,
    private val uploadSize: MutableState<String>,
    private val highResSize: MutableState<String>,
    private val uploadNames: Map<String, String>,
    private val highResOptions: Map<String, String>,
    private val downloadOptions: Map<String, String>,
    private val callbacks: ScreenEvent,
) {
    @Composable
    operator fun invoke(innerPadding: PaddingValues) {
        Column(modifier = Modifier.padding(innerPadding).padding(16.dp)) {
            Text(
                text = stringResource(R.string.set_upload_download_sizes),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyMedium,
            )
            Spacer(Modifier.height(12.dp))
            // Tapping this row calls onChange(null); the click lambda is remembered with onChange
            // as its key, so it is rebuilt only when a different callback arrives.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .clickable(onClick = remember(onChange) { { onChange(null) } })
                    .fillMaxWidth()
                    .padding(vertical = 8.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.set_default_sizes),
                    modifier = Modifier,
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.bodyMedium.copy(fontWeight = FontWeight.Bold),
                )
            }
            Spacer(Modifier.height(20.dp))
            // The handler receives both uploadSize and downloadSize; the label is resolutionNames
            // looked up by the current upload size, and a size with no entry gives a null label.
            UploadResolutionSelector(
                Modifier,
                resolution,
                UploadSelectHandler(uploadNames, uploadSize, downloadSize, 0),
                resolutionNames[uploadSize.value],
            )
            Spacer(Modifier.height(24.dp))
            Text(
                text = stringResource(R.string.download_sizes),
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.labelMedium,
            )
            Spacer(Modifier.height(12.dp))
            // High-res output is only offered for the two largest upload sizes.
            if (uploadSize.value != "original" && uploadSize.value != "large") {
                // Any upload size other than "original" or "large", say "small", lands here: the
                // unavailable notice is shown and the next line forces largeEnabled to false
                // during composition, so the spacing checks and the apply action below read false.
                HighResUnavailable(Modifier, false)
                largeEnabled.value = false
            } else {
                // The switch reads and writes largeEnabled through a lambda remembered on that
                // state; the label is highResNames looked up by the current high-res size, and
                // uploadSize is passed through unchanged.
                HighResSelector(
                    Modifier,
                    highRes,
                    OptionSelectHandler(highResOptions, highResSize, 0),
                    largeEnabled.value,
                    remember(largeEnabled) { { enabled: Boolean -> largeEnabled.value = enabled } },
                    highResNames[highResSize.value],
                    uploadSize.value,
                )
            }
            // Exactly one of these two checks passes, so an 8 dp gap always sits above the web
            // size selector whatever largeEnabled holds.
            if (!largeEnabled.value) {
                Spacer(Modifier.height(8.dp))
            }
            if (largeEnabled.value) {
                Spacer(Modifier.height(8.dp))
            }
            // Mirrors the high-res picker: its handler is built from downloadOptions and
            // downloadSize with 1 instead of 0, its switch writes webEnabled, and its label is
            // downloadNames looked up by the current download size.
            WebSizeSelector(
                Modifier,
                webSize,
                OptionSelectHandler(downloadOptions, downloadSize, 1),
                webEnabled.value,
                remember(webEnabled) { { enabled: Boolean -> webEnabled.value = enabled } },
                downloadNames[downloadSize.value],
                uploadSize.value,
            )
            Spacer(Modifier.height(10.dp))
            // Only this button gets the caller's modifier, extended with fillMaxWidth; its click
            // action is remembered on all six values it captures, so a new ApplySizesAction is
            // built only when one of those keys changes.
            Button(
                colors = ButtonDefaults.buttonColors(
                    containerColor = MaterialTheme.colorScheme.primary,
                    contentColor = MaterialTheme.colorScheme.onPrimary,
                ),
                modifier = modifier.fillMaxWidth(),
                onClick = remember(downloadSize, onChange, uploadSize, highResSize, largeEnabled, webEnabled) {
                    ApplySizesAction(onChange, downloadSize, uploadSize, highResSize, largeEnabled, webEnabled, 0)
                },
                content = UploadSizesSingletons.buttonContent,
            )
            Spacer(Modifier.height(8.dp))
            // Unlike the apply action, the reset action is not remembered and is built anew on
            // every composition from callbacks and the five shared states.
            Row(
                modifier = Modifier
                    .clip(RoundedCornerShape(20.dp))
                    .clickable(
                        onClick = ResetSizesAction(
                            callbacks,
                            largeEnabled,
                            webEnabled,
                            uploadSize,
                            highResSize,
                            downloadSize,
                            1,
                        ),
                    )
                    .fillMaxWidth()
                    .padding(vertical = 12.dp),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Text(
                    text = stringResource(R.string.reset_to_default),
                    modifier = Modifier.fillMaxWidth(),
                    color = MaterialTheme.colorScheme.onBackground,
                    style = MaterialTheme.typography.labelMedium,
                    textAlign = TextAlign.Center,
                )
            }
        }
    }
}
