/*
 * Handles one page result: it fetches the pages, applies them through the repository and resolver
 * when they are flagged and no item is handled, and passes results without pages to the sink.
 */
package app.flow

import app.dispatch4.PageResolver
import app.icons.IconPainterFactory
import app.paging.PageResult
import app.ui4.PageSink

internal class PageCollectStep(private val repository:  ModifierCompanion, private val resolver:  PageResolver, private val sink:  PageSink) {
    suspend operator fun invoke(url: PageResult) {
        val pages =  IconPainterFactory.fetchPages(url)
        // only results with flag bit 0x01 or 0x20 set are applied directly
        if ( IconPainterFactory.hasPages(pages) && pages.flags and 33 != 0) {
            val list = pages.items
            if (list.none({ it.isHandled() }) ) {
                IconPainterFactory.applyPages(url, repository, resolver, pages)
                return
            }
        }

        // Results that have pages but are unflagged, or hold a handled item, reach this point and
        // are left unused.
        if (!IconPainterFactory.hasPages(pages)) {
            IconPainterFactory.sinkPages(url, sink, pages)
        }

    }
}
