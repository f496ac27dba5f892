/*
 * Awaits each state of a page result and reports whether that state has no pages. The loop has no
 * exit, so invoke only ends by an exception.
 */
package app.flow

import app.icons.IconPainterFactory
import app.paging.PageResult
import app.paging.PageState

internal class StateLoop(private val collector: (Boolean) -> Unit) {
    suspend operator  fun invoke(url: PageResult) {
        var state = url.awaitState(PageState.Initial)
        while (true) {
            collector( !IconPainterFactory.hasPages(state))
            state = url.awaitState(PageState.Initial)
        }
    }
}
