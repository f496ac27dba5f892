/*
 * Emits exactly one Boolean into the collector, the result of isSubscriptionInactive on the view
 * model's stateHolder. The cast throws ClassCastException if stateHolder is some other type.
 */
package app.sessiondetail

import app.billing.RevenueCatSubscriptionManager
import com.torneto.quickfire.ui.screen.main_page.SessionDetailViewModel
import kotlinx.coroutines.flow.FlowCollector

class PremiumStatusCollector(private val viewModel: SessionDetailViewModel) {
    suspend fun collect(collector: FlowCollector<Boolean>) {
        val isPremium = (viewModel.stateHolder as RevenueCatSubscriptionManager).isSubscriptionInactive()
        println("Premium status: $isPremium")
        collector.emit(isPremium)
    }
}
