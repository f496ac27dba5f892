package app.sync2

import com.google.firebase.auth.EmailAuthProvider
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.tasks.await

/**
 * The body of the change-password flow once the passwords have passed the checks: the signed-in
 * Firebase user confirms the current password (a wrong one fails the change) and takes the new
 * one, then PUT user/password with the new password, and the API's answer goes to the collector.
 */
internal class UpdatePasswordAction(
    private val repository: UserRepositoryImpl,
    private val currentPassword: String,
    private val newPassword: String,
) : suspend (FlowCollector<Any?>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Any?>) {
        val user = FirebaseAuth.getInstance().currentUser!!
        user.reauthenticate(EmailAuthProvider.getCredential(user.email!!, currentPassword)).await()
        user.updatePassword(newPassword).await()
        collector.emit(repository.userApi.updatePassword(currentPassword, newPassword))
    }
}
