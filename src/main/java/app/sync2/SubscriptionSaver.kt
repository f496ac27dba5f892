/*
 * Stores a subscription entity in the local Realm database, then reports true.
 */
package app.sync2

import app.camera.connect.Flows
import io.realm.kotlin.UpdatePolicy
import com.torneto.service.local.entity.SubscriptionEntity

internal class SubscriptionSaver(val repository: SubscriptionRepository) : suspend (SubscriptionEntity) -> ResultListener<Boolean> {
    override suspend fun invoke(subscriptionEntity: SubscriptionEntity): ResultListener<Boolean> {
        // With UpdatePolicy.ALL, an existing object with the same primary key is overwritten
        // rather than causing an error.
        repository.localStore.database.write { copyToRealm(subscriptionEntity, UpdatePolicy.ALL) }
        return Flows.just(true)
    }
}
