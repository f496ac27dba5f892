package app.sync2

import app.realmblocks.EntityWriteBlock
import com.torneto.service.api.response.UserResponse
import com.torneto.service.local.entity.UserEntity
import com.torneto.service.local.entity.DefaultPhotoSize
import com.torneto.service.local.entity.DownloadResolution
import com.torneto.service.local.entity.UploadResolution
import com.torneto.service.local.entity.fromDownloadResponse
import com.torneto.service.local.entity.fromUploadResponse
import java.time.Instant

class UserSaveContinuation(private val userRepository: ProfileRepository, private val response: UserResponse) {
    suspend operator fun invoke() {
        val userStore = userRepository.userStore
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
            // A null defaultPhotoSize stays null; when present, each resolution is converted only
            // if non-null, otherwise left null.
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
            // Instant.parse throws DateTimeParseException on text it cannot read as an instant;
            // this happens before the write, so nothing is saved. Values are stored as epoch
            // milliseconds, so sub-millisecond precision is dropped.
            entity.createdAt = Instant.parse(response.log.createdAt).toEpochMilli()
            entity.updatedAt = Instant.parse(response.log.updatedAt).toEpochMilli()
            entity
        }
        val realm = userStore.getDatabase()
        realm.d(EntityWriteBlock(userEntity, 26))
    }
}
