package com.torneto.quickfire.ui.screen.main_page

import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.Preferences
import androidx.lifecycle.viewModelScope
import app.billing.PreferenceStore
import app.billing.StorageState
import app.navigation.AppComponent
import app.sessiondetail.RefreshSessionsAction
import app.sessiondetail.SaveDismissedThreshold
import app.subscription2.FreeStorage
import app.subscription2.TrialMembership
import com.torneto.service.api.IEventAPI
import mainpage.MainPageScreenState
import network.ApiClientFactory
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
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.first
import mainpage.CreateSessionInitialState
import mainpage.SearchSessionUiState
import org.junit.Assert.assertEquals
import org.junit.After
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

    /**
     * Job 18: the home page's state lists the stored sessions and, for its search query, the ones
     * whose name holds it; the signed-in user's membership (a new account's trial) is kept beside
     * them.
     */
    @Test
    fun homePageListsSearchesAndShowsMembership() {
        signUp(component.provideUserRepository())
        val sessions = component.provideEventRepository()
        await {
            sessions.createEvent("Summer Wedding", "Ana & Ben").first()
            sessions.createEvent("Graduation", "Class of 2026").first()
        }
        val viewModel = mainPageViewModel()
        await { viewModel.screenState.first { it.sessions.size == 2 } }

        viewModel.searchQuery.value = "wedd"
        val found = await { viewModel.screenState.first { !it.searchResults.isNullOrEmpty() } }
        assertEquals(listOf("Summer Wedding"), found.searchResults!!.map { it.event.name })
        await { viewModel.membershipState.first { it is TrialMembership } }
    }

    /**
     * Job 19: the main page loads the first page of sessions (GET event, type init) as it starts,
     * and its refresh pulls the sessions created since, here through the API as from another
     * device (type newer), into the list it shows.
     */
    @Test
    fun mainPageListsSessionsAndRefreshesNewerOnes() {
        signUp(component.provideUserRepository())
        val api = IEventAPI(ApiClientFactory.createClient())
        await { api.createEvent("Wedding", "Ana & Ben") }
        val viewModel = mainPageViewModel()

        val loaded = await { viewModel.screenState.first { it.sessions.isNotEmpty() && !it.isLoading } }
        assertEquals(listOf("Wedding" to "Ana & Ben"), loaded.sessions.map { it.event.name to it.event.clientName })

        await { api.createEvent("Graduation", "Class of 2026") }
        viewModel.onEvent(RefreshSessionsAction.INSTANCE)
        val refreshed = await { viewModel.screenState.first { it.sessions.size == 2 && !it.isRefreshing } }
        assertEquals(setOf("Wedding", "Graduation"), refreshed.sessions.map { it.event.name }.toSet())
    }

    /**
     * Job 24: the main page syncs the user's cloud storage (GET user/cloud-storage) and shows its
     * use by plan for the storage banner; a warning level the user dismisses is kept in the app's
     * DataStore, where the main view model reads it.
     */
    @Test
    fun mainPageShowsCloudStorageAndKeepsTheDismissedWarning() {
        signUp(component.provideUserRepository())
        val viewModel = mainPageViewModel()

        val state = await { viewModel.screenState.first { it.cloudStorage is FreeStorage } }
        val storage = (state.cloudStorage as FreeStorage).storage
        assertEquals("free", storage.type)
        assertEquals(5L shl 30, storage.max)
        assertEquals(storage.max - storage.used, storage.available)

        viewModel.onEvent(SaveDismissedThreshold(95))
        @Suppress("UNCHECKED_CAST")
        val threshold = PreferenceStore.LAST_DISMISSED_THRESHOLD as Preferences.Key<Int>
        assertEquals(95, await { component.provideAppRepository().load().first { it[threshold] != null }[threshold] })
    }

    /**
     * Job 19, the session list's mediator: its update (SyncUseCase.runUpdate, as the create-session
     * screen's refresh starts it) runs from the time store SyncUseCase sets as it is made, syncing
     * the sessions changed on the server since that time into the list.
     */
    @Test
    fun sessionListMediatorSyncsFromItsStoredTime() {
        signUp(component.provideUserRepository())
        await { IEventAPI(ApiClientFactory.createClient()).createEvent("Wedding", "Ana & Ben") }

        AppComponent.provideSessionRepository(component).runUpdate(true, false, null)

        val listed = await { component.provideEventRepository().observeSessions().first { it.isNotEmpty() } }
        assertEquals(listOf("Wedding"), listed.map { it.event.name })
    }

    private val mainPageViewModels = mutableListOf<MainPageViewModel>()

    /** Ends the main page view models' work, which would otherwise go on into the next test, signed out. */
    @After
    fun clearMainPageViewModels() {
        mainPageViewModels.forEach { it.viewModelScope.cancel() }
    }

    /** The main page's view model and its combined state, as ScreenViewModelProvider (id 24) builds them. */
    private fun mainPageViewModel() = MainPageViewModel(
        component.provideEventRepository(),
        component.provideUserRepository(),
        AppComponent.provideSessionRepository(component),
        component.provideAppRepository(),
        AppComponent.provideSubscriptionRepository(component),
        component.sharedViewModelProvider.get() as StorageState,
        AppComponent.provideMembershipRepository(component),
        AppComponent.provideChecklistViewModel(component),
        AppComponent.provideEventManager(component),
        AppComponent.provideMixpanel(component),
    ).also { mainPageViewModels += it }

    @Suppress("UNCHECKED_CAST")
    private val MainPageViewModel.screenState get() = uiState as kotlinx.coroutines.flow.StateFlow<MainPageScreenState>
}
