package com.torneto.quickfire.ui.screen.main_page.connect_camera

import androidx.test.core.app.ApplicationProvider
import app.camera.search.NavigateEffect
import app.camera.search.UiEvent
import app.connectcamera.session.NavigationIntent
import app.connectcamera.session.SelectedSession
import app.connectcamera.session.SessionSelectionEvent
import app.connectcamera.session.SessionsState
import app.event.EventUI
import app.navigation.AppComponent
import app.sessiondetail.SessionItem
import app.sync2.DataLayerTest
import com.torneto.quickfire.App
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_album.ConnectCameraSessionViewModel
import com.torneto.quickfire.ui.screen.main_page.connect_camera.camera_search.CameraSearchSessionViewModel
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The connect-camera screens' view models, built from App's component as ScreenViewModelProvider
 * builds them, driven through the events their screens send.
 */
@RunWith(RobolectricTestRunner::class)
class CameraSessionViewModelsTest : DataLayerTest() {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    /**
     * The camera's session picker loads the latest sessions from the server and lists
     * them; picking one stores it as the session the camera uploads to (EVENT_ID) and goes back
     * to the camera.
     */
    @Test
    fun pickedSessionBecomesTheCamerasSession() {
        signUp(component.provideUserRepository())
        await {
            component.provideEventRepository().createEvent("Wedding", "Ana & Ben").first()
            component.provideEventRepository().createEvent("Graduation", "Class of 2026").first()
        }
        val viewModel = ConnectCameraSessionViewModel(
            component.provideEventRepository(),
            component.provideAppRepository(),
            AppComponent.provideMixpanel(component),
        )

        viewModel.onEvent(SessionSelectionEvent.Clear)
        val state = await {
            viewModel.isConnected.first { it is SessionsState && it.sessions.size == 2 && !it.isLoading } as SessionsState
        }
        val picked = state.sessions.map { it as EventUI }.single { it.event.name == "Graduation" }.event
        viewModel.onEvent(SelectedSession(SessionItem(picked.id, picked.name, picked.clientName, picked.createdAt.toString())))

        assertEquals(NavigationIntent.Open, await { viewModel.intents.first() })
        assertEquals(picked.id, await { component.provideAppRepository().currentGalleryId.first() })
    }

    /**
     * The camera's session search shows the stored sessions whose name holds the query,
     * whatever its case; picking one stores it as the camera's session (EVENT_ID) and sends the
     * screen to the camera with it.
     */
    @Test
    fun searchedSessionBecomesTheCamerasSession() {
        signUp(component.provideUserRepository())
        val sessions = component.provideEventRepository()
        await {
            sessions.createEvent("Summer Wedding", "Ana & Ben").first()
            sessions.createEvent("Graduation", "Class of 2026").first()
            sessions.refreshEvents().first()
        }
        val viewModel = CameraSearchSessionViewModel(
            component.provideEventRepository(),
            component.provideAppRepository(),
            AppComponent.provideMixpanel(component),
        )

        viewModel.onEvent(UiEvent.Search("WEDD"))
        val state = await { viewModel.uiState.first { it.sessions.isNotEmpty() } }
        assertEquals(listOf("Summer Wedding"), state.sessions.map { it.event.name })

        val id = state.sessions.single().event.id
        viewModel.onEvent(UiEvent.SelectSession(id))
        assertEquals(NavigateEffect(id), await { viewModel.effects.first() })
        assertEquals(id, await { component.provideAppRepository().currentGalleryId.first() })
    }
}
