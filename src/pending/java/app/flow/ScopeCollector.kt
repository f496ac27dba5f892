/*
 * Collects the page flow and passes each emitted result to a fresh StateLoop that reports to
 * collector.
 */
package app.flow

import app.paging.PageContext
import app.paging.PageFlow

internal class ScopeCollector(private val collector: (Boolean) -> Unit) {
    suspend operator fun invoke(scope: PageContext) {
        (scope as PageFlow).collect(StateLoop(collector)::invoke)

    }
}
