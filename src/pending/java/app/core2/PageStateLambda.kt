/*
 * Follows the selected page of a pager and copies it into the owner's cursor and paging fields.
 * invoke first seeds both from the item that PageFetcher.fetch returns for the state and 2. It
 * then reloads the pages in a loop, preferring the selected page whose id matches the current
 * cursor and otherwise taking the first selected page.
 */
package app.core2

import fetching.PageFetcher
import pagination.Paging
import paging.PageCursor
import paging.PageItem
import paging.PagerState

class PageStateLambda(
    private val owner: Modifier2
) {

    suspend operator fun invoke(pagerState: PagerState) {

        val firstPage =
            (PageFetcher.fetch(pagerState, 2) as PageItem)

        owner.cursor =
            PageCursor(firstPage.id)

        owner.paging =
            Paging(firstPage.pageKey)

        // Keep following the tracked item, or any other selected one, until none is selected.
        while (true) {

            val pages = pagerState.load().pages

            val selectedPages =
                pages.filter { it.selected }

            val target: PageItem? =
                selectedPages.firstOrNull {
                    val cursor =
                        owner.cursor

                    if (cursor is PageCursor) {
                        it.id == cursor.id
                    } else {
                        false
                    }
                } ?: selectedPages.firstOrNull()

            if (target != null) {

                owner.cursor =
                    PageCursor(target.id)

                owner.paging =
                    Paging(target.pageKey)
            }

            // The exit check runs after the update, so the last selection is stored before cursor
            // is cleared; paging keeps its last value.
            if (selectedPages.isEmpty()) {

                owner.cursor = null
                return
            }
        }
    }
}
