package com.torneto.quickfire.ui.screen.paywall

import android.app.Activity
import androidx.test.core.app.ApplicationProvider
import app.billing.RevenueCatSubscriptionManager
import app.navigation.AppComponent
import app.sync2.DataLayerTest
import com.revenuecat.purchases.Package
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
}
