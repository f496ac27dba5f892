/*
 * Maps an optional user to a live stream of that user's subscription, or to Flows.of(null) when
 * there is no user.
 */
package app.sync2

import app.camera.connect.Flows
import kotlinx.coroutines.flow.map
import com.torneto.service.local.entity.SubscriptionEntity
import com.torneto.service.local.entity.UserEntity
import kotlinx.coroutines.flow.Flow

class UserSubscriptionQuery(private val repo: SubscriptionRepository) : suspend (UserEntity?) -> Flow<SubscriptionEntity?> {

    override suspend fun invoke(user: UserEntity?): Flow<SubscriptionEntity?> {
        if (user == null) {
            return Flows.of(null)
        }

        val store = repo.localStore
        val realm = store.realm.value
        // Observe the first subscription stored for this user
        val subscriptionFlow = realm.query(SubscriptionEntity::class, "userId == $0", user.id).first().asFlow()
        // Each change carries obj, which is null while no matching subscription exists, so the
        // flow emits null then.
        return subscriptionFlow.map { it.obj }
    }


}
