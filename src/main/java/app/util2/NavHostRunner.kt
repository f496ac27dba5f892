package app.util2

import app.constants.AccountState
import com.torneto.service.local.entity.MembershipInfoEntity
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** Dispatcher choice of the account set-up steps. */
object NavHostRunner {
    /** The dispatcher for network and disk work. */
    @JvmStatic
    fun ioDispatcher(): CoroutineDispatcher = Dispatchers.IO

    /** The stored membership of the user as the screens' account state. */
    @JvmStatic
    fun toAccountState(entity: MembershipInfoEntity): AccountState =
        AccountState(entity.userUID, entity.status, entity.membership, entity.trial)
}
