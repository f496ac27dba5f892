package com.torneto.quickfire.ui.screen.paywall

import com.revenuecat.purchases.Purchases
import com.torneto.quickfire.ActivityTest
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PaywallScreenTest : ActivityTest() {
    /**
     * The current plan page (settings/subscription_plans/plan) shows the plan RevenueCat
     * has for the user (pro, bought in the Play store) with its price and its storage used and in
     * all, as the page's storage texts show amounts, and the other plans, from the store's
     * catalogue, to change to; back closes it.
     */
    @Test
    fun currentPlanPageShowsThePlanBought() {
        Purchases.setActiveEntitlementsForTest("pro_month_49:base-pro-49")
        signUp()
        started {
            val routes = routeController()
            waitFor("home") { shows("Albums") }
            routes.navigate("settings/subscription_plans/plan")
            waitFor("the pro plan bought, with its price") { shows("\$49.00") }
            waitFor("its storage") { shows("0 B used") && shows("0 B") && shows("107 GB") }
            printScreen("current plan (pro)")
            assertFalse(shows("Pro \$49.00"))
            waitFor("the indie plan to change to") { shows("Indie \$39.00") }
            back()
            waitFor("home again") { routes.currentDestination?.route == "home" }
        }
    }

    /**
     * Home's "Upgrade plan" opens the paywall with the store's plans; an unpaid user taps
     * one, the purchase goes to the store, which refuses it, and the paywall shows the store's error.
     */
    @Test
    fun buyingAPlanShowsTheStoresFailure() {
        signUp()
        started {
            waitFor("home") { shows("Upgrade plan") }
            click("Upgrade plan")
            waitFor("the plans on sale") { shows("Pro \$49.00") }
            printScreen("paywall")
            click("Pro \$49.00")
            waitFor("the store's refusal") { shows("The device or user is not allowed to make the purchase.") }
            printScreen("paywall (purchase refused)")
        }
    }
}
