package app.billing

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.viewmodel.initializer
import androidx.lifecycle.viewmodel.viewModelFactory
import androidx.test.core.app.ApplicationProvider
import app.navigation.AppComponent
import app.sync2.DataLayerTest
import com.torneto.quickfire.App
import com.torneto.quickfire.MainViewModel
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Purchases
import data.NoActiveSubscription
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RevenueCatSyncTest : DataLayerTest() {
    private val manager = RevenueCatSubscriptionManager.getInstance() as RevenueCatSubscriptionManager
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    /** Signs up, and hands the user's uid to the manager as the auth gate does. */
    private fun signedIn() {
        signUp()
        manager.firebaseUid = FirebaseAuth.getInstance().currentUser!!.uid
    }

    /**
     * The RevenueCat customer sync (logInToRevenueCat: the REST customer, the SDK sign-in,
     * the offerings, processCustomer). RevenueCat's stand-in answers unpaid, so the user is on the
     * free plan (1) with no platform, and no subscription is active.
     */
    @Test
    fun syncOfAnUnpaidCustomerIsTheFreePlan() {
        signedIn()
        await { manager.logInToRevenueCat() }

        val subscription = manager.subscriptionInfo!!
        assertEquals(1, subscription.type)
        assertEquals(AuthPlatform.NONE, subscription.platform)
        assertEquals(NoActiveSubscription, manager.customerInfo.value)
        assertEquals(SuccessState2(AuthPlatform.NONE), manager.platformFlow.value)
    }

    /**
     * A plan bought in the Play store (an entitlement a test made active) is the pro plan (3)
     * through Google, and the app's manage-plan link for it is the in-app paywall ("android-plan").
     */
    @Test
    fun playStorePlanIsManagedInThePaywall() {
        signedIn()
        Purchases.setActiveEntitlementsForTest("pro_month_49")
        await { manager.logInToRevenueCat() }
        assertEquals(3, manager.subscriptionInfo!!.type)

        val store = ViewModelStore()
        val main = ViewModelProvider.create(store, viewModelFactory {
            initializer {
                mainViewModel(component)
            }
        })[MainViewModel::class]
        try {
            assertEquals("android-plan", await { main.getManagePlanDestination() })
        } finally {
            store.clear()
        }
    }
}
