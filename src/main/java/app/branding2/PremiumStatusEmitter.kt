/*
 * Emits one Boolean from the subscription manager after printing it. The value emitted is the
 * result of isSubscriptionInactive(), so true means that call reported an inactive subscription.
 */
package app.branding2

import app.billing.RevenueCatSubscriptionManager
import com.torneto.quickfire.ui.screen.main_page.settings.profile.branding.BrandingViewModel
import kotlinx.coroutines.flow.FlowCollector

class PremiumStatusEmitter(
    private val viewModel: BrandingViewModel
) {
    suspend fun collect(collector: FlowCollector<Boolean>) {
        val isPremium = (viewModel.subscription as RevenueCatSubscriptionManager).isSubscriptionInactive()
        println("Premium status main Page view Model: $isPremium")
        collector.emit(isPremium)
    }
}
