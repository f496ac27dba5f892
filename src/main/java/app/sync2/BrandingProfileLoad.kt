/*
 * Looks up the branding profile whose id equals profileId in the remote store's database and hands
 * a flow of that single result to BrandingFlow; the user argument is unused.
 */
package app.sync2

import com.torneto.service.local.entity.BrandingProfileEntity
import com.torneto.service.local.entity.UserEntity
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map

class BrandingProfileLoad(private val owner: AppRepository, private val profileId: String) : suspend (UserEntity?) -> Flow<Any?> {
    override suspend fun invoke(user: UserEntity?) = BrandingFlow(
        owner.remoteStore.getDatabase()
            .query(BrandingProfileEntity::class, "id == $0", profileId).first().asFlow()
            .map { it.obj }
    )
}
