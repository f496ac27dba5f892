package com.torneto.quickfire.ui.screen.main_page.settings.plans

import androidx.test.core.app.ApplicationProvider
import app.navigation.AppComponent
import app.subscription2.FreeStorage
import app.subscription2.PaidPlan
import app.subscription2.TrialMembership
import app.sync2.DataLayerTest
import com.torneto.quickfire.App
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class SubscriptionPlanViewModelTest : DataLayerTest() {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    /** The plan view model as the app's view-model provider builds it (ScreenViewModelProvider, id 39). */
    private fun planViewModel() = SubscriptionPlanViewModel(
        AppComponent.provideSubscriptionRepository(component), component.provideEventRepository(),
        component.provideUserRepository(), AppComponent.provideMembershipRepository(component),
        AppComponent.provideMixpanel(component),
    )

    /**
     * The plans screen's state shows the server's subscription (GET payment/subscriptions,
     * stored) as the current plan and the user's cloud storage (GET user/cloud-storage, stored) as
     * its storage tier: a new account is on the free plan's trial with free storage.
     */
    @Test
    fun plansShowTheServersSubscriptionAndStorage() {
        signUp(component.provideUserRepository())
        val plans = planViewModel()

        val state = await { plans.uiState.first { it is List<*> && it[3] is PaidPlan && it[4] is FreeStorage } } as List<*>
        val plan = (state[3] as PaidPlan).plan
        assertEquals("Free", plan.planName)
        assertEquals("trialing", plan.status)
        val storage = (state[4] as FreeStorage).storage
        assertEquals("free", storage.type)
        assertEquals(0L, storage.used)
    }

    /**
     * The plans screen's membership (GET user/membership-info, stored in the local
     * database) maps a new account to a trial with its 14 days left and no paid membership.
     */
    @Test
    fun newAccountIsInItsTrial() {
        signUp(component.provideUserRepository())
        val plans = planViewModel()

        val state = await { plans.uiState.first { it is List<*> && it[6] is TrialMembership } } as List<*>
        val membership = (state[6] as TrialMembership).membershipInfo
        assertEquals("trial", membership.status)
        assertEquals(14L, membership.trial.activeDayLeft)
        assertNull(membership.membership)
    }
}
