/*
 * Upserts one subscription entity into the repository's realm and returns a one-value flow of
 * true.
 */
package app.sync2

import com.torneto.service.local.entity.EventSubscriptionEntity
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf

class EventSubscriptionCheck(private val database: EventSubscriptionRepository) {
    suspend operator fun invoke(entity: EventSubscriptionEntity): Flow<Boolean> {
        database.database.realm.value.write {
            copyToRealm(entity, UpdatePolicy.ALL)
        }
        // True whenever the write returns; a failing write throws before reaching this.
        return flowOf(true)
    }
}
