/*
 * Fetches cloud storage through the repository's user API and returns the result untyped as Any?.
 */
package app.sync2

import com.torneto.service.api.UserAPI

class CloudStorageFetcher(private val repository: UserRepositoryImpl) : suspend () -> Any? {
    override suspend fun invoke(): Any? {
        val userApi: UserAPI = repository.userApi
        return userApi.getCloudStorage()
    }
}
