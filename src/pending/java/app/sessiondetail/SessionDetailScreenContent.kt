/*
 * Gives session detail content a public composable that forwards every argument to
 * AlbumLimitBanner.GalleryContent, in the same order, and adds no logic of its own.
 */
package app.sessiondetail

import androidx.compose.foundation.lazy.staggeredgrid.LazyStaggeredGridState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.checklist.AlbumLimitBanner
import app.gallery.GalleryUI

/**
 * Only isLoadingMore has a default, false, so callers may omit it; every other parameter must be
 * supplied.
 */
@Composable
fun SessionDetailScreenContent(
    modifier: Modifier,
    isLoadingMore: Boolean = false,
    onTabChange: (Int) -> Unit,
    gridState: LazyStaggeredGridState,
    images: List<GalleryUI>,
    onImageClick: (GalleryUI) -> Unit,
    onLoadMore: () -> Unit,
    onToggleSelection: (GalleryUI) -> Unit,
    isSelectionMode: Boolean,
    columns: Int,
    onRefresh: () -> Unit,
    onShareClick: () -> Unit,
    processingState: LoginContent,
) {
    // Arguments are passed by position, so reordering parameters here or in GalleryContent can
    // swap same-typed values, such as the onLoadMore, onRefresh and onShareClick lambdas, without
    // a compile error.
    AlbumLimitBanner.GalleryContent(
        modifier,
        isLoadingMore,
        onTabChange,
        gridState,
        images,
        onImageClick,
        onLoadMore,
        onToggleSelection,
        isSelectionMode,
        columns,
        onRefresh,
        onShareClick,
        processingState
    )
}
