/*
 * Sits between a remote response flow and a downstream collector, turning each emitted response
 * into a local entity before passing it on. The kind given at construction picks the conversion: 0
 * for subscriptions, 1 for checklists, any other value for cloud storage. Each emitted value is
 * cast to the response type for that kind, and the optional user's id is copied onto the entity
 * when a user is present.
 */
package app.sync2

import com.torneto.service.api.response.ChecklistResponse
import com.torneto.service.api.response.CloudStorageResponse
import com.torneto.service.api.response.SubscriptionResponse
import com.torneto.service.local.entity.ChecklistEntity
import com.torneto.service.local.entity.CloudStorageEntity
import com.torneto.service.local.entity.Onboarding
import com.torneto.service.local.entity.SubscriptionEntity
import com.torneto.service.local.entity.UserEntity
import kotlinx.coroutines.flow.FlowCollector

internal class RemoteSaver(
    private val collector: FlowCollector<Any>,
    private val user: UserEntity?,
    private val kind: Int,
) : FlowCollector<Any> {
    override suspend fun emit(value: Any) {
        when (kind) {
            0 -> {
                // A value of another type makes this cast throw ClassCastException, so kind must
                // match what the upstream flow emits.
                val r = value as SubscriptionResponse
                val entity = SubscriptionEntity().apply {
                    subscriptionID = r.subscriptionID
                    subscriptionItemId = r.subscriptionItemId
                    productID = r.productID
                    priceID = r.priceID
                    clientSecret = r.clientSecret
                    paymentMethodID = r.paymentMethodID
                    cancelAtPeriodEnd = r.cancelAtPeriodEnd
                    status = r.status
                    invoiceID = r.invoiceID
                    createAt = r.createdAt
                    endAt = r.endAt
                    currentPeriodEnd = r.currentPeriodEnd
                    currentPeriodStart = r.currentPeriodStart
                    planDescription = r.planDescription
                    planId = r.planId
                    planName = r.planName
                    // With a null user the id field is left at the entity's own default.
                    user?.let { userId = it.id }
                }
                // Exactly one entity is forwarded for each received value.
                collector.emit(entity)
            }
            1 -> {
                val r = value as ChecklistResponse
                val entity = ChecklistEntity().apply {
                    // this@run names the response's onboarding, because inside apply a bare this
                    // would be the new Onboarding.
                    onboarding = r.onboarding.run {
                        Onboarding().apply {
                            albumCreate = this@run.albumCreate
                            albumUploadWebsite = this@run.albumUploadWebsite
                            albumUploadMobile = this@run.albumUploadMobile
                            albumShareFirstPhoto = this@run.albumShareFirstPhoto
                            brandingProfileFilling = this@run.brandingProfileFilling
                        }
                    }
                    user?.let { userUID = it.id }
                }
                collector.emit(entity)
            }
            else -> {
                val r = value as CloudStorageResponse
                val entity = CloudStorageEntity().apply {
                    type = r.type
                    used = r.used
                    available = r.available
                    max = r.max
                    user?.let { userId = it.id }
                }
                collector.emit(entity)
            }
        }
    }
}
