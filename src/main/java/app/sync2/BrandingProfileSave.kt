/*
 * Writes one branding profile to the database behind the holder's syncDeleter, then returns
 * Flows.of(Unit) so callers can chain it as a flow step.
 */
package app.sync2

import app.camera.connect.Flows
import app.repo.BrandingProfileWriter
import com.torneto.service.local.entity.BrandingProfileEntity
import kotlinx.coroutines.flow.Flow

class BrandingProfileSave constructor(
    private val repo: BrandingHolder
) : suspend (BrandingProfileEntity) -> Flow<Unit> {

    override suspend fun invoke(brandingProfile: BrandingProfileEntity): Flow<Unit> {
        repo.syncDeleter.getDatabase().write(BrandingProfileWriter(brandingProfile))
        return Flows.of(Unit)
    }
}
