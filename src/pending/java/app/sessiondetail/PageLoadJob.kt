/*
 * Sends one page-load request to the receiver's renderer, with lineSpacing sized from the current
 * snapshot's grid item count.
 */
package app.sessiondetail

import chips.ChipStyle
import pageload.PageLoadConfig
import pageload.PageLoadRequest

internal suspend fun ChipStyle.loadPage() {
    val tag = ChipStyle.defaultTag
    val s = snapshotState.value
    // For example, 3 grid items give lineSpacing 300.
    val w = s.grid.items.size * 100
    val factor = PageLoadConfig.defaultFactor
    renderer.render(
        PageLoadRequest(
            cornerRadius = 0,
            borderWidth = 0,
            lineSpacing = w,
            renderer = renderer,
            theme = s.theme,
        )
    )
}
