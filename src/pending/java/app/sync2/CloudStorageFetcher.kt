package app.sync2

import com.torneto.service.api.UserAPI

class CloudStorageFetcher(private val repository: UserService) {
    /**
     * Failures from getCloudStorage propagate to the caller, since nothing catches them.
     */
    suspend operator fun invoke(): Any? {
        val userApi: UserAPI = repository.userApi
        return userApi.getCloudStorage()
    }
}
