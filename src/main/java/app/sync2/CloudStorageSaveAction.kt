/*
 * Saves a cloud storage entity into the Realm behind the repository's plan source, then returns
 * the Boolean flow built from true.
 */
package app.sync2

import app.repo.DatabaseStore
import io.realm.kotlin.UpdatePolicy
import kotlinx.coroutines.flow.Flow
import com.torneto.service.local.entity.CloudStorageEntity

class CloudStorageSaveAction(
    private val apiHolder: UserRepositoryImpl,
) : suspend (CloudStorageEntity) -> Flow<Boolean> {
    override suspend fun invoke(cloudStorage: CloudStorageEntity): Flow<Boolean> =
        with(apiHolder) {
            val value = (planSource as DatabaseStore).store.value as io.realm.kotlin.internal.RealmImpl
            // UpdatePolicy.ALL overwrites an object that has the same primary key instead of
            // rejecting the copy.
            value.d { copyToRealm(cloudStorage, UpdatePolicy.ALL) }
            d9.q_2.y(true)
        }
}
