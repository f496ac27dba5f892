/*
 * Serves two callback roles, picked by kind. A kind of 0 adds request headers; any other kind logs
 * a login error and passes it to the owner.
 */
package app.billing

import com.revenuecat.purchases.PurchasesError
import mail.headers.HeadersBuilder
import kotlinx.coroutines.runBlocking

class SyncCallbackHandler(val owner: RevenueCatSubscriptionManager, val kind: Int) : Function1<Any?, Unit> {
	override fun invoke(arg: Any?) {
		when (kind) {
    0 -> {
        val headers = arg as HeadersBuilder
        headers.append("Authorization", "Bearer <REVENUECAT_API_KEY>")
        headers.append("X-Is-Sandbox", owner.sandbox.toString())
    }
    else -> {
        val error = arg as PurchasesError
        println("syncRC: Error during login - " + error.message)
        // Blocks the calling thread until the owner has handled the error.
        runBlocking { owner.handleLoginError(error) }
    }
}
	}
}
