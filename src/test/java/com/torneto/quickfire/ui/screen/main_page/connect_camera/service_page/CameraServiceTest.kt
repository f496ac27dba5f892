package com.torneto.quickfire.ui.screen.main_page.connect_camera.service_page

import androidx.work.WorkInfo
import app.subscription2.PremiumMembership
import com.revenuecat.purchases.Purchases
import com.torneto.quickfire.worker.CameraActivityTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import stubs.camera.CameraStandIn

/** Starting and stopping the camera worker from MainActivity: the service screen's switch and the home page's auto-start. */
@RunWith(RobolectricTestRunner::class)
class CameraServiceTest : CameraActivityTest() {
    /**
     * On the camera_connection screen the switch starts the camera worker (unique work
     * camera_worker_manager), which connects the camera plugged in; switched off with the camera
     * connected, the work is cancelled, the camera is no longer polled, and the screens show no
     * camera: the service says tethering is off (its instructions button opens the camera
     * instructions), connect camera says disabled, home's card says tethering is off.
     */
    @Test
    fun serviceSwitchStartsAndStopsTheCameraWorker() {
        signUpWithASession(component.provideUserRepository(), component.provideEventRepository())
        val camera = CameraStandIn(app)
        started {
            tetherTo("Portraits Studio North")
            plugIn(camera)

            click("Tether connection")
            waitFor("the service screen with the camera") { shows(CameraStandIn.MODEL) }
            click(tetherSwitch()!!)
            waitFor("tethering off") { work() == listOf(WorkInfo.State.CANCELLED) && shows("Tethering is off") }
            awaitNotPolled(camera)
            click("How to connect your camera")
            waitFor("the camera instructions") { !shows("How to connect your camera") }
            back()
            waitFor("the service screen again") { shows("How to connect your camera") }
            back()
            waitFor("connect camera disabled") { shows("Disabled") }
            back()
            waitFor("home's card off") { shows("Tethering is off") && !screen().contains(CameraStandIn.MODEL) }
        }
    }

    /**
     * For a premium member signed up through the screens (sign-up, profile set-up), home
     * starts the camera worker it has pending, once the membership is known: the worker runs and
     * home's card says it searches for a camera.
     */
    @Test
    fun homeStartsThePendingCameraWorkerForPremiumMembers() {
        Purchases.setActiveEntitlementsForTest("pro_month_49")
        started {
            signUpOnScreens(routeController())
            type("First name", "Ana")
            clickButton("Save")
            waitFor("the worker started from home") {
                activity.viewModel.membershipState.value is PremiumMembership && work() == listOf(WorkInfo.State.RUNNING)
            }
            waitFor("home's card searching") { shows("Searching for camera…") }
        }
    }
}
