package app.util2

import app.auth.AuthResult
import app.auth.response.AuthResponse
import app.constants.AccountState
import com.torneto.service.local.entity.MembershipInfoEntity
import flow.SourceFlow
import helpers.currentUserFlow
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatcher choice of the account set-up steps, and the account state of a membership record. */
object NavHostRunner {
    /** The dispatcher for network and disk work. */
    @JvmStatic
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /** The account state of a stored membership record: its user, status, paid membership and trial. */
    @JvmStatic
    fun toAccountState(info: MembershipInfoEntity): AccountState =
        AccountState(info.userUID, info.status, info.membership, info.trial)

    /**
     * The auth state CentrifugeManager's socket connection waits for: an [AuthResponse] for the
     * signed-in user, or null when signed out, now and after each sign-in or sign-out.
     */
    @JvmStatic
    fun createChannelFlow(): SourceFlow<AuthResult?> = SourceFlow {
        currentUserFlow().collect { user -> send(user?.let(::AuthResponse)) }
    }
}
