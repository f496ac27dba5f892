package app.crypto.provider

import app.repo.EventDatabaseProvider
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
}
