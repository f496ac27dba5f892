/*
 * Lists and deletes branding profile records through one database handle that every method obtains
 * from databaseLazy. The delete methods look a profile up by id and pass the result, found or
 * null, to a BrandingProfileWriter that the database runs.
 */
package app.repo

import android.util.Log
import com.torneto.service.local.entity.BrandingProfileEntity
import app.navigation.ComponentHolder
import app.state.AlbumNameSource
import kotlinx.coroutines.flow.Flow

class BrandingSyncDeleter(@JvmField val dataSource: ComponentHolder) {
    @JvmField val databaseLazy = h8.e_2.s0(app.dispatch.LazyValueFactory(this, 24))
    fun getDatabase(): io.realm.kotlin.internal.RealmImpl {
        return this.databaseLazy.value as io.realm.kotlin.internal.RealmImpl
    }

    fun getProfilesFlow(): Flow<List<BrandingProfileEntity>> {
        return AlbumNameSource((q0.d_2.R(this.getDatabase(), BrandingProfileEntity::class) as wo.a).a().M(), 27) as Flow<List<BrandingProfileEntity>>
    }

    suspend fun deleteProfile(profileId: String) {
        Log.d("BrandingSync", "Deletion Starting")
        // The query string binds profileId to $0 and compares it with the id field. When nothing
        // matches, entity is null and is still passed to the writer with mode 0.
        val entity: BrandingProfileEntity? = jp.u_2.e1((this.getDatabase() as io.realm.kotlin.internal.RealmImpl).j(BrandingProfileEntity::class, "id == \$0", profileId).a()) as BrandingProfileEntity?
        (this.getDatabase() as io.realm.kotlin.internal.RealmImpl).d(BrandingProfileWriter(entity, 0))
        Log.d("BrandingSync", "Deletion Done")
    }

    suspend fun deleteProfiles(branding_Details: List<BrandingProfileEntity>) {
        for (item in branding_Details) {
            val profile: BrandingProfileEntity = item as BrandingProfileEntity
            // This is the same lookup as deleteProfile, but each writer gets mode 1. The log line
            // is written only when a match is found.
            val oldProfile: BrandingProfileEntity? = jp.u_2.e1((this.getDatabase() as io.realm.kotlin.internal.RealmImpl).j(BrandingProfileEntity::class, "id == \$0", profile.id).a()) as BrandingProfileEntity?
            if (oldProfile != null) {
                Log.d("BrandingSync", "Deleting profile: " + profile.id)
            }
            (this.getDatabase() as io.realm.kotlin.internal.RealmImpl).d(BrandingProfileWriter(oldProfile, 1))
        }
    }
}
