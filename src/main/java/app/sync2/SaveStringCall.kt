/*
 * Deletes a remote profile by the stored uid and returns Unit passed through asFlow.
 */
package app.sync2

import app.camera.connect.asFlow

internal class SaveStringCall(private val owner: AppRepository, private val stringUid: String) : suspend (String) -> Any {
    override suspend fun invoke(value: String): Any {
        owner.remoteStore.deleteProfile(stringUid)
        return Unit.asFlow()
    }
}
