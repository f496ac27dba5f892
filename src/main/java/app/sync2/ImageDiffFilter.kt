/*
 * Filters a list of camera images down to the ones not yet stored for a camera. Each item's id
 * comes from h8.f_2.U. The stored image entities for that camera with those ids are loaded. Items
 * whose id has no stored match are emitted to the collector in their original order.
 */
package app.sync2

import app.flowsteps.SuspendStep
import app.repo.EventFlow
import com.torneto.service.local.entity.ImageEntity
import kotlinx.coroutines.flow.FlowCollector

class ImageDiffFilter(private val repository: ImageModule, private val cameraId: String, private val images: List<camera.ImageItem>) {
    suspend operator fun invoke(flowCollector: FlowCollector<List<camera.ImageItem>>) {
        val ids = images.map { h8.f_2.U(it) }
        val imageStore = repository.imageStore
        val realm = imageStore.getDatabase()
        val query = realm.j(ImageEntity::class, "cameraID == \$0", cameraId).c("id IN \$0", ids).d(2).a().M()
        // The result is cast to a list of ImageEntity; the filter below scans this whole list once
        // per item. Example: items with ids a, b, c and stored entities a, c emit only b.
        val stored = d9.q_2.t(os.b0_2(EventFlow(query, 3), SuspendStep(17, null))) as List<ImageEntity>
        // keep only the images that are not stored yet
        val filtered = images.filter { item ->
            stored.find { it.id == h8.f_2.U(item) } == null
        }
        flowCollector.emit(filtered)
    }
}
