package com.torneto.quickfire.ui.screen.main_page

import android.graphics.Bitmap
import android.graphics.Canvas
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.text.TextLayoutResult
import app.billing.ChecklistHelper
import app.billing.DefaultSignal
import app.billing.DialogStep
import app.checklist.ChecklistStep
import app.navigation.AppComponent
import com.revenuecat.purchases.Purchases
import com.torneto.quickfire.ActivityTest
import com.torneto.quickfire.R
import com.torneto.service.api.IUserAPI
import com.torneto.service.api.response.OnboardingResponse
import confetti.drawnPieces
import kotlinx.coroutines.flow.first
import network.ApiClientFactory
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowChoreographer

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
     * Home's Search opens the session search; a word typed there shows the albums whose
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
     * Home's row of buttons reads on a phone-width screen, each label on at most two lines;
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
     * A new user's checklist shows its first step on home; Next opens the create form, and
     * the album made opens with the step recorded (POST user/checklist, album_create) and its
     * upload step on its top bar, whose Next shows the share step and Cancel the step before; home
     * then shows the branding step, which no other page shows.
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
            val upload = app.getString(R.string.alternatively_upload_gallery)
            waitFor("the album's upload step") { controller.currentDestination?.route == "session_detail/{sessionId}" && shows(upload) }
            assertTrue(checklist().albumCreate)
            click("Next")
            waitFor("its share step") { shows(app.getString(R.string.share_your_uploaded_photo)) && !shows(upload) }
            click("Cancel")
            waitFor("the upload step again") { shows(upload) }
            back()
            waitFor("the branding step on home") { controller.currentDestination?.route == "home" && shows("Complete your profile") }
            assertFalse(shows(upload))
            click("Settings")
            waitFor("settings") { controller.currentDestination?.route == "settings" }
            assertFalse(shows("Complete your profile"))
        }
    }

    /**
     * The branding step skipped while the checklist's update is refused (the account deleted
     * meanwhile, as from another device): the step still completes.
     */
    @Test
    fun brandingStepSkippedCompletesWhenItsUpdateFails() {
        val repository = userRepository()
        signUp(repository)
        await { repository.userApi.delete() }
        val helper = AppComponent.provideEventManager(app.generatedComponent() as AppComponent)
        val skipped = await { helper.onCompleteDialogState(DialogStep(ChecklistStep.BRANDING_PROFILE)) }
        assertEquals(DialogStep(ChecklistStep.COMPLETED), skipped)
    }

    /**
     * Opening an album celebrates it (once a day) with confetti over its detail, whose
     * pieces move from frame to frame, tracked as "Konfetti Start".
     */
    @Test
    fun openingAnAlbumCelebrates() {
        signUp()
        await { eventRepository().createEvent("Wedding", "Ana & Ben").first() }
        started {
            waitFor("home") { shows("Wedding · Ana & Ben") }
            // Its frames come as the test's clock moves, so the screen is laid out between them.
            ShadowChoreographer.setPaused(true)
            click("Wedding · Ana & Ben")
            waitFor("the confetti") { confetti().isNotEmpty() }
            val drawn = confetti()
            waitFor("the confetti moving") { confetti().let { it.isNotEmpty() && it.none { piece -> piece in drawn } } }
            waitFor("the celebration tracked") { recordedEvents().any { "Konfetti Start" in it } }
        }
    }

    /**
     * With a paid plan's cloud storage at 97 %, home warns of it; dismissed, the warning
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

    /** With a paid plan's cloud storage used beyond its limit, home shows the storage full. */
    @Test
    fun storageBeyondTheLimitShowsFull() {
        signUp()
        await { eventRepository().createEvent("Wedding", "Ana & Ben").first() }
        Purchases.setActiveEntitlementsForTest("pro_month_49")
        System.setProperty(STORAGE_USED, "${105L shl 30}")
        started {
            waitFor("home with the storage full") { shows("Wedding · Ana & Ben") && shows(app.getString(R.string.your_storage_is_full)) }
        }
    }

    /** The user's onboarding checklist on the server (GET user/checklist). */
    private fun checklist(): OnboardingResponse = await { IUserAPI(ApiClientFactory.createClient()).getUserChecklist() }.data!!.onboarding

    /** Where a frame of the screen draws the confetti's pieces. */
    private fun confetti(): List<Offset> {
        root()
        val view = activity.window.decorView
        view.draw(Canvas(Bitmap.createBitmap(view.width, view.height, Bitmap.Config.ARGB_8888)))
        return drawnPieces
    }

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
