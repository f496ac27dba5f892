package com.torneto.quickfire.ui.screen.main_page

import android.app.Application
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.performClick
import app.screens.SessionDetailScreen
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import org.junit.Rule
import app.navigation.KonfettiHelper
import celebration.KonfettiParty
import com.torneto.quickfire.ui.screen.konfetti.KonfettiViewModel
import app.printer.CentrifugeManager
import app.sessiondetail.ClearSelection
import app.sessiondetail.DetailUiEvent
import app.sessiondetail.RequestPublicGalleryLink
import app.sessiondetail.SelectionMode
import app.sessiondetail.ToggleFilter
import app.sync2.ApprovalFilter
import org.junit.Assert.assertNull
import android.graphics.Bitmap
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import androidx.test.core.app.ApplicationProvider
import app.billing.GallerySyncUseCase
import app.billing.StorageState
import app.capture.MultiStateHolder
import app.gallery.GalleryUI
import app.gallery2.KeyStoreHolder
import app.gallery2.ProviderHolder
import app.http.HttpClientFactory
import app.navigation.AppComponent
import app.sessiondetail.ToggleSelectedImage
import app.sessiondetail.UiAction
import app.sessiondetail.UiState
import app.sync2.DataLayerTest
import app.sync2.EventSubscriptionRepository
import app.sync2.FileUploadLoop
import app.sync2.GalleryPhotoSizeRepository
import com.torneto.quickfire.App
import com.torneto.service.api.IEventSubscriptionAPI
import com.torneto.service.api.IGalleryAPI
import kotlinx.coroutines.cancelAndJoin
import kotlinx.coroutines.job
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flow
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.io.File

/**
 * Session detail's view model, built from App's component as ScreenViewModelProvider (id 34)
 * builds it, driven through the actions its screen sends to its router.
 */
@RunWith(RobolectricTestRunner::class)
class SessionDetailViewModelTest : DataLayerTest() {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    @get:Rule
    val compose = createComposeRule()

    /**
     * The filter shows the published photos only; in selection mode, "all" selects every
     * shown photo and clearing empties the selection.
     */
    @Test
    fun photosAreFilteredAndSelected() {
        val (viewModel, _) = openedSession(3)
        viewModel.onEvent(ToggleFilter(ApprovalFilter.APPROVED))
        assertEquals(ApprovalFilter.APPROVED, await { viewModel.screen.first { it.gallery.isNullOrEmpty() } }.currentFilter)
        viewModel.onEvent(ToggleFilter(ApprovalFilter.ALL))
        viewModel.onEvent(SelectionMode(true))
        await { viewModel.screen.first { it.isSelectedMode && it.gallery?.size == 3 } }
        viewModel.onEvent(UiAction.ToggleAllSelected)
        await { viewModel.screen.first { it.selectedCount == 3 } }
        viewModel.onEvent(ClearSelection.INSTANCE)
        await { viewModel.screen.first { it.selectedCount == 0 } }
    }

    /** A selected photo, deleted after confirming, leaves the gallery. */
    @Test
    fun selectedPhotoIsDeleted() {
        val (viewModel, _) = openedSession(2)
        val first = await { viewModel.screen.first { it.gallery?.size == 2 } }.photos.first()
        viewModel.onEvent(ToggleSelectedImage(first.id))
        await { viewModel.screen.first { it.selectedCount == 1 } }
        viewModel.onEvent(UiAction.ConfirmDelete)
        assertEquals(DetailUiEvent.DELETE_COMPLETED, await { viewModel.events.first { it == DetailUiEvent.DELETE_COMPLETED } })
        val left = await { viewModel.screen.first { it.gallery?.size == 1 } }
        assertTrue(left.photos.none { it.id == first.id })
    }

    /** The session's public gallery link, with its QR code. */
    @Test
    fun publicGalleryLinkComesWithItsQrCode() {
        val (viewModel, eventId) = openedSession(0)
        viewModel.onEvent(UiAction.RequestPublicLink)
        val link = await { viewModel.events.first { it is RequestPublicGalleryLink } } as RequestPublicGalleryLink
        assertEquals("https://public.gallery.example/$eventId", link.link)
        assertEquals(512, link.qrCode.width)
    }

    /**
     * ForceRefresh, through the screen: shown, the session detail syncs its gallery again,
     * so a photo published elsewhere (on the server) after the session was opened shows published.
     */
    @Test
    fun shownSessionDetailForcesARefresh() {
        val (viewModel, eventId) = openedSession(1)
        val id = viewModel.screen.value.photos.single().id
        await { IGalleryAPI(HttpClientFactory.create()).updateShowGalleryGallery(eventId, listOf(id), true) }
        disconnectedManager()
        try {
            compose.setContent {
                SessionDetailScreen(
                    viewModel, component.sharedProvider.get() as SharedViewModel, mainViewModel(),
                    onBackClick = {}, onSettingsClick = {}, onLayoutClick = {},
                    onEditBranding = {}, onEditGalleryQRLink = {}, onLocalStorage = {}, onS3Upload = {},
                    onPaywall = {}, onPlans = {}, onPrintHelp = {}, onSubmit = { _, _ -> },
                )
            }
            await { viewModel.screen.first { state -> state.photos.any { it.showGallery } } }
        } finally {
            disconnectedManager()
        }
    }

    /**
     * The session whose detail opens is kept as the checklist's pending session
     * (SetSelectedSession), the one the route celebrates: the home page's confetti starts, and once
     * checked the session is no longer pending.
     */
    @Test
    fun openedSessionIsCelebratedOnce() {
        val (viewModel, eventId) = openedSession(0)
        await { viewModel.setSelectedSession(eventId) }
        assertEquals(eventId, KonfettiHelper.pendingSessionId)
        val konfetti = KonfettiViewModel()
        KonfettiHelper.konfettiViewModel = konfetti
        try {
            KonfettiHelper.triggerDailyConfettiIfNeeded(AppComponent.provideMixpanel(component), eventId, null)
            KonfettiHelper.clearPendingSession()
            assertTrue(konfetti.state.value is KonfettiParty)
            assertNull(KonfettiHelper.pendingSessionId)
        } finally {
            KonfettiHelper.konfettiViewModel = null
        }
    }

    private val viewModels = mutableListOf<ViewModel>()

    /**
     * Ends the view models' work, which would otherwise go on into the next test, signed out: a
     * step still running (a request) would go on, cancelled, and fail on the next test's data.
     */
    @After
    fun clearViewModels() {
        viewModels.forEach { await { it.viewModelScope.coroutineContext.job.cancelAndJoin() } }
    }

    /** Signs up and stores a new session with [photos] photos uploaded on the server; returns its id. */
    private fun storedSessionWithPhotos(photos: Int): String {
        signUp(component.provideUserRepository())
        val sessions = component.provideEventRepository()
        val eventId = await { sessions.createEvent("Wedding", "Ana & Ben").first() } as String
        await { sessions.refreshEvents().first() }
        uploadPhotos(eventId, photos)
        return eventId
    }

    /** A stored session with [photos] photos, opened in a new view model; returns both. */
    private fun openedSession(photos: Int): Pair<SessionDetailViewModel, String> {
        val eventId = storedSessionWithPhotos(photos)
        val viewModel = sessionDetailViewModel()
        await { viewModel.loadSessionDetails(eventId) }
        await { viewModel.screen.first { it.session != null && it.gallery?.size == photos } }
        return viewModel to eventId
    }

    /** Uploads [photos] photos to session [eventId] on the server, as from another device. */
    private fun uploadPhotos(eventId: String, photos: Int) {
        val files = (1..photos).map { photo("camera-$it.jpg") }
        val media = AppComponent.provideMediaRepository(component)
        await { flow { FileUploadLoop(this, files, media, eventId, MutableStateFlow(photos)) }.collect {} }
    }

    /**
     * The app's real-time connection manager, disconnected and without a client, as the app starts
     * (an earlier test's connection was for another user): a new one. The shown screen's connection
     * work (its connect, then its gallery's subscription, GalleryConnectJob, on IO) may still run
     * after the test on the one before, and keeps its client: taken from under it, the job would
     * throw "need call connect first", uncaught, and fail the next Compose test.
     */
    private fun disconnectedManager(): CentrifugeManager = CentrifugeManager.getInstance().run {
        centrifuge?.disconnect()
        CentrifugeManager.instance = null
        CentrifugeManager.getInstance()
    }

    /** The main view model, as MainActivity gets it. */
    private fun mainViewModel() = mainViewModel(component).also { viewModels += it }

    /** The session detail's view model, as ScreenViewModelProvider (id 34) builds it. */
    private fun sessionDetailViewModel() = SessionDetailViewModel(
        AppComponent.provideGalleryRepository(component),
        component.provideEventRepository(),
        GallerySyncUseCase(component.provideAppRepository(), AppComponent.provideGalleryRepository(component)),
        AppComponent.provideSessionRepository(component),
        component.provideAppRepository(),
        component.provideUserRepository(),
        EventSubscriptionRepository(MultiStateHolder(component.provideAppDatabase()), IEventSubscriptionAPI(HttpClientFactory.create())),
        AppComponent.provideSubscriptionRepository(component),
        AppComponent.provideMediaRepository(component),
        GalleryPhotoSizeRepository(
            KeyStoreHolder(component.provideAppDatabase()), IGalleryAPI(HttpClientFactory.create()),
            ProviderHolder(component.provideAppDatabase()),
        ),
        component.sharedViewModelProvider.get() as StorageState,
        AppComponent.provideMembershipRepository(component),
        AppComponent.provideChecklistViewModel(component),
        AppComponent.provideEventManager(component),
        AppComponent.provideMixpanel(component),
    ).also { viewModels += it }

    private val SessionDetailViewModel.screen get() = uiState

    private val UiState.photos get() = gallery.orEmpty().map { (it as GalleryUI).gallery }

    /** A small JPEG in the app's cache, as the photo picker leaves one. */
    private fun photo(name: String): File {
        val file = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, name)
        val bitmap = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888)
        file.outputStream().use { bitmap.compress(Bitmap.CompressFormat.JPEG, 90, it) }
        return file
    }
}
