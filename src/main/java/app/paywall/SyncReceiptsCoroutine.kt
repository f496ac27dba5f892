package app.paywall

import app.billing.RevenueCatSubscriptionManager
import app.logging.Logger2
import com.torneto.quickfire.ui.screen.paywall.PaywallViewModel
import java.io.IOException
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The paywall's RevenueCat sync: [RevenueCatSubscriptionManager.logInToRevenueCat], which signs
 * in the user, reads their receipts and works out the current plan. A failure is logged rather
 * than rethrown, as the plans screen's sync does.
 */
class SyncReceiptsCoroutine(
    private val model: PaywallViewModel,
    @Suppress("UNUSED_PARAMETER") completion: Continuation<*>?,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        try {
            (model.billing as RevenueCatSubscriptionManager).logInToRevenueCat()
        } catch (e: IOException) {
            Logger2.log("syncRC: Network error - ", e.message, "PaywallVM")
        } catch (e: Exception) {
            Logger2.log("syncRC: Unexpected error - ", e.message, "PaywallVM")
        }
    }
}
