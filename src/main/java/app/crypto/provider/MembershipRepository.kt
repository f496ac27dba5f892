package app.crypto.provider

import app.camera.connect.Flows
import app.repo.EventDatabaseProvider
import app.shared.LiveDataHolder
import com.torneto.service.api.IMembershipInfoAPI
import com.torneto.service.api.MembershipInfoAPI
import app.sync2.MembershipCoroutine
import com.torneto.service.local.entity.MembershipInfoEntity
import io.realm.kotlin.ext.query
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.map

/**
 * The membership repository: the membership info API, the signed-in user's data source, and the
 * local database the user's membership info is kept in. [app.sync2.MembershipCoroutine] is its sync
 * step.
 */
class MembershipRepository internal constructor(
    membershipApi: IMembershipInfoAPI,
    @JvmField val userSource: EventDatabaseProvider,
    @JvmField val localDataSource: LiveDataHolder,
) {
    internal val membershipApi: MembershipInfoAPI = membershipApi

    /**
     * The signed-in user's stored membership info, again on each change (null while there is no
     * user or none is stored).
     */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun observeStatus(): Flow<MembershipInfoEntity?> = userSource.updates().flatMapLatest { user ->
        if (user == null) {
            flowOf(null)
        } else {
            localDataSource.database.query<MembershipInfoEntity>("userUID == $0", user.id).first().asFlow()
                .map { it.obj }
        }
    }

    /**
     * The membership sync of the signed-in user (GET user/membership-info, stored):
     * [MembershipCoroutine], again whenever the stored user changes, so a new user's runs once the
     * sign-up has stored the user the server registered.
     */
    fun observeEvents(): Flow<Any?> = Flows.chain(MembershipCoroutine(this, null), userSource.updates())
}
