/*
 * Deletes image records one id at a time through the database component, which is taken from the
 * holder lazily on first use.
 */
package app.repo

import android.util.Log
import app.navigation.ComponentHolder
import com.torneto.service.local.entity.ImageEntity
import persistence.PlanWriter
import storage.Database

class ImageCleaner(
    private val database: ComponentHolder,
) {
    private val daoLazy = lazy { database.component }

    /**
     * The JvmName keeps this property's JVM getter from clashing with the explicit getDao function
     * below.
     */
    private val dao: Database @JvmName("daoValue") get() = daoLazy.value

    /** The realm, under the name the media repository reads it by. */
    fun getDao(): Database = dao

    suspend fun deleteImages(ids: List<String>) {
        ids.forEach { id ->
            val image: ImageEntity? = jp.u_2.e1(
                (dao as PlanWriter).query(ImageEntity::class, "id == '$id'").find(),
            )
            (dao as PlanWriter).write(ImageDeleteAction(image, 1))
        }
        Log.d("DeleteCameraImages", "Completed deletion of images")
    }
}
