package app.billing

import android.util.Log
import app.crypto.provider.MembershipRepository
import com.torneto.service.api.response.MembershipInfoResponse
import com.torneto.service.local.entity.Membership
import com.torneto.service.local.entity.MembershipInfoEntity
import com.torneto.service.local.entity.Trial
import com.torneto.service.local.entity.UserEntity
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector

/**
 * The save step of the membership sync: each membership info of [upstream] is stored as [user]'s
 * [MembershipInfoEntity] in [repository]'s local database, replacing the one before, and then true
 * goes downstream. A membership or trial the response lacks is stored as null.
 */
class EventRequest(
    private val upstream: Flow<*>,
    private val user: UserEntity?,
    private val repository: MembershipRepository,
) : Flow<Boolean> {
    override suspend fun collect(collector: FlowCollector<Boolean>) {
        upstream.collect { value ->
            val response = value as MembershipInfoResponse
            Log.d("IMembershipInfoService", "${user?.email} ${response.status}")
            val info = MembershipInfoEntity()
            info.status = response.status
            info.membership = response.membership?.let {
                Membership().apply {
                    plan = it.plan
                    expiredAt = it.expiredAt
                    platform = it.platform
                    renew = it.renew
                    isBillingIssue = it.isBillingIssue
                }
            }
            info.trial = response.trial?.let {
                Trial().apply {
                    start = it.start
                    end = it.end
                    activeDayLeft = it.activeDayLeft
                    dayBeforeDeletion = it.dayBeforeDeletion
                }
            }
            user?.let { info.userUID = it.id }
            repository.localDataSource.database.write { copyToRealm(info, UpdatePolicy.ALL) }
            collector.emit(true)
        }
    }
}
