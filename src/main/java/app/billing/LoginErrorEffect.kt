/*
 * Handles a failed login: logs it, then emits its message on firebaseFlow and then platformFlow.
 */
package app.billing

import com.revenuecat.purchases.PurchasesError

internal suspend fun loginErrorEffect(error: PurchasesError, customer: RevenueCatSubscriptionManager) {
    println("syncRC: Error during login - ${error.message}")
    customer.firebaseFlow.emit(LoginErrorState(error.message))
    customer.platformFlow.emit(ErrorState2(error.message))
}
