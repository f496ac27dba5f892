package com.torneto.quickfire.ui.screen.paywall

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.billing.RevenueCatSubscriptionManager
import app.navigation.AppComponent
import app.paywall.LoadedState
import app.paywall.PurchaseErrorState
import app.sync2.DataLayerTest
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.torneto.quickfire.App
import kotlinx.coroutines.flow.first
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

    /** A signed-in user, as the auth gate hands the uid to a new RevenueCat manager. */
    private fun signedIn(): RevenueCatSubscriptionManager {
        signUp()
        RevenueCatSubscriptionManager.instance = null
        val manager = RevenueCatSubscriptionManager.getInstance() as RevenueCatSubscriptionManager
        manager.firebaseUid = FirebaseAuth.getInstance().currentUser!!.uid
        return manager
    }

    /** The paywall's view model as the app's view-model provider builds it (ScreenViewModelProvider, id 26). */
    private fun paywallViewModel() = PaywallViewModel(
        component.provideEventRepository(), component.provideUserRepository(),
        AppComponent.provideMembershipRepository(component), AppComponent.provideMixpanel(component),
    )

    /**
     * Job 79: the paywall syncs the receipts and loads the products when it opens, and shows the
     * user's current plan (free, from RevenueCat's unpaid answer) with the products on sale (none);
     * buying a plan goes to the store, which fails, and the purchase shows that failure.
     */
    @Test
    fun paywallShowsTheFreePlanAndAPurchaseFails() {
        signedIn()
        val paywall = paywallViewModel()

        val loaded = await { paywall.uiState.first { it is LoadedState } } as LoadedState
        assertEquals(1, loaded.activeSubs.type)
        assertEquals(emptyList<Package>(), loaded.offering)

        paywall.purchase(Robolectric.buildActivity(Activity::class.java).setup().get(), pro)
        val failed = paywall.pendingPackage.value as PurchaseErrorState
        assertEquals("The device or user is not allowed to make the purchase.", failed.errorMessage)
    }

    /** Before a sync has worked out the current plan, a purchase is refused: "Please sync first". */
    @Test
    fun purchaseBeforeTheSyncIsRefused() {
        RevenueCatSubscriptionManager.instance = null
        val paywall = paywallViewModel()
        val refused = runCatching { paywall.purchase(Robolectric.buildActivity(Activity::class.java).setup().get(), pro) }
        assertEquals("Please sync first", refused.exceptionOrNull()?.message)
        assertTrue(refused.exceptionOrNull() is IllegalArgumentException)
    }
}
