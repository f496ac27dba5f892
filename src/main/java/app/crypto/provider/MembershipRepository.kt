package app.crypto.provider

import app.camera.connect.Flows
import app.repo.EventDatabaseProvider
import app.sync2.MembershipCoroutine
import com.torneto.service.local.entity.MembershipInfoEntity
import kotlinx.coroutines.ExperimentalCoroutinesApi
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import app.shared.LiveDataHolder
import com.torneto.service.api.IMembershipInfoAPI
import com.torneto.service.api.MembershipInfoAPI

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

    /** The signed-in user's stored membership info, again on every change (null while none is stored). */
    @OptIn(ExperimentalCoroutinesApi::class)
    fun events(): Flow<MembershipInfoEntity?> = userSource.observe().flatMapLatest { user ->
        localDataSource.database.query(MembershipInfoEntity::class, "userUID == \$0", user?.id ?: "")
            .first().asFlow().map { it.obj }
    }

    /**
     * The membership sync of the signed-in user (GET user/membership-info, stored locally), run again
     * whenever the user changes; its failures reach the collector's handler.
     */
    fun failures(): Flow<Any?> = Flows.chain(MembershipCoroutine(this, null), userSource.observe())
}
