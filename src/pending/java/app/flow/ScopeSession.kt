/*
 * Builds a PageResolver from the flow's session, then runs a PageCollectStep over the flow so each
 * result is applied or sunk.
 */
package app.flow

import app.dispatch4.PageResolver
import app.paging.PageContext
import app.paging.PageFlow
import app.scope.runWith
import app.ui4.PageSink
import session.FutureCombiner

internal class ScopeSession(private val repository: ModifierCompanion, private val sink: PageSink) {
    suspend operator fun invoke(scope: PageContext) {
        val c = scope as PageFlow
        val resolver = PageResolver( FutureCombiner.sessionOf(c).session)

        c.runWith(PageCollectStep(repository, resolver, sink)::invoke)

    }
}
