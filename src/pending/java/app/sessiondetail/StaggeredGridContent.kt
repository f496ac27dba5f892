/*
 * Adds one staggered-grid item per image and passes ImageGridCell a variant flag of 0 or 1, chosen
 * from kind.
 */
package app.sessiondetail

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridScope
import androidx.compose.foundation.lazy.staggeredgrid.items
import app.gallery.GalleryUI

// Content of a LazyVerticalStaggeredGrid: one cell per image, kind picks the cell variant.
private fun LazyStaggeredGridScope.RenderBatchByKind(
    kind: Int,
    images: List<GalleryUI>,
    onLoadMore: () -> Unit,
    columns: Int,
    isSelectionMode: Boolean,
    onImageClick: (GalleryUI) -> Unit,
    onToggleSelection: (GalleryUI) -> Unit
) {
    // Only kind 0 gives flag 0; any other value, such as 2 or -1, gives flag 1. Both branches pass
    // the same callbacks and settings.
    when (kind) {
        // Items get no explicit key, so each is identified by its position in images.
        0 -> items(images) { image ->
            ImageGridCell(image, onLoadMore, columns, isSelectionMode, onImageClick, onToggleSelection, 0)
        }
        else -> items(images) { image ->
            ImageGridCell(image, onLoadMore, columns, isSelectionMode, onImageClick, onToggleSelection, 1)
        }
    }
}
