/*
 * A composable lambda object that stores cloud-storage inputs and renders them on each invocation
 * by passing all seven to AlbumLimitBanner.showCloudStorageStatus in constructor order, from
 * cloudState through result.
 */
package app.subscription

import androidx.compose.runtime.Composable
import app.billing.ResultMarker
import app.checklist.AlbumLimitBanner
import app.subscription2.CloudStorageState

class ScreenContentRenderer(
    private val cloudState: CloudStorageState,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val label: String,
    private val enabled: Boolean,
    private val result: ResultMarker,
    private val kind: Int,
) : @Composable () -> Unit {


    @Composable
    fun renderContent() {
        // Every branch makes the same call with the same arguments, so the output does not depend
        // on kind; editing one branch changes behavior only for the kind values that reach it, and
        // any value other than 0, 1 or 2 goes to else.
        when (kind) {
            0 -> AlbumLimitBanner.showCloudStorageStatus(
                cloudState,
                onAction1,
                onAction2,
                onAction3,
                label,
                enabled,
                result
            )

            1 -> AlbumLimitBanner.showCloudStorageStatus(
                cloudState,
                onAction1,
                onAction2,
                onAction3,
                label,
                enabled,
                result
            )

            2 -> AlbumLimitBanner.showCloudStorageStatus(
                cloudState,
                onAction1,
                onAction2,
                onAction3,
                label,
                enabled,
                result
            )

            else -> AlbumLimitBanner.showCloudStorageStatus(
                cloudState,
                onAction1,
                onAction2,
                onAction3,
                label,
                enabled,
                result
            )
        }
    }


    @Composable
    override fun invoke() {
        renderContent()
    }
}
