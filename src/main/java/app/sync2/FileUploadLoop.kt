/*
 * Uploads the files in list order under one tag and emits the shared counter after each upload.
 */
package app.sync2

import java.io.File
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow

suspend fun FileUploadLoop(
    collector: FlowCollector<Int>,
    files: List<File>,
    owner: ImageModule,
    tag: String,
    pageCounter: MutableStateFlow<Int>
) {
    for (file in files) {
        owner.uploadFile(tag, file)
        // One file fewer left to upload
        pageCounter.value = pageCounter.value - 1
        // With the counter at 3 and two files, this emits 2, then 1.
        collector.emit(pageCounter.value)
    }
}
