/*
 * Lays out a session screen as a top bar stacked above a grid. The bar is measured first so the
 * grid can fill exactly the height that remains. SubcomposeLayout composes each slot on its own,
 * which lets the grid's constraints depend on the bar's measured height in the same pass.
 * selectedImageIds, onTabChange, currentTab and isSelectionMode go to both SessionTopBar and
 * SettingsSectionContent, and the rest go to one of them, all by position.
 */
package app.sessiondetail

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.SubcomposeLayout
import app.event.EventUI
import app.gallery.GalleryUI
import app.sync2.ApprovalFilter

@Composable
private fun SessionLayoutContent(
    topBarState: MutableState<Boolean>,
    selectedImageIds: MutableState<List<String>>,
    imageCount: Int,
    onTabChange: (Int) -> Unit,
    currentTab: Int,
    isSelectionMode: Boolean,
    approvalFilter: ApprovalFilter,
    gridState: LazyStaggeredGridState,
    layoutType: BottomBarTab,
    paginatedImages: List<GalleryUI>,
    hasMoreContent: Boolean,
    processingState: LoginContent,
    event: EventUI,
    columns: Int,
    isLoadingMore: MutableState<Boolean>,
    pageSize: Int,
    chipStyle: ChipStyle
) {
    // The slot ids "TopBar" and "Grid" must stay distinct because subcompose keys each slot's
    // composition by its id.
    SubcomposeLayout { contentConstraints ->
        // Top bar is measured with the incoming constraints as they are
        val topBarPlaceable = subcompose("TopBar") {
            // Only the first layout this slot emits is measured and placed, and first() throws if
            // the slot emits none.
            SessionTopBar(
                topBarState,
                selectedImageIds,
                imageCount,
                onTabChange,
                currentTab,
                isSelectionMode
            )
        }.first().measure(contentConstraints)
        // Grid takes exactly the height left below the top bar
        val gridPlaceable = subcompose("Grid") {
            // With maxHeight 800 and a bar 56 tall, min and max height both become 744, so the
            // grid gets exactly that height.
            SettingsSectionContent(
                approvalFilter,
                gridState,
                layoutType,
                paginatedImages,
                hasMoreContent,
                onTabChange,
                currentTab,
                processingState,
                event,
                columns,
                isLoadingMore,
                selectedImageIds,
                isSelectionMode,
                pageSize,
                chipStyle
            )
        }.first().measure(
            contentConstraints.copy(
                minHeight = contentConstraints.maxHeight - topBarPlaceable.height,
                maxHeight = contentConstraints.maxHeight - topBarPlaceable.height
            )
        )

        // Reports the full incoming maximum size whatever the children measured, so the width is
        // maxWidth even when the bar is narrower.
        layout(contentConstraints.maxWidth, contentConstraints.maxHeight) {
            // placeRelative mirrors x in right-to-left layouts, but with x at 0 both children stay
            // on the start edge.
            topBarPlaceable.placeRelative(0, 0)
            // The grid starts right under the bar, at y equal to its height, for example 56.
            gridPlaceable.placeRelative(0, topBarPlaceable.height)
        }
    }
}
