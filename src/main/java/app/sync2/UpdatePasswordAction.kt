package app.sync2

import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the change-password flow once the passwords have passed the checks: PUT
 * user/password with the new password, then the API's answer to the collector.
 */
internal class UpdatePasswordAction(
    private val repository: UserRepositoryImpl,
    private val currentPassword: String,
    private val newPassword: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        collector.emit(repository.userApi.updatePassword(currentPassword, newPassword))
    }
}
