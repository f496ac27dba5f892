package com.torneto.quickfire.ui.screen.main_page.connect_camera

import android.graphics.Bitmap
import android.os.Looper
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithContentDescription
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import androidx.work.ExistingWorkPolicy
import androidx.work.OneTimeWorkRequestBuilder
import androidx.work.WorkManager
import app.billing.StorageState
import app.camera.connect.AppUtils
import app.navigation.AppComponent
import app.navigation.DeviceInfoFound
import app.sync2.DataLayerTest
import com.torneto.quickfire.App
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import com.torneto.quickfire.worker.CameraWorker
import com.torneto.quickfire.worker.CameraWorkerTest
import com.torneto.service.local.entity.ImageEntity
import device.DeviceInfo
import kotlinx.coroutines.flow.first
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File

/**
 * The connect-camera screen with its view model as the app's component builds it
 * (ScreenViewModelProvider id 8), over two camera photos of the chosen session: one uploaded, one
 * not.
 */
@RunWith(RobolectricTestRunner::class)
class ConnectCameraScreenTest : DataLayerTest() {
    @get:Rule
    val compose = createComposeRule()

    private val app: App = ApplicationProvider.getApplicationContext()
    private val component = app.generatedComponent() as AppComponent
    private var previewed: String? = null

    @Before
    fun startWorkManagerAfresh() = CameraWorkerTest.resetWorkManager()

    @After
    fun stopWorker() {
        WorkManager.getInstance(app).cancelUniqueWork(CameraWorkerTest.WORK)
    }

    /**
     * Job 50: with the camera worker running and the camera reported, the screen says the camera
     * is connected and shows the session's photos; the filter keeps the uploaded or the other ones,
     * and tapping a photo opens its preview.
     */
    @Test
    fun screenShowsTheConnectedCameraAndFiltersItsPhotos() {
        val viewModel = openScreen()
        WorkManager.getInstance(app).enqueueUniqueWork(
            CameraWorkerTest.WORK, ExistingWorkPolicy.KEEP, OneTimeWorkRequestBuilder<CameraWorker>().build(),
        )

        until { viewModel.uiState.value.deviceModel == "Connected Canon EOS R6" }
        compose.onNodeWithText("Connected Canon EOS R6").assertExists()
        compose.onNodeWithText("Camera photos go to Portraits. Tap to change the album.").assertExists()
        compose.onNodeWithContentDescription(UPLOADED).assertExists()
        compose.onNodeWithContentDescription(WAITING).assertExists()

        compose.onNodeWithText("Uploaded").performClick()
        until { viewModel.uiState.value.image.size == 1 }
        compose.onNodeWithContentDescription(WAITING).assertDoesNotExist()
        compose.onNodeWithText("Not uploaded").performClick()
        until { viewModel.uiState.value.filter == 3 }
        compose.onNodeWithContentDescription(UPLOADED).assertDoesNotExist()

        compose.onNodeWithContentDescription(WAITING).performClick()
        until { previewed == WAITING }
    }

    /**
     * Job 51: in selection mode the selected photo's upload is requested (its link to the session
     * waits in the upload queue), and the selected photo is deleted from the device.
     */
    @Test
    fun selectedPhotosAreQueuedForUploadOrDeleted() {
        val viewModel = openScreen()

        compose.onNodeWithText("Select").performClick()
        until { viewModel.uiState.value.isSelectedMode }
        compose.onNodeWithContentDescription(WAITING).performClick()
        until { viewModel.uiState.value.selectedCount == 1 }
        compose.onNodeWithText("Upload").performClick()
        until { link(WAITING) == 1 && !viewModel.uiState.value.isSelectedMode }

        compose.onNodeWithText("Select").performClick()
        until { viewModel.uiState.value.isSelectedMode }
        compose.onNodeWithContentDescription(UPLOADED).performClick()
        until { viewModel.uiState.value.selectedCount == 1 }
        compose.onNodeWithText("Delete").performClick()
        until { stored(UPLOADED) == null }
        // The grid follows the device's store as its flow delivers the change.
        until { compose.onAllNodesWithContentDescription(UPLOADED).fetchSemanticsNodes().isEmpty() }
        assertEquals(1, link(WAITING))
    }

    /** Signs up with a session chosen for the camera and two of its photos, and shows the screen. */
    private fun openScreen(): ConnectCameraViewModel {
        val eventId = signUpWithASession(component.provideUserRepository(), component.provideEventRepository())
        await { component.provideAppRepository().setEventId(eventId) }
        val media = AppComponent.provideMediaRepository(component)
        listOf(UPLOADED to 2, WAITING to 0).forEach { (id, state) ->
            val file = photo(id)
            await {
                media.saveImage(ImageEntity().apply { this.id = id; cameraID = "camera"; path = file.path; thumb = file.path })
                media.observeEventImageStates(eventId, listOf(id), state).first()
            }
        }

        val viewModel = ConnectCameraViewModel(
            component.provideAppRepository(),
            AppComponent.provideMediaRepository(component),
            component.provideEventRepository(),
            component.provideUserRepository(),
            AppComponent.provideSubscriptionRepository(component),
            component.sharedViewModelProvider.get() as StorageState,
            AppComponent.provideMixpanel(component),
        )
        val main = mainViewModel(component)
        main.deviceState.value = DeviceInfoFound(CAMERA)
        val shared = component.sharedProvider.get() as SharedViewModel
        compose.setContent {
            AppUtils.ConnectCameraScreen(
                mainViewModel = main, sharedViewModel = shared, viewModel = viewModel, onBack = {}, onListSession = {},
                onPreviewImage = { previewed = it }, onGuideCamera = {}, onDeviceStorage = {},
            )
        }
        until { viewModel.uiState.value.image.size == 2 }
        return viewModel
    }

    /** Waits for [condition], running the main looper (the view model's scope) meanwhile. */
    private fun until(condition: () -> Boolean) = compose.waitUntil(TIMEOUT) {
        shadowOf(Looper.getMainLooper()).idle()
        condition()
    }

    private fun stored(id: String): ImageEntity? =
        component.provideAppDatabase().getComponent().query(ImageEntity::class, "id == \$0", id).first().find()

    private fun link(id: String): Int? = stored(id)?.eventImage?.single()?.state

    private fun photo(name: String): File {
        val file = File(app.cacheDir, "$name.jpg")
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }

    companion object {
        const val UPLOADED = "photo-uploaded"
        const val WAITING = "photo-not-uploaded"
        val CAMERA = DeviceInfo(
            100, 11, 100, "", 0, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(),
            "Canon Inc.", "Canon EOS R6", "3-1.5.0", "083021001234",
        )
    }
}
