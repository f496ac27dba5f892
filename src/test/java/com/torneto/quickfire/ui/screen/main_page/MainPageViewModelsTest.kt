package com.torneto.quickfire.ui.screen.main_page

import androidx.test.core.app.ApplicationProvider
import app.navigation.AppComponent
import app.sessiondetail.CreateEvent
import app.sessiondetail.NavigateSession
import app.sessiondetail.NavigateToDetail
import app.sessiondetail.OpenSessionDetail2
import app.sessiondetail.ResetSessionAction
import app.sessiondetail.Search
import app.sessiondetail.SessionDetailEvent
import app.sessiondetail.ShowError
import app.sync2.DataLayerTest
import com.torneto.quickfire.App
import kotlinx.coroutines.flow.first
import mainpage.CreateSessionInitialState
import mainpage.SearchSessionUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/**
 * The main page's view models, built from App's component as ScreenViewModelProvider builds them,
 * driven through the events their screens send.
 */
@RunWith(RobolectricTestRunner::class)
class MainPageViewModelsTest : DataLayerTest() {
    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    /**
     * Job 21: the create-session screen refuses a blank name; a named session is created on the
     * server (POST event), the screen is sent to it and reset, no longer busy, and the session list
     * loads it.
     */
    @Test
    fun createdSessionIsOpenedAndListed() {
        signUp(component.provideUserRepository())
        val viewModel = CreateSessionViewModel(
            component.provideEventRepository(),
            AppComponent.provideMixpanel(component),
            AppComponent.provideSessionRepository(component),
            component.provideUserRepository(),
            component.provideAppRepository(),
            AppComponent.provideEventManager(component),
        )

        viewModel.onEvent(CreateEvent(" ", "Ana & Ben"))
        assertEquals(ShowError("Please fill in the name"), await { viewModel.events.first() })
        viewModel.onEvent(CreateEvent("Wedding", "Ana & Ben"))
        val opened = await { viewModel.events.first() } as NavigateSession
        assertEquals(ResetSessionAction.INSTANCE, await { viewModel.events.first() })
        assertEquals(SessionDetailEvent.INSTANCE, await { viewModel.uiState.first { it != CreateSessionInitialState } })

        val sessions = component.provideEventRepository()
        await { sessions.refreshEvents().first() }
        val listed = await { sessions.observeSessions().first { it.isNotEmpty() } }
        assertEquals(
            listOf(Triple(opened.sessionId, "Wedding", "Ana & Ben")),
            listed.map { Triple(it.event.id, it.event.name, it.event.clientName) },
        )
    }

    /**
     * Job 20: a search on the session search screen keeps the query and shows the stored sessions
     * whose name holds it, whatever its case; picking one opens its detail.
     */
    @Test
    fun searchShowsStoredSessionsByNameAndOpensOne() {
        signUp(component.provideUserRepository())
        val sessions = component.provideEventRepository()
        await {
            sessions.createEvent("Summer Wedding", "Ana & Ben").first()
            sessions.createEvent("Graduation", "Class of 2026").first()
            sessions.refreshEvents().first()
        }
        val viewModel = SearchSessionViewModel(component.provideEventRepository(), AppComponent.provideMixpanel(component))

        viewModel.onEvent(Search("wedd"))
        val state = await {
            viewModel.uiState.first { (it as SearchSessionUiState).sessions.isNotEmpty() } as SearchSessionUiState
        }

        assertEquals("wedd", viewModel.inputText.value)
        assertEquals(listOf("Summer Wedding"), state.sessions.map { it.event.name })
        val id = state.sessions.single().event.id
        viewModel.onEvent(OpenSessionDetail2(id))
        assertEquals(NavigateToDetail(id), await { viewModel.navigation.first() })
    }
}
