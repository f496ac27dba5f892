package com.torneto.quickfire.ui.screen.main_page

import android.app.Application
import android.graphics.Bitmap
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
import app.sessiondetail.OnUploadImages
import app.sessiondetail.ShareSelectedImageLink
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
import kotlinx.coroutines.cancel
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

    /**
     * Jobs 25, 26, 29 and 31: a session stored from the server opens with its photos; two photos
     * uploaded from the phone are paged in (LoadNewest), and the newest, selected, is published.
     */
    @Test
    fun openedSessionPagesInUploadedPhotosAndPublishesOne() {
        val eventId = storedSessionWithPhotos(3)
        val viewModel = sessionDetailViewModel()

        await { viewModel.loadSessionDetails(eventId) }
        val opened = await { viewModel.screen.first { it.session != null && it.gallery?.size == 3 } }
        assertEquals("Wedding" to "Ana & Ben", opened.session.event.name to opened.session.event.clientName)
        viewModel.onEvent(OnUploadImages(arrayListOf(photo("phone-1.jpg"), photo("phone-2.jpg"))))
        await { viewModel.isUploadDoneFlag.first { it } }
        viewModel.onEvent(UiAction.LoadNewest)
        val paged = await { viewModel.screen.first { it.gallery?.size == 5 } }

        val newest = paged.photos.first()
        viewModel.onEvent(ToggleSelectedImage(newest.id))
        await { viewModel.screen.first { it.selectedCount == 1 } }
        viewModel.onEvent(UiAction.Publish)
        val shared = await { viewModel.events.first { it is ShareSelectedImageLink } } as ShareSelectedImageLink
        val published = await { viewModel.screen.first { state -> state.photos.any { it.showGallery } } }

        assertEquals(listOf(newest.id), published.photos.filter { it.showGallery }.map { it.id })
        assertTrue(shared.link.startsWith("https://public.photoshare.example/share/ids/"))
    }

    private val viewModels = mutableListOf<SessionDetailViewModel>()

    /** Ends the view models' work, which would otherwise go on into the next test, signed out. */
    @After
    fun clearViewModels() {
        viewModels.forEach { it.viewModelScope.cancel() }
    }

    /** Signs up and stores a new session with [photos] photos uploaded on the server; returns its id. */
    private fun storedSessionWithPhotos(photos: Int): String {
        signUp(component.provideUserRepository())
        val sessions = component.provideEventRepository()
        val eventId = await { sessions.createEvent("Wedding", "Ana & Ben").first() } as String
        await { sessions.refreshEvents().first() }
        val files = (1..photos).map { photo("camera-$it.jpg") }
        val media = AppComponent.provideMediaRepository(component)
        await { flow { FileUploadLoop(this, files, media, eventId, MutableStateFlow(photos)) }.collect {} }
        return eventId
    }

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
