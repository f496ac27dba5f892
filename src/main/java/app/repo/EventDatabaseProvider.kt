package app.repo

import app.navigation.ComponentHolder
import com.torneto.service.local.entity.UserEntity
import io.realm.kotlin.internal.RealmImpl
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take

/**
 * The signed-in user's data source: the app's Realm from [databaseLazy], opened on first use, and
 * the stored user. The Realm holds one UserEntity, the signed-in user's; signing out deletes it.
 * [kind] is 1 for the user data source and 0 for the copy the user repository keeps for galleries;
 * both read the same database.
 */
class EventDatabaseProvider(@JvmField val databaseLazy: ComponentHolder, @JvmField val kind: Int) {
    private val realm = lazy { databaseLazy.component }

    fun getDatabase(): RealmImpl = realm.value

    /** The stored user (null when signed out), then again after each change. */
    fun observe(): Flow<UserEntity?> =
        getDatabase().query(UserEntity::class).first().asFlow().map { it.obj }

    /** [observe]. */
    fun updates(): Flow<UserEntity?> = observe()

    /** [observe]. */
    fun provideFlow(): Flow<UserEntity?> = observe()

    /** [observe]. */
    /** [observe] under the name the session-settings saves start from. */
    fun changes(): Flow<UserEntity?> = observe()

    fun observeAll(): Flow<UserEntity?> = observe()

    /** The stored user as it is now (null when signed out), once: the start of a branding save. */
    fun userFlow(): Flow<UserEntity?> = observe().take(1)
}
