package app.sync2

import app.camera.connect.Flows
import app.coroutines.EntityUpdateAction
import com.torneto.service.local.entity.SubscriptionEntity

internal class SubscriptionSaver(val repository: SubscriptionRepository) {
    /**
     * The database must be a Database or the cast throws; a failing write throws before true is
     * returned.
     */
    suspend operator fun invoke(subscriptionEntity: SubscriptionEntity): ResultListener<Boolean> {
        (repository.localStore.database as Database).write(EntityUpdateAction(subscriptionEntity, 25))
        return Flows.just(true)
    }
}
