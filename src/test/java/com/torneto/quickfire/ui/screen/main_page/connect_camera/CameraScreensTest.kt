package com.torneto.quickfire.ui.screen.main_page.connect_camera

import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.activity.ComponentActivity
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.billing.StorageState
import app.devicestorage.DeviceStorageScreen
import app.navigation.AppComponent
import app.sync2.DataLayerTest
import com.torneto.quickfire.App
import com.torneto.quickfire.ui.screen.main_page.connect_camera.device_storage.DeviceStorageViewModel
import com.torneto.service.local.entity.ImageEntity
import connectcamera.CameraInstructionScreens
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import androidx.compose.ui.test.onAllNodesWithText
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/** The connect-camera part's instruction and device storage screens. */
@RunWith(RobolectricTestRunner::class)
class CameraScreensTest : DataLayerTest() {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private val app: App = ApplicationProvider.getApplicationContext()
    private val component = app.generatedComponent() as AppComponent

    /**
     * Job 59: a camera brand's instructions (canon_instruction) show the brand and load the
     * tethering help page; back leaves them.
     */
    @Test
    fun brandInstructionsShowTheTetheringHelp() {
        var back = 0
        compose.setContent { CameraInstructionScreens.CanonScreen(onBack = { back++ }) }

        compose.onNodeWithText("Canon").assertExists()
        compose.waitForIdle()
        val help = webView(compose.activity.window.decorView)!!
        assertEquals("https://help.vendor.example/category/14-tethering-your-camera", shadowOf(help).lastLoadedUrl)
        compose.onNodeWithContentDescription("Back").performClick()
        assertEquals(1, back)
    }

    /**
     * Job 61: the device storage screen, with its view model as the app's component builds it
     * (ScreenViewModelProvider id 17), counts the photos of the camera's session on this device.
     */
    @Test
    fun deviceStorageCountsTheSessionsPhotos() {
        val eventId = signUpWithASession(component.provideUserRepository(), component.provideEventRepository())
        await { component.provideAppRepository().setEventId(eventId) }
        val media = AppComponent.provideMediaRepository(component)
        listOf("first", "second").forEach { id ->
            val file = File(app.cacheDir, "$id.jpg")
            file.outputStream().use { Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.JPEG, 90, it) }
            await {
                media.saveImage(ImageEntity().apply { this.id = id; path = file.path; thumb = file.path })
                media.observeEventImageStates(eventId, listOf(id), 1).first()
            }
        }
        val viewModel = DeviceStorageViewModel(
            AppComponent.provideMixpanel(component),
            component.sharedViewModelProvider.get() as StorageState,
            component.provideAppRepository(),
            AppComponent.provideMediaRepository(component),
        )

        compose.setContent { DeviceStorageScreen(viewModel = viewModel, onA = {}) }
        compose.waitUntil(TIMEOUT) {
            shadowOf(Looper.getMainLooper()).idle()
            compose.mainClock.advanceTimeByFrame()
            viewModel.uiState.value.photoCount == 2 && compose.onAllNodesWithText("2 photos on this device").fetchSemanticsNodes().isNotEmpty()
        }
        compose.onNodeWithText("2 photos on this device").assertExists()
    }

    private fun webView(view: View): WebView? = when (view) {
        is WebView -> view
        is ViewGroup -> (0 until view.childCount).firstNotNullOfOrNull { webView(view.getChildAt(it)) }
        else -> null
    }
}
