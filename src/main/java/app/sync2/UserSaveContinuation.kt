/*
 * Builds a UserEntity from a server user response, saves it locally and then emits Unit. Scalar
 * fields are copied one by one. The nested photo size settings are rebuilt only when the response
 * has them. The two log timestamps are parsed from text into epoch milliseconds. The entity is
 * written with UpdatePolicy.ALL, so a stored object with the same key is overwritten rather than
 * rejected.
 */
package app.sync2

import io.realm.kotlin.UpdatePolicy
import com.torneto.service.api.response.UserResponse
import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.DefaultPhotoSize
import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.UploadResolution
import com.torneto.service.local.entity.fromDownloadResponse
import com.torneto.service.local.entity.fromUploadResponse
import java.time.Instant
import kotlinx.coroutines.flow.FlowCollector

class UserSaveContinuation(private val userRepository: UserRepositoryImpl, private val response: UserResponse) : suspend (FlowCollector<Unit>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Unit>) {
        val userStore = userRepository.eventDb
        val userEntity = UserEntity().let { entity ->
            entity.id = response.id
            entity.firebaseUID = response.firebaseUID
            entity.email = response.email
            entity.isActive = response.isActive
            entity.isVerified = response.isVerified
            entity.companyLogoURL = response.companyLogoURL
            entity.profilePhotoURL = response.profilePhotoURL
            entity.firstName = response.firstName
            entity.lastName = response.lastName
            // If defaultPhotoSize is null, the field stays null. Otherwise each of the two
            // resolutions is converted only when non-null, so a missing one stays null inside the
            // new DefaultPhotoSize.
            entity.defaultPhotoSize = response.defaultPhotoSize?.let { size ->
                DefaultPhotoSize().let { entrySize ->
                    entrySize.uploadResolution = size.uploadResolution?.let {
                        UploadResolution.fromUploadResponse(it)
                    }
                    entrySize.downloadResolution = size.downloadResolution?.let {
                        DownloadResolution.fromDownloadResponse(it)
                    }
                    entrySize
                }
            }
            // Instant.parse needs ISO-8601 instant text with a zone such as a trailing Z.
            // Malformed text throws DateTimeParseException, and that happens before anything is
            // written or emitted.
            entity.createdAt = Instant.parse(response.log.createdAt).toEpochMilli()
            entity.updatedAt = Instant.parse(response.log.updatedAt).toEpochMilli()
            entity
        }
        val realm = userStore.getDatabase()
        // Uses the database obtained from eventDb, not a separate user store.
        realm.d { copyToRealm(userEntity, UpdatePolicy.ALL) }
        // This line is reached only after the write call returns; if the write throws, nothing is
        // emitted.
        collector.emit(Unit)
    }
}
