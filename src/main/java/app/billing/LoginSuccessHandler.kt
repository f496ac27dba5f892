/*
 * Acts as the login success callback and fetches offerings, passing any fetch failure to
 * offeringsErrorEffect. On success it tags the customer with the Firebase user's name and email.
 * It then gathers every package into activeSubscriptions, emits them on planFlow and calls
 * onSyncComplete.
 */
package app.billing

import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.utils.RevenueCatCustomer
import com.revenuecat.purchases.CustomerInfo
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.getOfferingsWith
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class LoginSuccessHandler(
    private val viewModel: RevenueCatSubscriptionManager,
    private val customer: RevenueCatCustomer,
) : (CustomerInfo, Boolean) -> Unit {
    override fun invoke(customerInfo: CustomerInfo, created: Boolean) {
        println("syncRC: Login successful")
        // Both callbacks end in onSyncComplete, so the sync finishes whether or not offerings
        // load.
        Purchases.sharedInstance.getOfferingsWith(
            { error ->
                GlobalScope.launch {
                    offeringsErrorEffect(error, viewModel, customer)
                }
            },
            { offerings ->
                println("syncRC: Offerings fetched successfully")
                println("syncRC: CUSTOMERINFO $customerInfo")
                val activeSubscriptions: MutableList<Package> = mutableListOf()

                val currentUser = FirebaseAuth.getInstance().currentUser
                // A missing user or a missing field both become an empty string.
                val displayName = currentUser?.let { user ->
                    user.displayName ?: ""
                } ?: ""
                val email = currentUser?.let { user ->
                    user.email ?: ""
                } ?: ""
                // The backslash keeps the dollar sign literal instead of starting a string
                // template.
                val data = mapOf(
                    "\$displayName" to displayName,
                    "\$email" to email
                )
                Purchases.sharedInstance.setAttributes(data)
                // Packages are flattened across offerings, so two offerings with two packages each
                // give a list of four.
                for (offering in offerings.all.values) {
                    for (k in offering.availablePackages) {
                        activeSubscriptions.add(k)
                        viewModel.activeSubscriptions = activeSubscriptions
                    }
                }
                GlobalScope.launch {
                    viewModel.planFlow.emit(SuccessState(viewModel.activeSubscriptions!!))
                }
                // Called without waiting for the launched emit above, so it may run before
                // planFlow receives the list.
                RevenueCatSubscriptionManager.onSyncComplete(viewModel,customer)
            }
        )
    }
}
