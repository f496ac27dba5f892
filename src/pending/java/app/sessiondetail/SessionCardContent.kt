/*
 * A composable that hands its modifier, gallery image, average speed and FPS value unchanged to
 * PreviewItem.
 */
package app.sessiondetail

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

@Composable
internal fun SessionCardContent(
    modifier: Modifier,
    captureSpeedImage: GalleryUI,
    averageSpeed: Float,
    fpsValue: Float,
) {
    PreviewItem(modifier, captureSpeedImage, averageSpeed, fpsValue)
}
