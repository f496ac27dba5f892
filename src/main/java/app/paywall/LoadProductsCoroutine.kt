package app.paywall

import app.billing.OfferingsErrorState
import app.billing.RevenueCatSubscriptionManager
import app.billing.SuccessState
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Loads the products on sale for the paywall: RevenueCat's offerings, whose packages go to the
 * manager's offerings flow ([RevenueCatSubscriptionManager.planFlow]), or the error when they
 * cannot be had.
 */
class LoadProductsCoroutine(
    private val model: PaywallViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        val manager = model.billing as RevenueCatSubscriptionManager
        Purchases.sharedInstance.getOfferingsWith(
            { error -> manager.planFlow.value = OfferingsErrorState(error.message) },
            { offerings -> manager.planFlow.value = SuccessState(offerings.all.values.flatMap { it.availablePackages }) },
        )
    }
}
