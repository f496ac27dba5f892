package com.torneto.quickfire.ui.screen.shared_viewmodel

import androidx.test.core.app.ApplicationProvider
import app.billing.NetworkStatusManager
import app.billing.PreferenceStore
import app.camera.connect.Flows
import app.subscription2.OnboardingState
import app.sync2.DataLayerTest
import app.sync2.DefaultPhotoLambda
import app.sync2.UserRepositoryImpl
import com.torneto.quickfire.App
import kotlinx.coroutines.flow.first
import onboarding.OnboardingData
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * Prepared for when ChecklistViewModel compiles (its PreferenceStore needs App): move it to
 * src/test/java and drop UserDataTest.checklistStepDoneIsSentAndStored, which it replaces. It passed
 * against a stand-in PreferenceStore under the plain Application.
 */
@Config(application = App::class)
@RunWith(RobolectricTestRunner::class)
class ChecklistViewModelTest : DataLayerTest() {

    /**
     * Job 22: the checklist view model, built as AppComponent.provideChecklistViewModel builds
     * it, loads the user's onboarding checklist (GET user/checklist) and publishes it as its
     * state; once a step is done (POST user/checklist), the next checklist view model the
     * provider hands out loads it, and the first one's state follows the stored checklist too.
     */
    @Test
    fun checklistStateFollowsTheServersChecklist() {
        signUp()
        val users = userRepository()

        val home = checklistViewModel(users)
        assertFalse(await { home.onboarding { true } }.albumCreate)

        await { Flows.chain(DefaultPhotoLambda(users, true, null, null, null, null, null), h8.c_2.F0()).first() }

        val sessionDetail = checklistViewModel(users)
        val done = await { sessionDetail.onboarding { it.albumCreate } }
        assertFalse(done.albumUploadMobile)
        assertTrue(await { home.onboarding { it.albumCreate } }.albumCreate)
    }

    private fun checklistViewModel(users: UserRepositoryImpl): ChecklistViewModel {
        val app = ApplicationProvider.getApplicationContext<App>()
        return ChecklistViewModel(users, NetworkStatusManager(app), brandingRepository(), PreferenceStore(app))
    }

    /** Waits for the view model's state to hold a checklist that [done] accepts. */
    private suspend fun ChecklistViewModel.onboarding(done: (OnboardingData) -> Boolean): OnboardingData {
        val state = checklistState.first { it is OnboardingState && done(it.checklist as OnboardingData) }
        return (state as OnboardingState).checklist as OnboardingData
    }
}
