/*
 * Wraps one user-API call that updates the default photo as a suspend lambda, so a caller can run
 * it later in a coroutine and receive the call's result.
 */
package app.sync2

import com.torneto.service.api.response.DownloadResolutionRequest
import com.torneto.service.api.response.ResolutionRequest

class DefaultPhotoUpdateCoroutine(
    private val repository: UserRepositoryImpl,
    private val uploadRequest: ResolutionRequest?,
    private val downloadRequest: DownloadResolutionRequest,
) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        return repository.userApi.updateUserDefaultPhoto(
            uploadRequest?.uploadResolution,
            downloadRequest
        )
    }
}
