package app.checklist

import android.content.Intent
import androidx.navigation.NavHostController
import app.billing.AuthPlatform
import app.billing.RevenueCatSubscriptionManager
import app.billing.SuccessState2
import com.revenuecat.purchases.Purchases
import com.torneto.quickfire.ActivityTest
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class SubscriptionPlanScreenTest : ActivityTest() {
    /**
     * The plans screen (settings/subscription_plans) of the signed-in user, once the auth gate's
     * RevenueCat sync has found the store of the plan bought ([platform]).
     */
    private fun openPlans(platform: AuthPlatform): NavHostController {
        val routes = routeController()
        waitFor("home") { shows("Albums") }
        routes.navigate("settings/subscription_plans")
        val billing = RevenueCatSubscriptionManager.getInstance() as RevenueCatSubscriptionManager
        waitFor("the plan bought, from the sync") { billing.platformFlow.value == SuccessState2(platform) && "Renews on" in screen() }
        return routes
    }

    /** The page that the plans screen's plan link opens. */
    private fun planLinkOpens(): Intent {
        click("Plans")
        var opened: Intent? = null
        waitFor("a page opened") {
            opened != null || shadowOf(app).nextStartedActivity?.takeIf { it.action == Intent.ACTION_VIEW }?.also { opened = it } != null
        }
        return opened!!
    }

    /**
     * Through the screen: a plan bought through RevenueCat in the Play store (an entitlement a
     * test made active) is the paid plan on the plans screen: pro, renewing, so its plan link
     * opens the paywall.
     */
    @Test
    fun entitlementShowsThePaidPlan() {
        Purchases.setActiveEntitlementsForTest("pro_month_49")
        signUp()
        started {
            val routes = openPlans(AuthPlatform.GOOGLE)
            printScreen("plans (pro, Play store)")
            assertEquals(true, shows("Pro"))
            click("Plans")
            waitFor("the paywall") { routes.currentDestination?.route == "paywall" }
        }
    }

    /**
     * A plan is managed in the store it was bought in. Bought in the App Store, the plans
     * screen's plan link opens Apple's subscriptions page; bought on the web, the web dashboard's
     * change-plan page.
     */
    @Test
    fun planLinkOpensTheStoresPage() {
        signUp()
        Purchases.setActiveEntitlementsForTest("hc_monthly_49_pro")
        started {
            openPlans(AuthPlatform.APPLE)
            val page = planLinkOpens()
            assertEquals("https://apps.apple.com/account/subscriptions", page.dataString)
        }
        Purchases.setActiveEntitlementsForTest("prod_RA1d6qb7IpZnFP")
        started {
            openPlans(AuthPlatform.STRIPE)
            val page = planLinkOpens()
            assertEquals("https://dashboard.plans.example/change-plan", page.dataString)
        }
    }
}
