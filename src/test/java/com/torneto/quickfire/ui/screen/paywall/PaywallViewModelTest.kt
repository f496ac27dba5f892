package com.torneto.quickfire.ui.screen.paywall

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.billing.RevenueCatSubscriptionManager
import app.navigation.AppComponent
import app.sync2.DataLayerTest
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.GoogleReplacementMode
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.torneto.quickfire.App
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaywallViewModelTest : DataLayerTest() {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent
    private val pro = Package("\$rc_monthly", StoreProduct("pro_month_49:base-pro-49", Price("$49.00", "USD")), "Pro")

    /** The paywall's view model as the app's view-model provider builds it (ScreenViewModelProvider, id 26). */
    private fun paywallViewModel() = PaywallViewModel(
        component.provideEventRepository(), component.provideUserRepository(),
        AppComponent.provideMembershipRepository(component), AppComponent.provideMixpanel(component),
    )

    /** Before a sync has worked out the current plan, a purchase is refused: "Please sync first". */
    @Test
    fun purchaseBeforeTheSyncIsRefused() {
        RevenueCatSubscriptionManager.instance = null
        val paywall = paywallViewModel()
        val refused = runCatching { paywall.purchase(Robolectric.buildActivity(Activity::class.java).setup().get(), pro) }
        assertEquals("Please sync first", refused.exceptionOrNull()?.message)
        assertTrue(refused.exceptionOrNull() is IllegalArgumentException)
    }

    /**
     * The tier order (indie < pro < studio) chooses how a purchase replaces the plan bought:
     * from pro, studio is an upgrade (charged prorated now), indie a downgrade (at the renewal), and
     * pro again is neither; each replaces the pro product.
     */
    @Test
    fun replacementModeFollowsTheTierOrder() {
        signUp()
        Purchases.setActiveEntitlementsForTest("pro_month_49")
        try {
            RevenueCatSubscriptionManager.instance = null
            val manager = RevenueCatSubscriptionManager.getInstance() as RevenueCatSubscriptionManager
            manager.firebaseUid = FirebaseAuth.getInstance().currentUser!!.uid
            await { manager.logInToRevenueCat() }
            val paywall = paywallViewModel()
            val activity = Robolectric.buildActivity(Activity::class.java).setup().get()
            val modes = listOf("Studio", "Indie", "Pro").map { offering ->
                paywall.purchase(activity, Package("\$rc_monthly", StoreProduct("${offering.lowercase()}_month", Price("$1.00", "USD")), offering))
                Purchases.sharedInstance.lastPurchaseParams!!.let { it.oldProductId to it.googleReplacementMode }
            }
            assertEquals(
                listOf(GoogleReplacementMode.CHARGE_PRORATED_PRICE, GoogleReplacementMode.WITH_TIME_PRORATION, GoogleReplacementMode.WITHOUT_PRORATION)
                    .map { "pro_month_49" to it },
                modes,
            )
        } finally {
            Purchases.setActiveEntitlementsForTest()
        }
    }
}
