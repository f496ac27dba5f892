/*
 * Brings the stored branding profiles in line with a synced list. It reads the current profiles
 * once, writes the synced entries, and deletes every stored profile whose id is not in that list.
 * It then returns a flow that completes with Unit. If brandingList is empty, every stored profile
 * counts as stale and is deleted.
 */
package app.sync2

import android.util.Log
import app.camera.connect.Flows
import app.compose.BatchAction
import com.torneto.service.local.entity.BrandingProfileEntity
import kotlinx.coroutines.flow.Flow

class BrandingSyncFilter constructor(
    private val repository: AppRepository,
) : suspend (List<BrandingProfileEntity>) -> Flow<Unit> {
    override suspend fun invoke(
        brandingList: List<BrandingProfileEntity>,
    ): Flow<Unit> {

        Log.d("BrandingSync", "Updating sync responses to entity")

        val localData = Flows.firstValue(repository.remoteStore.getProfilesFlow())

        // Local profiles whose id is not in the synced list
        val staleProfiles = localData.orEmpty()
            .filter { localItem ->
                !brandingList.map { it.id }.toSet()
                    .contains(localItem.id)
            }

        // staleProfiles comes from the snapshot read before this write, so the delete below
        // removes only profiles missing from brandingList.
        repository.remoteStore.getDatabase().write(BatchAction(10, brandingList))
        repository.remoteStore.deleteProfiles(staleProfiles)

        return Flows.complete(Unit)
    }
}
