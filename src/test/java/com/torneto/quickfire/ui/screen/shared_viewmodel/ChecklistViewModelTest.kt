package com.torneto.quickfire.ui.screen.shared_viewmodel

import androidx.test.core.app.ApplicationProvider
import app.camera.connect.Flows
import app.navigation.AppComponent
import app.subscription2.OnboardingState
import app.sync2.DataLayerTest
import app.sync2.DefaultPhotoLambda
import com.torneto.quickfire.App
import kotlinx.coroutines.flow.first
import onboarding.OnboardingData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ChecklistViewModelTest : DataLayerTest() {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    /**
     * Job 22: the checklist view model the app's component hands out loads the user's onboarding
     * checklist (GET user/checklist) and publishes it as its state; once a step is done
     * (POST user/checklist), the next checklist view model the component hands out loads it, and
     * the first one's state follows the stored checklist too.
     */
    @Test
    fun checklistStateFollowsTheServersChecklist() {
        val users = component.provideUserRepository()
        signUp(users)

        val home = component.checklistProvider.get() as ChecklistViewModel
        assertFalse(await { home.onboarding { true } }.albumCreate)

        await { Flows.chain(DefaultPhotoLambda(users, true, null, null, null, null, null), h8.c_2.F0()).first() }

        val sessionDetail = component.checklistProvider.get() as ChecklistViewModel
        val done = await { sessionDetail.onboarding { it.albumCreate } }
        assertFalse(done.albumUploadMobile)
        assertTrue(await { home.onboarding { it.albumCreate } }.albumCreate)
    }

    /** Waits for the view model's state to hold a checklist that [done] accepts. */
    private suspend fun ChecklistViewModel.onboarding(done: (OnboardingData) -> Boolean): OnboardingData {
        val state = checklistState.first { it is OnboardingState && done(it.checklist as OnboardingData) }
        return (state as OnboardingState).checklist as OnboardingData
    }
}
