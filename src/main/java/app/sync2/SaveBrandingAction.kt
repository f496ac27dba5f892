package app.sync2

import com.torneto.service.api.response.BrandingResponse
import com.torneto.service.local.entity.BrandingProfileEntity
import com.torneto.service.local.entity.fromResponse
import kotlinx.coroutines.flow.FlowCollector

/**
 * The body of the one-value flow that turns a fetched branding profile into the entity the profile
 * save stores.
 */
internal class SaveBrandingAction(private val response: BrandingResponse) : suspend (FlowCollector<BrandingProfileEntity>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<BrandingProfileEntity>) {
        collector.emit(BrandingProfileEntity.fromResponse(response))
    }
}
