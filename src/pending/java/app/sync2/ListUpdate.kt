/*
 * Builds a braced list of quoted file paths, passes it to imageUpdate with the tag and files, then
 * emits Unit.
 */
package app.sync2

import java.io.File
import kotlinx.coroutines.flow.FlowCollector

suspend fun ListUpdate(
    collector: FlowCollector<Unit>,
    repository: ImageModule,
    tag: String,
    items: List<File>
) {
    val cleaner = repository.eventImageDao

    // Files a and b give { "a", "b" }.
    val joined = items.joinToString(
        prefix = """{ """,
        postfix = """ }"""
    ) { """"$it"""" }

    cleaner.getDao().d {
        imageUpdate(cleaner, tag, joined, items)
    }

    collector.emit(Unit)
}
