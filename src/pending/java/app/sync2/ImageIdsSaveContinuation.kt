/*
 * Loads the image entities whose ids are in the given list. It passes them, together with the
 * camera id, a mode derived from limit by v.x_2.i and the constant 3, to an ImageWriteBlock run
 * through the database's d method. Then it emits Unit.
 */
package app.sync2

import app.realmwrites.ImageWriteBlock
import com.torneto.service.local.entity.ImageEntity
import kotlinx.coroutines.flow.FlowCollector

class ImageIdsSaveContinuation(private val imageModule: ImageModule, private val ids: List<String>, private val cameraId: String, private val limit: Int) {
    suspend operator fun invoke(flowCollector: FlowCollector<Unit>) {
        val imageStore = imageModule.imageStore
        val mode = v.x_2.i(limit)
        val results = imageStore.getDatabase().j(ImageEntity::class, "id IN \$0", ids).a()
        imageStore.getDatabase().d(ImageWriteBlock(results, cameraId, mode, 3))
        // Emitted only after d returns, so an exception from the write stops the emit.
        flowCollector.emit(Unit)
    }

}
