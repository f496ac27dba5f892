package app.checklist

import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.billing.RevenueCatSubscriptionManager
import app.navigation.AppComponent
import app.sync2.DataLayerTest
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Purchases
import com.torneto.quickfire.App
import com.torneto.quickfire.ui.screen.main_page.settings.plans.SubscriptionPlanViewModel
import org.junit.After
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionPlanScreenTest : DataLayerTest() {
    @get:Rule
    val compose = createComposeRule()

    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    @After
    fun unpaid() = Purchases.setActiveEntitlementsForTest()

    /** The plans screen for a signed-in user, with the view model as ScreenViewModelProvider (id 39) builds it. */
    private fun plansScreen(onPaywall: () -> Unit) {
        signUp()
        val manager = RevenueCatSubscriptionManager.getInstance() as RevenueCatSubscriptionManager
        manager.firebaseUid = FirebaseAuth.getInstance().currentUser!!.uid
        val plans = SubscriptionPlanViewModel(
            AppComponent.provideSubscriptionRepository(component), component.provideEventRepository(),
            component.provideUserRepository(), AppComponent.provideMembershipRepository(component),
            AppComponent.provideMixpanel(component),
        )
        compose.setContent { AlbumLimitBanner.SubscriptionPlan(viewModel = plans, onA = {}, onB = onPaywall) }
    }

    private fun waitForText(text: String) = compose.waitUntil(TIMEOUT) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Job 77 on its screen: a plan bought through RevenueCat (an entitlement a test made active)
     * is the paid plan on the plans screen: pro, renewing, bought in the app, so its plan link
     * opens the paywall.
     */
    @Test
    fun entitlementShowsThePaidPlan() {
        Purchases.setActiveEntitlementsForTest("pro_month_49")
        var paywallOpened = false
        plansScreen { paywallOpened = true }

        waitForText("Renews on")
        compose.onNodeWithText("Pro").assertExists()
        compose.onNode(hasText("Plans") and hasClickAction()).performClick()
        compose.waitUntil(TIMEOUT) { paywallOpened }
        assertTrue(paywallOpened)
    }
}
