/*
 * Reads whether the subscription is inactive from the model's subscription manager, prints it, and
 * emits that value to the given collector.
 */
package app.sessiondetail

import app.billing.RevenueCatSubscriptionManager
import com.torneto.quickfire.ui.screen.main_page.MainPageViewModel
import kotlinx.coroutines.flow.FlowCollector

class PremiumStatusCollector2(private val model: MainPageViewModel) {

    suspend fun collect(collector: FlowCollector<Boolean?>) {
        // The cast throws ClassCastException if the manager is not a
        // RevenueCatSubscriptionManager, and nothing is emitted.
        val subscriptionManager = model.subscriptionManager as RevenueCatSubscriptionManager
        val statusInfo = subscriptionManager.isSubscriptionInactive()
        println("${"Premium status main Page view Model: "}${statusInfo}")
        // The emitted value is the inactive flag, so true means no active subscription.
        collector.emit(statusInfo)
    }
}
