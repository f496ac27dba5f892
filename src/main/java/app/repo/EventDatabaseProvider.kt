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

    /** The stored user (null when signed out), then again after each change: what the screens show. */
    private fun stored(): Flow<UserEntity?> =
        getDatabase().query(UserEntity::class).first().asFlow().map { it.obj }

    /**
     * The stored user (null when signed out), once, then the flow ends: the signed-in user's source
     * that the saves and syncs chain on (as h8.c_2.F0 does for the Firebase user), so that each
     * chain completes and its completion step (a save's "created", "saved", ...) runs.
     */
    fun observe(): Flow<UserEntity?> = stored().take(1)

    /** [stored]: the subscription's state follows the user. */
    fun updates(): Flow<UserEntity?> = stored()

    /** [stored]: the user's screens and loads follow the user. */
    fun provideFlow(): Flow<UserEntity?> = stored()

    /** [observe] under the name the session-settings saves start from. */
    fun changes(): Flow<UserEntity?> = observe()

    /** [observe] under the name the basic-information save starts from. */
    fun observeAll(): Flow<UserEntity?> = observe()

    /** The stored user as it is now (null when signed out), once: the start of a branding save. */
    fun userFlow(): Flow<UserEntity?> = observe().take(1)
}
