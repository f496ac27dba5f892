package com.torneto.quickfire.ui.screen.main_page

import androidx.test.core.app.ApplicationProvider
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import androidx.lifecycle.viewModelScope
import app.billing.PreferenceStore
import app.billing.StorageState
import app.navigation.AppComponent
import app.sessiondetail.NoOpAction
import app.sessiondetail.SaveLastShownTime
import java.time.Instant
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
import app.mediator.ErrorState
import app.mediator.PageResult
import app.mediator.PageState
import app.mediator.SuccessResult
import app.mediator.SuccessState
import app.mediator.SyncTimeStore
import app.mediator.UpdatableMediator
import app.mediator.UpdateLambda
import java.io.IOException
import com.torneto.quickfire.App
import kotlinx.coroutines.cancel
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.first
import mainpage.CreateSessionInitialState
import mainpage.SearchSessionUiState
import org.junit.Assert.assertEquals
import org.junit.After
import org.junit.Test
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.longClick
import androidx.compose.ui.test.onAllNodesWithTag
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onNodeWithTag
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTouchInput
import app.billing.ConnectionState
import app.constants.AccountState
import app.constants.CloudStorage
import app.navigation.CameraServiceState
import app.navigation.DeviceInfoFound
import device.DeviceInfo
import app.navigation.ImageStatus
import app.navigation.ScanStatus
import app.sessiondetail.CameraStatusContent
import app.sessiondetail.SessionListState
import app.subscription2.NoMembership
import app.subscription2.ProStorage
import app.util2.MainScreen
import com.torneto.quickfire.MainViewModel
import com.torneto.quickfire.R
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel
import java.time.temporal.ChronoUnit
import org.junit.Rule
import org.junit.runner.RunWith
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.time.Duration
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The main page's view models, built from App's component as ScreenViewModelProvider builds them,
 * driven through the events their screens send.
 */
@RunWith(RobolectricTestRunner::class)
class MainPageViewModelsTest : DataLayerTest() {
    @get:Rule
    val compose = mainThreadComposeRule()

    private val component = ApplicationProvider.getApplicationContext<App>().generatedComponent() as AppComponent

    /**
     * The home page's state lists the stored sessions and, for its search query, the ones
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
     * The main page loads the first page of sessions (GET event, type init) as it starts,
     * and its refresh (NoOpAction: the router runs the session list's mediator) pulls the sessions
     * created since, here through the API as from another device, into the list it shows.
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
        viewModel.onEvent(NoOpAction.INSTANCE)
        val refreshed = await { viewModel.screenState.first { it.sessions.size == 2 && !it.isRefreshing } }
        assertEquals(setOf("Wedding", "Graduation"), refreshed.sessions.map { it.event.name }.toSet())
    }

    /**
     * The session list's mediator: its update (SyncUseCase.runUpdate, as the create-session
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

    /**
     * The session list's mediator: its refresh (as an album's deletion starts it), half a
     * second on, syncs the sessions created since on the server, and so does its next refresh.
     */
    @Test
    fun sessionListMediatorRefreshesAgain() {
        signUp(component.provideUserRepository())
        val api = IEventAPI(ApiClientFactory.createClient())
        val mediator = AppComponent.provideSessionRepository(component)
        val sessions = component.provideEventRepository()

        await { api.createEvent("Wedding", "Ana & Ben") }
        mediator.refresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        await { sessions.observeSessions().first { it.size == 1 } }
        await { while (mediator.isUpdateRunning.get()) delay(10) }

        await { api.createEvent("Graduation", "Class of 2026") }
        mediator.refresh()
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
        val listed = await { sessions.observeSessions().first { it.size == 2 } }
        assertEquals(setOf("Wedding", "Graduation"), listed.map { it.event.name }.toSet())
    }

    /**
     * The session list's mediator: after its sync, a newer page that fails to load (here
     * offline, after a page that was not the last) ends the update: it is not asked for again.
     */
    @Test
    fun sessionListMediatorStopsAtAFailedNewerPage() {
        var newerPages = 0
        val mediator = object : UpdatableMediator() {
            override suspend fun loadCached(): PageState = when (++newerPages) {
                1 -> SuccessState(false)
                2 -> ErrorState(IOException("offline"))
                else -> SuccessState(true)
            }
            override suspend fun fetchData(): PageState = SuccessState(true)
            override suspend fun handleResult(result: Any): PageResult = SuccessResult(0L, true)
        }
        val syncTime = object : SyncTimeStore {
            override suspend fun saveTime(time: Any) {}
            override suspend fun loadTime(): Any = 0L
        }

        await { UpdateLambda(mediator, syncTime, null, true, true)() }
        assertEquals(2, newerPages)
    }

    /**
     * Through the screen: the home page lists the stored sessions; a tap opens one (the
     * router sends the page to its detail), and a held one is picked, for its settings or its
     * deletion (DELETE event), which takes it off the list. The camera the main view model reports
     * reaches the router (DeviceInfoReceived), and the camera's card shows it connected. On a
     * phone's screen: the new user's checklist step shows above the list.
     */
    @Test
    @Config(qualifiers = "w411dp-h891dp")
    fun homeScreenOpensPicksAndDeletesSessions() {
        signUp(component.provideUserRepository())
        val sessions = component.provideEventRepository()
        await {
            sessions.createEvent("Summer Wedding", "Ana & Ben").first()
            sessions.createEvent("Graduation", "Class of 2026").first()
        }
        val viewModel = mainPageViewModel()
        val ids = await { viewModel.screenState.first { it.sessions.size == 2 } }.sessions.associate { it.event.name to it.event.id }
        val opened = mutableListOf<String>()
        val mainViewModel = mainViewModel()
        val camera = DeviceInfo(100, 11, 100, "", 0, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), "Canon", "EOS R6", "1.0", "0001")
        mainViewModel.deviceState.value = DeviceInfoFound(camera)
        compose.setContent {
            MainScreen(
                null, viewModel, component.sharedProvider.get() as SharedViewModel, mainViewModel,
                onSessionClick = { opened += "detail $it" }, onSessionSettings = { opened += "settings $it" }, onSettings = {},
                onCreateSession = {}, onSearch = {}, onConnectCamera = {}, onConnectCameraSession = {}, onPaywall = {},
            )
        }
        compose.waitUntil(TIMEOUT) { compose.onAllNodesWithText("Graduation · Class of 2026").fetchSemanticsNodes().isNotEmpty() }
        compose.waitUntil(TIMEOUT) { compose.onAllNodesWithTag("camera-connected").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText("EOS R6 connected. Choose an album.").assertExists()
        compose.onNodeWithText("Summer Wedding · Ana & Ben").performClick()
        compose.onNodeWithText("Graduation · Class of 2026").performTouchInput { longClick() }
        compose.waitUntil(TIMEOUT) { compose.onAllNodesWithTag("picked-session").fetchSemanticsNodes().isNotEmpty() }
        compose.onNodeWithText(text(R.string.album_settings)).performClick()
        compose.waitUntil(TIMEOUT) { opened.size == 2 }
        compose.onNodeWithText(text(R.string.delete)).performClick()
        compose.waitUntil(TIMEOUT) { compose.onAllNodesWithText("Graduation · Class of 2026").fetchSemanticsNodes().isEmpty() }

        assertEquals(listOf("detail ${ids["Summer Wedding"]}", "settings ${ids["Graduation"]}"), opened)
        val onServer = await { IEventAPI(ApiClientFactory.createClient()).fetchEventInit() }
        assertEquals(listOf("Summer Wedding"), onServer.data!!.events.map { it.name })
    }

    private val mainPageViewModels = mutableListOf<MainPageViewModel>()

    /** Ends the main page view models' work, which would otherwise go on into the next test, signed out. */
    @After
    fun clearMainPageViewModels() {
        mainPageViewModels.forEach { it.viewModelScope.cancel() }
        mainViewModels.forEach { it.viewModelScope.cancel() }
    }

    /** The main page's view model and its combined state, as ScreenViewModelProvider (id 24) builds them. */
    private val mainViewModels = mutableListOf<MainViewModel>()

    /** The main view model, as MainActivity gets it. */
    private fun mainViewModel() = mainViewModel(component).also { mainViewModels += it }

    private fun text(id: Int) = ApplicationProvider.getApplicationContext<App>().getString(id)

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
