/*
 * Serves as a flow body that reads the premium flag from the subscription manager, prints it to
 * standard output and emits it to the collector.
 */
package app.branding

import app.billing.RevenueCatSubscriptionManager
import com.torneto.quickfire.ui.screen.main_page.event_settings.BrandingAlbumViewModel
import kotlinx.coroutines.flow.FlowCollector

class PremiumStatusLogCoroutine(
    private val model: BrandingAlbumViewModel,
) : suspend (FlowCollector<Boolean>) -> Unit {
    override suspend fun invoke(collector: FlowCollector<Boolean>) {
        // This cast throws ClassCastException unless the manager is a
        // RevenueCatSubscriptionManager.
        val premium = (model.subscriptionManager as RevenueCatSubscriptionManager).isPremium()
        println("Premium status main Page view Model: $premium")
        collector.emit(premium)
    }
}
