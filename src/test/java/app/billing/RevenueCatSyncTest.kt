package app.billing

import app.sync2.DataLayerTest
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Purchases
import data.ActiveSubscription
import data.NoActiveSubscription
import data.Platform
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class RevenueCatSyncTest : DataLayerTest() {
    private val manager = RevenueCatSubscriptionManager.getInstance() as RevenueCatSubscriptionManager

    @After
    fun unpaid() = Purchases.setActiveEntitlementsForTest()

    /** Signs up, and hands the user's uid to the manager as the auth gate does. */
    private fun signedIn() {
        signUp()
        manager.firebaseUid = FirebaseAuth.getInstance().currentUser!!.uid
    }

    /**
     * Job 81: the RevenueCat customer sync (logInToRevenueCat: the REST customer, the SDK sign-in,
     * the offerings, processCustomer). RevenueCat's stand-in answers unpaid, so the user is on the
     * free plan (1) with no platform, no subscription is active and no package is on sale.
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

    /** An entitlement a test made active is a Play subscription: its product's plan (pro, 3), bought through Google. */
    @Test
    fun activeEntitlementIsItsProductsPlan() {
        signedIn()
        Purchases.setActiveEntitlementsForTest("pro_month_49")
        await { manager.logInToRevenueCat() }

        val subscription = manager.subscriptionInfo!!
        assertEquals(3, subscription.type)
        assertEquals(AuthPlatform.GOOGLE, subscription.platform)
        assertEquals("pro_month_49", subscription.productId)
        assertEquals(ActiveSubscription(Platform.Google), manager.customerInfo.value)
    }
}
