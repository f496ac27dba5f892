/*
 * Chooses UploadSizeRow for variant 0 and UploadSizePicker for any other value, passing both the
 * same four stored values in the same order.
 */
package app.branding

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.torneto.service.local.entity.UploadResolution

// Recomposes the content with the arguments it was first called with.
private class UploadResolutionLambda(
    private val variant: Int,
    private val modifier: Modifier,
    private val value: UploadResolution,
    private val onValueChange: Function1<UploadResolution, Unit>,
    private val label: String,
) {
    @Composable
    fun renderContent() {
        when (variant) {
            0 -> UploadSizeRow(modifier, value, onValueChange, label)
            else -> UploadSizePicker(modifier, value, onValueChange, label)
        }
    }

    /**
     * invoke only delegates, so calling the instance and calling renderContent are
     * interchangeable.
     */
    @Composable
    operator fun invoke() = renderContent()
}
