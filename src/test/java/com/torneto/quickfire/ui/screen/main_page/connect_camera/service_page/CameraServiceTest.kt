package com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page

import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkInfo
import androidx.work.WorkManager
import app.constants.AccountState
import app.navigation.AppComponent
import app.navigation.CameraWorkerScheduler
import app.subscription2.FreeMembership
import app.subscription2.PaywallConfig
import app.subscription2.TrialMembership
import app.sync2.DataLayerTest
import com.torneto.quickfire.App
import com.torneto.quickfire.worker.CameraWorkerTest
import connectcamera.ConnectCameraScreens
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Starting and stopping the camera worker: the service screen's switch and the home page's auto-start. */
@RunWith(RobolectricTestRunner::class)
class CameraServiceTest : DataLayerTest() {
    @get:Rule
    val compose = createComposeRule()

    private val app: App = ApplicationProvider.getApplicationContext()
    private val component = app.generatedComponent() as AppComponent

    @Before
    fun startWorkManagerAfresh() = CameraWorkerTest.resetWorkManager()

    @After
    fun stopWorker() {
        WorkManager.getInstance(app).cancelUniqueWork(CameraWorkerTest.WORK)
    }

    /**
     * Job 54: on the camera_connection screen the switch starts the camera worker (unique work
     * camera_worker_manager) and, once WorkManager runs it, the screen says it searches for a
     * camera; switched again, the work is cancelled and the screen says tethering is off. The
     * instructions button opens the camera instructions.
     */
    @Test
    fun serviceSwitchStartsAndStopsTheCameraWorker() {
        signUp(component.provideUserRepository())
        var instructions = 0
        val viewModel = ServiceViewModel(AppComponent.provideMixpanel(component))
        val main = mainViewModel(component)
        compose.setContent {
            ConnectCameraScreens.ServiceScreen(
                viewModel = viewModel, mainVM = main, navigate = {}, blinkNavigate = { instructions++ },
            )
        }

        compose.onNode(isToggleable()).performClick()
        compose.waitUntil(TIMEOUT) { workState() == WorkInfo.State.RUNNING }
        compose.waitUntil(TIMEOUT) { viewModel.isLoading.value }
        compose.onNodeWithText("Searching for camera…").assertExists()

        compose.onNode(isToggleable()).performClick()
        compose.waitUntil(TIMEOUT) { workState() == WorkInfo.State.CANCELLED }
        compose.waitUntil(TIMEOUT) { !viewModel.isLoading.value }
        compose.onNodeWithText("Tethering is off").assertExists()

        compose.onNodeWithText("How to connect your camera").performClick()
        compose.waitUntil(TIMEOUT) { instructions == 1 }
    }

    /**
     * Job 55: the home page starts the camera worker it has pending only for a free or premium
     * membership; with a trial it stays pending and nothing is enqueued.
     */
    @Test
    fun homeStartsThePendingCameraWorkerForFreeOrPremiumMembers() {
        val pending = mutableStateOf(true)
        schedule(pending, TrialMembership(AccountState("uid", "trial", null, null)))
        assertTrue(pending.value)
        assertEquals(null, workState())

        schedule(pending, FreeMembership(AccountState("uid", "free", null, null)))
        assertFalse(pending.value)
        assertEquals(1, WorkManager.getInstance(app).getWorkInfosForUniqueWork(CameraWorkerTest.WORK).get().size)
    }

    @Suppress("UNCHECKED_CAST")
    private fun schedule(pending: androidx.compose.runtime.MutableState<Boolean>, membership: PaywallConfig) = runBlocking {
        (CameraWorkerScheduler(app, pending, mutableStateOf(membership), null) as suspend (CoroutineScope) -> Any?).invoke(this)
    }

    private fun workState(): WorkInfo.State? =
        WorkManager.getInstance(app).getWorkInfosForUniqueWork(CameraWorkerTest.WORK).get().singleOrNull()?.state

}
