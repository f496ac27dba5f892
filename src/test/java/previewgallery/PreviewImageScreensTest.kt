package previewgallery

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasAnySibling
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.isToggleable
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onNodeWithContentDescription
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.test.swipeLeft
import androidx.test.core.app.ApplicationProvider
import app.billing.GallerySyncUseCase
import app.navigation.AppComponent
import app.printer.PrinterClientProvider
import app.shared.publishImages
import app.sync2.SessionGalleryTest
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.App
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.main_page.preview_gallery.PreviewImageViewModel
import com.torneto.service.services.Filter
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.TimeUnit

/**
 * The gallery photo preview screen with its view model built from App's component as
 * ScreenViewModelProvider builds it (id 28), on a session stored from the stub server.
 */
@RunWith(RobolectricTestRunner::class)
class PreviewImageScreensTest : SessionGalleryTest() {
    @get:Rule
    val compose = createComposeRule()

    private val app = ApplicationProvider.getApplicationContext<App>()
    private val component = app.generatedComponent() as AppComponent

    /**
     * Jobs 46, 47 and 49 through the screen: the preview shows the tapped photo of the session,
     * a swipe moves to the next photo, the switch publishes it (on the server and in the stored
     * gallery), the print bar sends it, two copies, to the user's connected desktop print client,
     * and from the print bar the print instructions open.
     */
    @Test
    fun previewMovesToTheNextPhotoPublishesItAndPrintsIt() {
        val eventId = sessionWithPhotos(2)
        val (first, next) = storedPhotos(eventId).map { it.id }
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val printer = desktopPrintClient(uid, OFFICE_PRINTER)
        val requests = printRequests(printer, "$uid:Office")
        val client = PrinterClientProvider().getClient()
        try {
            client.listenPrinter(uid)
            val viewModel = previewViewModel()
            // The session the route's SetEventIdCoroutine sets (that step stays out of the build).
            viewModel.query.value = eventId
            viewModel.selectGallery(first)
            var instructions = false
            compose.setContent {
                PreviewImageScreens.PreviewImageScreen(vm = viewModel, navigate = {}, helpAction = {}, onHelp = { instructions = true })
            }
            compose.waitUntil(TIMEOUT) { exists(first) && exists("Portraits") }

            compose.onNodeWithContentDescription(first).performTouchInput { swipeLeft() }
            compose.waitUntil(TIMEOUT) { viewModel.selectedItems.value == listOf(next) }
            compose.onNodeWithContentDescription(next).assertIsDisplayed()

            compose.onNode(isToggleable()).performClick()
            compose.waitUntil(TIMEOUT) { exists(app.getString(R.string.published)) }
            assertEquals(listOf(next), storedPhotos(eventId, Filter.APPROVED).map { it.id })

            compose.onNodeWithText(app.getString(R.string.print)).performClick()
            compose.waitUntil(TIMEOUT) { exists("Office") }
            compose.onNodeWithText("Office").performClick()
            compose.onNodeWithText("+").performClick()
            compose.waitUntil(TIMEOUT) { exists("2") }
            compose.onNode(hasText(app.getString(R.string.print)) and hasAnySibling(hasText(app.getString(R.string.how_to_print_wireless))))
                .performClick()

            compose.waitUntil(TIMEOUT) { exists(app.getString(R.string.print_sent)) }
            val request = requests.poll(TIMEOUT, TimeUnit.MILLISECONDS)
            assertNotNull("print request published", request)
            assertTrue(request, request.contains("\"id\":\"$next\"") && request.contains("\"qty\":2"))

            compose.onNodeWithText(app.getString(R.string.print)).performClick()
            compose.waitUntil(TIMEOUT) { exists(app.getString(R.string.how_to_print_wireless)) }
            compose.onNodeWithText(app.getString(R.string.how_to_print_wireless)).performClick()
            compose.waitUntil(TIMEOUT) { instructions }
        } finally {
            client.stopListenPrinter()
            printer.disconnect()
        }
    }

    /**
     * The switch's other branch: ChangeImageStatus of a published photo unpublishes it, on the
     * server and in the stored gallery.
     */
    @Test
    fun publishedPhotoIsUnpublishedFromTheSwitch() {
        val eventId = sessionWithPhotos(1)
        val photoId = storedPhotos(eventId).single().id
        await { galleryRepository().publishImages(eventId, listOf(photoId)).first() }
        val viewModel = previewViewModel()
        viewModel.query.value = eventId
        viewModel.selectGallery(photoId)
        compose.setContent {
            PreviewImageScreens.PreviewImageScreen(vm = viewModel, navigate = {}, helpAction = {}, onHelp = {})
        }
        compose.waitUntil(TIMEOUT) { exists(app.getString(R.string.published)) }

        compose.onNode(isToggleable()).performClick()

        compose.waitUntil(TIMEOUT) { exists(app.getString(R.string.unpublished)) }
        assertEquals(emptyList<String>(), storedPhotos(eventId, Filter.APPROVED).map { it.id })
    }

    /** The view model as ScreenViewModelProvider builds it (id 28). */
    private fun previewViewModel() = PreviewImageViewModel(
        AppComponent.provideGalleryRepository(component),
        component.provideEventRepository(),
        GallerySyncUseCase(component.provideAppRepository(), AppComponent.provideGalleryRepository(component)),
        AppComponent.provideMixpanel(component),
    )

    private fun exists(textOrDescription: String): Boolean =
        compose.onAllNodes(hasText(textOrDescription) or androidx.compose.ui.test.hasContentDescription(textOrDescription))
            .fetchSemanticsNodes().isNotEmpty()
}
