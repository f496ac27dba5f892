package com.torneto.quickfire.ui.screen.main_page

import android.app.Application
import app.sessiondetail.NavigateToDetail
import app.sessiondetail.OpenSessionDetail2
import app.sessiondetail.Search
import app.sync2.DataLayerTest
import kotlinx.coroutines.flow.first
import mainpage.SearchSessionUiState
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main page's view models, built as ScreenViewModelProvider builds them, driven through the
 * actions their screens send.
 */
// App is not in the build yet, so the plain Application hosts this test.
@Config(application = Application::class)
@RunWith(RobolectricTestRunner::class)
class MainPageViewModelsTest : DataLayerTest() {

    /**
     * Job 20: a search on the session search screen keeps the query and shows the stored sessions
     * whose name holds it, whatever its case; picking one opens its detail.
     */
    @Test
    fun searchShowsStoredSessionsByNameAndOpensOne() {
        signUp()
        val sessions = eventRepository()
        await {
            sessions.createEvent("Summer Wedding", "Ana & Ben").first()
            sessions.createEvent("Graduation", "Class of 2026").first()
            sessions.refreshEvents().first()
        }
        val viewModel = SearchSessionViewModel(eventRepository(), mixpanel())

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
