package app.settings

import android.util.Log
import app.camera.connect.Flows
import app.sync2.DeleteUserContinuation
import app.sync2.SignOutLambda
import app.util2.ActionCardComponents
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.ui.screen.main_page.settings.DeleteAccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.tasks.await
import kotlin.coroutines.Continuation

/**
 * The account deletion [DeleteAccountContinuation] launches: the API deletes the user (DELETE user,
 * [DeleteUserContinuation]); once it has, Firebase deletes the account, and the user is signed out
 * and the local tables are cleared ([SignOutLambda]), after which the app's auth gate opens the
 * login. A failure is logged and leaves the account signed in.
 */
internal class DeleteAccountCoroutine(
    private val viewModel: DeleteAccountViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val repository = viewModel.repository
        val signOut: suspend (Any?) -> os.k_2<Any?> = {
            FirebaseAuth.getInstance().currentUser!!.delete().await()
            os.k_2(SignOutLambda(repository))
        }
        Flows.chain(signOut, ActionCardComponents.runAction("deleteUser", DeleteUserContinuation(repository)))
            .catch { Log.e("DeleteAccountVM", "deleteAccount: ", it) }
            .collect()
    }
}
