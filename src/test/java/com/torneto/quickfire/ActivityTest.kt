package com.torneto.quickfire

import android.app.Activity
import android.content.ClipData
import android.content.Intent
import android.database.sqlite.SQLiteDatabase
import android.net.Uri
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import androidx.activity.compose.setContent
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import androidx.compose.ui.text.AnnotatedString
import androidx.core.view.children
import androidx.navigation.NavHostController
import androidx.navigation.compose.rememberNavController
import androidx.test.core.app.ActivityScenario
import androidx.test.core.app.ApplicationProvider
import androidx.work.WorkManager
import app.navigation.KonfettiHelper
import app.printer.CentrifugeManager
import app.sync2.DataLayerTest
import com.torneto.service.centrifuge.PrinterClient
import org.junit.After
import org.junit.Assert.assertTrue
import org.robolectric.Shadows.shadowOf
import java.time.Duration
import java.util.UUID

/**
 * Base of the tests that run a job from MainActivity as a user would: start it, tap and type on
 * what its screens show, and read what they show.
 */
abstract class ActivityTest : DataLayerTest() {
    protected val app: App = ApplicationProvider.getApplicationContext()
    protected lateinit var activity: MainActivity

    /**
     * The auth gate listened for the signed-in user's printers, and the session detail route
     * celebrated today's session: the next test's user listens anew and may be celebrated.
     */
    @After
    fun stopListeningForPrintersAndForgetTheCelebration() {
        PrinterClient.instance?.stopListenPrinter()
        KonfettiHelper::class.java.getDeclaredField("lastShownDay").apply { isAccessible = true }.setLong(null, -1L)
    }

    /** Starts MainActivity and runs [block] while it runs. */
    protected fun <T> started(intent: Intent? = null, block: () -> T): T {
        val scenario = if (intent == null) ActivityScenario.launch(MainActivity::class.java) else ActivityScenario.launch<MainActivity>(intent)
        return scenario.use {
            it.onActivity { started -> activity = started }
            block()
        }
    }

    /** Runs the main looper (the screens, their effects) and real time until [done] holds. */
    protected fun waitFor(what: String, done: () -> Boolean) {
        val end = System.currentTimeMillis() + TIMEOUT
        while (!done() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100))
            Thread.sleep(10)
        }
        assertTrue("$what in time; the screen shows:\n${screen()}", done())
    }

    /** Lets the screen run for a second: after a step that should change nothing, or one whose pages still move. */
    protected fun settle() {
        val end = System.currentTimeMillis() + 1000
        waitFor("a second") { System.currentTimeMillis() > end }
    }


    protected fun composeRoot(view: View): ViewRootForTest? =
        view as? ViewRootForTest ?: (view as? ViewGroup)?.children?.firstNotNullOfOrNull { composeRoot(it) }

    /** The root of the semantics tree of the topmost window (the activity's, or a dialog over it), once laid out. */
    @OptIn(ExperimentalComposeUiApi::class)
    protected fun root(): SemanticsNode? = composeRoot(windows().lastOrNull { composeRoot(it) != null } ?: activity.window.decorView)?.run {
        measureAndLayoutForTest()
        semanticsOwner.rootSemanticsNode
    }

    protected fun textOf(node: SemanticsNode) = node.config.getOrNull(SemanticsProperties.Text)?.joinToString(" ") { it.text }

    protected fun find(text: String): SemanticsNode? = findAll(text).firstOrNull()

    protected fun shows(text: String) = find(text) != null

    protected fun click(text: String) = click(find(text) ?: throw AssertionError("no \"$text\" to tap; the screen shows:\n${screen()}"))

    /**
     * Types [value] into the field labelled [label] (a label the screen may also show beside a
     * switch), or else into the first field shown after the text [label] (a field without a label).
     */
    protected fun type(label: String, value: String) {
        val fieldsAndLabels = findAll { textOf(it) == label || it.config.contains(SemanticsActions.SetText) }
        val field = fieldsAndLabels.firstOrNull { textOf(it) == label && it.config.contains(SemanticsActions.SetText) }
            ?: fieldsAndLabels.dropWhile { textOf(it) != label }.drop(1).first { it.config.contains(SemanticsActions.SetText) }
        field.config[SemanticsActions.SetText].action!!.invoke(AnnotatedString(value))
    }

    /** What the screen shows, one element a line: texts, [field label: value] and [button label]. */
    protected fun screen(): String {
        // A test that runs the camera worker without MainActivity waits with no screen to show.
        if (!::activity.isInitialized) return ""
        val lines = mutableListOf<String>()
        fun walk(node: SemanticsNode) {
            val text = textOf(node)
            val edit = node.config.getOrNull(SemanticsProperties.EditableText)?.text
            when {
                edit != null -> lines += "[field ${text.orEmpty()}: $edit]"
                node.config.contains(SemanticsActions.OnClick) -> return run { lines += "[button ${text.orEmpty()}]" }
                text != null -> lines += text
            }
            node.children.forEach { walk(it) }
        }
        root()?.let { walk(it) }
        return lines.joinToString("\n")
    }

    protected fun printScreen(name: String) = println("== $name ==\n${screen()}\n")

    /** The Mixpanel events recorded so far (each event's JSON), from the client's own store. */
    protected fun recordedEvents(): List<String> {
        val file = app.getDatabasePath("mixpanel")
        if (!file.exists()) return emptyList()
        return SQLiteDatabase.openDatabase(file.path, null, SQLiteDatabase.OPEN_READONLY).use { db ->
            db.rawQuery("SELECT data FROM events", null).use { rows -> List(rows.count) { rows.moveToNext(); rows.getString(0) } }
        }
    }

    /** Sets MainActivity's content as it sets it, and returns its route controller once composed. */
    protected fun routeController(): NavHostController {
        var controller: NavHostController? = null
        activity.setContent { MainScreen(activity, rememberNavController().also { controller = it }) }
        waitFor("the route graph") { controller != null }
        return controller!!
    }

    /** The system back, as the back button or gesture gives it. */
    protected fun back() = activity.onBackPressedDispatcher.onBackPressed()

    /** The first node that shows [text] and can be tapped: a button, where the same text also shows as a title. */
    protected fun button(text: String): SemanticsNode? =
        findAll { textOf(it) == text && it.config.contains(SemanticsActions.OnClick) }.firstOrNull()

    /** Taps the button that shows [text], where the same text also shows as a title. */
    protected fun clickButton(text: String) = click(button(text)!!)

    /** The views of the windows shown (the activity's, then the dialogs over it), the topmost last. */
    @Suppress("UNCHECKED_CAST")
    protected fun windows(): List<View> = Class.forName("android.view.WindowManagerGlobal").let { global ->
        val views = global.getDeclaredField("mViews").apply { isAccessible = true }.get(global.getMethod("getInstance").invoke(null))
        (views as List<View>).filter { it.isAttachedToWindow }
    }

    /** Whether the screen shows an image (an Image node) described as [description]. */
    protected fun showsImage(description: String) =
        findAll { it.config.getOrNull(SemanticsProperties.Role) == Role.Image && describes(it, description) }.isNotEmpty()

    /**
     * Answers the phone's gallery (GET_CONTENT, images; or the documents picker, OPEN_DOCUMENT),
     * which the screen started for a result, with [picked]: one photo, or several for a picker of
     * several. What the activity started before it (its own permission requests) goes unanswered.
     */
    protected fun answerGallery(vararg picked: Uri) {
        var gallery: Intent? = null
        waitFor("the gallery") {
            gallery != null ||
                shadowOf(activity).nextStartedActivityForResult?.intent
                    ?.takeIf { it.action == Intent.ACTION_GET_CONTENT && it.type == "image/*" || it.action == Intent.ACTION_OPEN_DOCUMENT }?.also { gallery = it } != null
        }
        val answer = Intent().setData(picked.first())
        if (picked.size > 1) answer.clipData = ClipData.newRawUri(null, picked.first()).apply { picked.drop(1).forEach { addItem(ClipData.Item(it)) } }
        shadowOf(activity).receiveResult(gallery, Activity.RESULT_OK, answer)
    }

    /**
     * Home connected the real-time (Centrifugo) manager, a process-wide singleton, for this test's
     * user, and may have started the camera worker (on WorkManager's process-wide instance): the
     * worker stops, and the next test's user connects anew.
     */
    @After
    fun stopTheCameraWorkerAndTheRealTimeConnection() {
        WorkManager.getInstance(app).cancelUniqueWork("camera_worker_manager")
        CentrifugeManager.instance?.centrifuge?.disconnect()
        CentrifugeManager.instance = null
    }

    /** Every node on the screen that passes [check], in screen order. */
    protected fun findAll(check: (SemanticsNode) -> Boolean): List<SemanticsNode> {
        val found = mutableListOf<SemanticsNode>()
        fun walk(node: SemanticsNode) {
            if (check(node)) found += node
            node.children.forEach { walk(it) }
        }
        root()?.let { walk(it) }
        return found
    }

    /** Every node that shows [text], in screen order (a label the screen shows twice). */
    protected fun findAll(text: String) = findAll { textOf(it) == text }

    protected fun click(node: SemanticsNode) = node.config[SemanticsActions.OnClick].action!!.invoke()

    /** The node the screen describes as [description] (an image's or an icon button's content description). */
    protected fun described(description: String): SemanticsNode? = findAll { describes(it, description) }.firstOrNull()

    private fun describes(node: SemanticsNode, description: String) =
        node.config.getOrNull(SemanticsProperties.ContentDescription)?.contains(description) == true

    protected fun clickDescribed(description: String) = click(described(description)!!)

    /** Holds (long-presses) what shows [text]. */
    protected fun hold(text: String) = find(text)!!.config[SemanticsActions.OnLongClick].action!!.invoke()

    /** Taps the control that follows the label [text] on the screen (a switch beside its label). */
    protected fun toggle(text: String) {
        val label = find(text)!!
        val siblings = label.parent!!.children
        click(siblings.drop(siblings.indexOfFirst { it.id == label.id } + 1).first { it.config.contains(SemanticsActions.OnClick) })
    }

    /** Swipes the screen's pager to its next page, or with [forward] false to its previous one. */
    protected fun swipePage(forward: Boolean = true) {
        val action = if (forward) SemanticsActions.PageRight else SemanticsActions.PageLeft
        findAll { it.config.contains(action) }.first().config[action].action!!.invoke()
    }

    /** Signs up a new email account on the screens, from login to the profile set-up; returns the email. */
    protected fun signUpOnScreens(routes: NavHostController): String {
        val email = "photographer-${UUID.randomUUID()}@example.com"
        waitFor("the login screen") { shows("Create account") }
        click("Create account")
        waitFor("the sign-up screen") { routes.currentDestination?.route == "register" }
        type("Email", email)
        type("Password", PASSWORD)
        clickButton("Create account")
        waitFor("the profile set-up") { routes.currentDestination?.route == "setup_profile" }
        return email
    }

    /** Opens the profile screen from home, through Settings (where a user without a name shows as Profile). */
    protected fun openProfile() {
        waitFor("home") { shows("Settings") }
        click("Settings")
        waitFor("the settings screen") { shows("Profile") }
        click("Profile")
    }
}
