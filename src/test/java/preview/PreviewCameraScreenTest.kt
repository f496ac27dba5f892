package preview

import androidx.compose.ui.test.hasContentDescription
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.core.app.ApplicationProvider
import app.navigation.AppComponent
import app.sync2.DataLayerTest
import com.torneto.quickfire.App
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraImageViewModel
import com.torneto.service.local.entity.EventImageEntity
import com.torneto.service.local.entity.ImageEntity
import com.torneto.quickfire.ui.screen.main_page.preview_camera.PreviewCameraScreen
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The camera photo preview screen with its view model built from App's component as
 * ScreenViewModelProvider builds it (id 27).
 */
@RunWith(RobolectricTestRunner::class)
class PreviewCameraScreenTest : DataLayerTest() {
    @get:Rule
    val compose = createComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val component = app.generatedComponent() as AppComponent

    /**
     * Job 60 through the screen: the tapped camera photo of the current session shows; sharing it
     * asks to upload it and, on yes, queues it for upload to the session; deleting it removes it
     * from the device and the preview moves to the other photo; deleting the last one leaves the
     * preview.
     */
    @Test
    fun previewUploadsAndDeletesTheCameraPhotos() {
        val sessionId = "session-1"
        val photos = listOf("0.1.1", "0.1.2").map { photoId ->
            ImageEntity().apply {
                id = photoId
                path = "/photos/$photoId.jpg"
                eventImage.add(EventImageEntity().apply { id = "$sessionId-$photoId"; eventID = sessionId; state = 0 })
            }
        }
        val realm = component.provideAppDatabase().getComponent()
        realm.writeBlocking { photos.forEach { copyToRealm(it) } }
        await { component.provideAppRepository().setEventId(sessionId) }
        val viewModel = PreviewCameraImageViewModel(
            component.provideAppRepository(),
            AppComponent.provideMediaRepository(component),
            AppComponent.provideMixpanel(component),
        )
        viewModel.selectImage("0.1.2")
        val mainViewModel = mainViewModel(component)
        var left = false
        compose.setContent {
            PreviewCameraScreen(mainViewModel = mainViewModel, viewModel = viewModel, onNavigateBack = { left = true })
        }
        compose.waitUntil(TIMEOUT) { exists("0.1.2") }

        compose.onNodeWithContentDescription(app.getString(R.string.share_description)).performClick()
        compose.onNodeWithText(app.getString(R.string.yes)).performClick()
        compose.waitUntil(TIMEOUT) { linkState("0.1.2") == 1 } // pending: the upload queue sends it, not marked uploaded unsent

        delete()
        compose.waitUntil(TIMEOUT) { viewModel.imageId.value == "0.1.1" }
        assertEquals(listOf("0.1.1"), realm.query(ImageEntity::class).find().map { it.id })

        delete()
        compose.waitUntil(TIMEOUT) { left }
        assertEquals(0, realm.query(ImageEntity::class).find().size)
    }

    private fun delete() {
        compose.onNodeWithContentDescription(app.getString(R.string.delete)).performClick()
        compose.onNodeWithText(app.getString(R.string.delete)).performClick()
    }

    /** The state of photo [photoId]'s link to its session, as stored on the device. */
    private fun linkState(photoId: String): Int? = component.provideAppDatabase().getComponent()
        .query(ImageEntity::class, "id == \$0", photoId).find().firstOrNull()?.eventImage?.firstOrNull()?.state

    private fun exists(text: String): Boolean =
        compose.onAllNodes(hasText(text) or hasContentDescription(text)).fetchSemanticsNodes().isNotEmpty()

}
