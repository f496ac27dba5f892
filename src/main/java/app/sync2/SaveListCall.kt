/*
 * Deletes the given event images through the media repository's DAO, then returns true passed
 * through asFlow.
 */
package app.sync2

import app.camera.connect.asFlow
import com.torneto.service.local.entity.UserEntity

internal class SaveListCall(private val owner: MediaRepository, private val items: List<String>) {
    suspend operator fun invoke(user: UserEntity): Any {
        owner.eventImageDao.deleteImages(items)
        return true.asFlow()
    }
}
