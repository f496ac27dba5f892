/*
 * Defers a profile update for names and picture, choosing which picture source to send.
 */
package app.sync2

import app.constants.User
import java.io.File

internal class ProfileUpdater(val repository: UserRepositoryImpl, val firstName: String,
                              val lastName: String, val isRemoteDefaultPicture: Boolean,
                              val localPicture: File?, val user: User?) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val imageUrl = when {
            // With the default picture, no local file and no stored photo URL are sent.
            isRemoteDefaultPicture -> ""
            else -> user!!.profilePhotoURL
        }
        // Otherwise user must be non-null here, or the earlier user!! throws NullPointerException.
        return repository.userApi.updateProfile(
             firstName, lastName,
                if (isRemoteDefaultPicture) null else localPicture,
                imageUrl,
                isRemoteDefaultPicture)
    }
}
