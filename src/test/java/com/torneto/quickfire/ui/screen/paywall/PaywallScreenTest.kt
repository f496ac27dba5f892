package com.torneto.quickfire.ui.screen.paywall

import androidx.activity.compose.setContent
import androidx.compose.material3.Text
import androidx.navigation.NavController
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.remember
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ApplicationProvider
import app.billing.RevenueCatSubscriptionManager
import app.navigation.AppComponent
import app.sync2.DataLayerTest
import com.google.firebase.auth.FirebaseAuth
import com.revenuecat.purchases.Offering
import com.revenuecat.purchases.Package
import com.revenuecat.purchases.Purchases
import com.revenuecat.purchases.models.Price
import com.revenuecat.purchases.models.StoreProduct
import com.torneto.quickfire.App
import h2.NavigatorContent
import h2.PaywallContent
import org.junit.After
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaywallScreenTest : DataLayerTest() {
    @get:Rule
    val compose = createAndroidComposeRule<com.torneto.quickfire.MainActivity>()

    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    /** The plans on sale in the Play store, as RevenueCat offers them. */
    @Before
    fun plansOnSale() = Purchases.setOfferingsForTest(
        Offering(
            "default",
            listOf(
                plan("indie_month_39:base-indie-39", "$39.00", "Indie"),
                plan("pro_month_49:base-pro-49", "$49.00", "Pro"),
                plan("studio_month_59:base-studio-59", "$59.00", "Studio"),
            ),
        ),
    )

    @After
    fun nothingOnSaleAndUnpaid() {
        Purchases.setOfferingsForTest()
        Purchases.setActiveEntitlementsForTest()
        // MainActivity's auth gate listened for the user's printers; the next test's user listens anew.
        com.torneto.service.centrifuge.PrinterClient.instance?.stopListenPrinter()
    }

    private fun plan(product: String, price: String, offering: String) =
        Package("\$rc_monthly", StoreProduct(product, Price(price, "USD")), offering)

    /** Signs up, and hands the uid to a new RevenueCat manager as the auth gate does. */
    private fun signedIn() {
        signUp()
        RevenueCatSubscriptionManager.instance = null
        val manager = RevenueCatSubscriptionManager.getInstance() as RevenueCatSubscriptionManager
        manager.firebaseUid = FirebaseAuth.getInstance().currentUser!!.uid
    }

    /**
     * The settings page, from which [route] opens with the body [content] gives it, as the route
     * graph registers a body (a composable lambda made of it).
     */
    private fun openFromSettings(route: String, content: (NavController) -> Any) {
        compose.activity.setContent {
            val navController = rememberNavController()
            LaunchedEffect(navController) { navController.navigate(route) }
            NavHost(navController, startDestination = "settings") {
                composable("settings") { Text("Settings page") }
                composable(route) { entry ->
                    val body = remember { p2.p_2.c(route.hashCode(), content(navController)) }
                    body(this, entry, currentComposer, 0)
                }
            }
        }
    }

    private fun waitForText(text: String) = compose.waitUntil(TIMEOUT) {
        compose.onAllNodesWithText(text, substring = true).fetchSemanticsNodes().isNotEmpty()
    }

    /**
     * Job 78: the current plan page (settings/subscription_plans/plan) shows the plan RevenueCat
     * has for the user (pro, bought in the Play store) with its price, and the other plans to
     * change to; its back button closes it.
     */
    @Test
    fun currentPlanPageShowsThePlanBought() {
        Purchases.setActiveEntitlementsForTest("pro_month_49:base-pro-49")
        signedIn()
        openFromSettings("settings/subscription_plans/plan") {
            NavigatorContent(AppComponent.provideMixpanel(component), 0)
        }

        waitForText("Current plan")
        waitForText("$49.00")
        compose.onNode(hasText("$49.00") and hasClickAction()).assertDoesNotExist()
        compose.onNode(hasText("$39.00") and hasClickAction()).assertExists()

        compose.onNode(hasContentDescription("Back") and hasClickAction()).performClick()
        waitForText("Settings page")
    }

    /**
     * Job 79: on the paywall an unpaid user picks a plan; the purchase goes to the store, which
     * fails, and the paywall shows the store's error.
     */
    @Test
    fun buyingAPlanShowsTheStoresFailure() {
        signedIn()
        openFromSettings("paywall") { PaywallContent(it, 0) }

        waitForText("$49.00")
        compose.onNode(hasText("Pro") and hasClickAction()).performClick()
        waitForText("The device or user is not allowed to make the purchase.")
    }
}
