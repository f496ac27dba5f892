package com.torneto.quickfire.ui.screen.main_page

import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.TextLayoutResult
import app.billing.ChecklistHelper
import app.billing.DefaultSignal
import com.revenuecat.purchases.Purchases
import com.torneto.quickfire.ActivityTest
import com.torneto.quickfire.R
import com.torneto.service.api.IUserAPI
import com.torneto.service.api.response.OnboardingResponse
import kotlinx.coroutines.flow.first
import network.ApiClientFactory
import org.junit.After
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Home's jobs (18 to 24), run from MainActivity as a user would. */
@RunWith(RobolectricTestRunner::class)
class HomeScreenTest : ActivityTest() {

    /** The onboarding checklist's helper is one for the process: each test's new user starts it afresh. */
    @Before
    fun forgetTheChecklistStep() {
        (ChecklistHelper.instance as? ChecklistHelper)?.run {
            dialogStateHolder.clearCurrentDialog()
            updateDialogState(DefaultSignal)
        }
    }

    /**
     * The storage the uploads make again. (Each DataLayerTest ends unpaid, and the camera worker
     * that home starts for a paid plan stops after each ActivityTest.)
     */
    @After
    fun storageFromUploads() {
        System.clearProperty(STORAGE_USED)
    }

    /**
     * Job 20: home's Search opens the session search; a word typed there shows the albums whose
     * name holds it, and a word that matches none shows none; picking one opens its detail.
     */
    @Test
    fun searchShowsMatchingAlbumsAndOpensOne() {
        signUp()
        val sessions = eventRepository()
        await {
            sessions.createEvent("Harbor Wedding", "Ana & Ben").first()
            sessions.createEvent("Graduation", "Class of 2026").first()
        }
        started {
            val controller = routeController()
            waitFor("home") { shows("Graduation · Class of 2026") }
            click("Search")
            waitFor("the search") { controller.currentDestination?.route == "search_session" }
            type("Type here", "harbor")
            waitFor("the matching album") { shows("Harbor Wedding · Ana & Ben") }
            printScreen("search: harbor")
            type("Type here", "Zebra")
            waitFor("no album") { !shows("Harbor Wedding · Ana & Ben") && !shows("Graduation · Class of 2026") }
            type("Type here", "Harbor")
            waitFor("the matching album again") { shows("Harbor Wedding · Ana & Ben") }
            click("Harbor Wedding · Ana & Ben")
            waitFor("its detail") { controller.currentDestination?.route == "session_detail/{sessionId}" }
        }
    }

    /**
     * Job 21: home's row of buttons reads on a phone-width screen, each label on at most two lines;
     * its Create album refuses a blank name, and creates a named album (POST event), which opens;
     * back from it goes home, which lists it.
     */
    @Test
    fun createdAlbumOpensAndBackGoesHome() {
        signUp()
        started {
            val controller = routeController()
            waitFor("home") { shows("Albums") }
            for (label in listOf("Create album", "Connect camera", "Select an album for your camera photos", "↻")) {
                assertTrue("$label reads", lines(button(label)!!) <= 2)
            }
            clickButton("Create album")
            waitFor("the create form") { controller.currentDestination?.route == "create_session" }
            clickButton("Create album")
            waitFor("the blank name's message") { shows("Please fill in the name") }
            type("Album name", "Wedding")
            type("Client name", "Ana & Ben")
            clickButton("Create album")
            waitFor("the new album") { controller.currentDestination?.route == "session_detail/{sessionId}" }
            back()
            waitFor("home") { controller.currentDestination?.route == "home" }
            waitFor("the album on home") { shows("Wedding · Ana & Ben") }
        }
    }

    /**
     * Job 22: a new user's checklist shows its first step; Next opens the create form, and the
     * album created is recorded (POST user/checklist, album_create) once home lists it.
     */
    @Test
    fun checklistStepsFollowWhatTheUserDoes() {
        signUp()
        started {
            val controller = routeController()
            waitFor("the checklist's first step") { shows("Create your first album") }
            click("Next")
            waitFor("the create form") { controller.currentDestination?.route == "create_session" }
            type("Album name", "Wedding")
            clickButton("Create album")
            waitFor("the new album") { controller.currentDestination?.route == "session_detail/{sessionId}" }
            assertFalse(shows("Create your first album"))
            back()
            waitFor("the album step recorded") { checklist().albumCreate }
            assertFalse(shows("Create your first album"))
        }
    }

    /** Job 23: opening an album celebrates it (once a day), over its detail, tracked as "Konfetti Start". */
    @Test
    fun openingAnAlbumCelebrates() {
        signUp()
        await { eventRepository().createEvent("Wedding", "Ana & Ben").first() }
        started {
            waitFor("home") { shows("Wedding · Ana & Ben") }
            assertFalse(shows(app.getString(R.string.celebration)))
            click("Wedding · Ana & Ben")
            waitFor("the celebration") { shows(app.getString(R.string.celebration)) }
            waitFor("the celebration tracked") { recordedEvents().any { "Konfetti Start" in it } }
        }
    }

    /**
     * Job 24: with a paid plan's cloud storage at 97 %, home warns of it; dismissed, the warning
     * stays away after a restart; at 100 %, after a restart, home shows the storage full. Each time
     * home lists the user's albums.
     */
    @Test
    fun storageWarningsShowOnHomeAcrossRestarts() {
        signUp()
        await { eventRepository().createEvent("Wedding", "Ana & Ben").first() }
        Purchases.setActiveEntitlementsForTest("pro_month_49")
        val warning = app.getString(R.string.your_storage_number_full, 97)
        System.setProperty(STORAGE_USED, "${97L shl 30}")
        started {
            waitFor("home with the warning") { shows("Wedding · Ana & Ben") && shows(warning) }
            printScreen("home at 97 %")
            click("×")
            waitFor("the warning dismissed") { !shows(warning) }
        }
        started {
            waitFor("home after a restart") { shows("Wedding · Ana & Ben") }
            assertFalse(shows(warning))
        }
        System.setProperty(STORAGE_USED, "${100L shl 30}")
        started {
            waitFor("home with the storage full") { shows("Wedding · Ana & Ben") && shows(app.getString(R.string.your_storage_is_full)) }
        }
    }

    /** The user's onboarding checklist on the server (GET user/checklist). */
    private fun checklist(): OnboardingResponse = await { IUserAPI(ApiClientFactory.createClient()).getUserChecklist() }.data!!.onboarding

    /** How many lines the text of [node] takes. */
    private fun lines(node: SemanticsNode): Int {
        val layouts = mutableListOf<TextLayoutResult>()
        node.config[SemanticsActions.GetTextLayoutResult].action!!.invoke(layouts)
        return layouts.single().lineCount
    }

    private companion object {
        /** The stand-in's setting of the user's cloud storage use, in bytes. */
        const val STORAGE_USED = "stubs.storageUsed"
    }
}
