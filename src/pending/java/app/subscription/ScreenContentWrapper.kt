/*
 * A composable lambda object that holds storage-usage inputs and, on each invocation, renders them
 * by passing all ten stored values, in constructor order, to AlbumLimitBanner.storageUsageSection.
 */
package app.subscription

import androidx.compose.runtime.Composable
import app.billing.ResultMarker
import app.checklist.AlbumLimitBanner
import coroutines.n_2

class ScreenContentWrapper(
    private val modifier: n_2,
    private val onAction1: () -> Unit,
    private val onAction2: () -> Unit,
    private val onAction3: () -> Unit,
    private val title: String,
    private val subtitle: String,
    private val enabled: Boolean,
    private val used: Double,
    private val total: Double,
    private val result: ResultMarker,
) : @Composable () -> Unit {


    @Composable
    override fun invoke() {
        val a = AlbumLimitBanner.storageUsageSection(
            modifier,
            onAction1,
            onAction2,
            onAction3,
            title,
            subtitle,
            enabled,
            used,
            total,
            result
        )
    }
}
