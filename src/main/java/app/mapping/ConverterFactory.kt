package app.mapping

import app.constants.SubscriptionPlan
import com.torneto.service.local.entity.SubscriptionEntity

/** Converters from stored entities to the plan screen's records. */
object ConverterFactory {
    /** The stored subscription as a [SubscriptionPlan], field by field. */
    @JvmStatic
    fun toSubscriptionPlan(entity: SubscriptionEntity): SubscriptionPlan = SubscriptionPlan(
        entity.subscriptionID, entity.subscriptionItemId, entity.productID, entity.priceID,
        entity.clientSecret, entity.paymentMethodID, entity.cancelAtPeriodEnd, entity.status,
        entity.invoiceID, entity.createAt, entity.endAt, entity.currentPeriodEnd,
        entity.currentPeriodStart, entity.planDescription, entity.planId, entity.planName,
    )
}
