package com.torneto.quickfire

import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Looper
import androidx.hilt.work.HiltWorkerFactory
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.work.WorkManager
import app.analytics.EventDeviceInfo
import app.analytics.EventObjectInfo
import app.constants.User
import app.navigation.AppComponent
import app.navigation.DeviceInfoFound
import app.navigation.DeviceInfoUnknown
import app.navigation.ViewModelComponent
import app.navigation.ViewModelRegistry
import com.datadog.android.Datadog
import com.google.firebase.auth.FirebaseAuth
import device.DeviceInfo
import kotlinx.coroutines.flow.first
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.time.Duration

/**
 * The application and MainActivity as the manifest starts them, against the API server's stand-in:
 * `mvn -B test -Dtest=AppStartTest` prints what each screen shows (its texts, fields and buttons).
 */
@RunWith(RobolectricTestRunner::class)
class AppStartTest : ActivityTest() {
    /**
     * The application starts with the Datadog logs and WorkManager on App's configuration
     * (the Hilt worker factory that BaseApplication built from the component), and MainActivity
     * comes up on it.
     */
    @Test
    fun startSetsUpLogsAndWorkManager() = started {
        assertTrue(Datadog.isInitialized())
        WorkManager.getInstance(app)
        assertTrue(app.workManagerConfiguration.workerFactory is HiltWorkerFactory)
        waitFor("the first screen") { root() != null }
    }

    /**
     * The component App holds builds the repositories: its user repository signs a new
     * account up against the API and stores the user in App's own database, where a second
     * repository from the component reads it back.
     */
    @Test
    fun componentRepositoriesShareTheAppDatabase() {
        val component = app.generatedComponent() as AppComponent
        val email = signUp(component.provideUserRepository())

        val user = await { component.provideUserRepository().mapFlow().first() } as User
        assertEquals(email to FirebaseAuth.getInstance().currentUser!!.uid, user.email to user.firebaseUID)
    }

    /**
     * The start: signed out, MainActivity shows the login screen (the auth gate opens
     * it); after a sign-in through that screen it shows home with the user's sessions from the
     * server.
     */
    @Test
    fun signedOutStartShowsLoginThenHomeAfterSignIn() {
        val email = signUp()
        await { eventRepository().createEvent("Wedding", "Ana & Ben").first() }
        startSignedOutWithAnEmptyDatabase()
        started {
            waitFor("the login screen") { shows("Log in") }
            printScreen("login (signed out)")
            type("Email", email)
            type("Password", PASSWORD)
            click("Log in")
            waitFor("home with the user's session") { shows("Wedding · Ana & Ben") }
            printScreen("home (signed in as $email)")
        }
    }

    /**
     * MainActivity hands the camera worker's EventBus events to its main view model: a
     * device makes the camera state connected, no device disconnected, and the listed objects
     * reach the view model's list.
     */
    @Test
    fun cameraEventsReachTheMainViewModel() = started {
        val camera = DeviceInfo(100, 11, 100, "", 0, emptyList(), emptyList(), emptyList(), emptyList(), emptyList(), "Canon Inc.", "Canon EOS R6", "3-1.5.0", "1")
        EventBus.getDefault().post(EventDeviceInfo(camera))
        waitFor("the connected camera") { (activity.viewModel.deviceState.value as? DeviceInfoFound)?.deviceInfo == camera }
        EventBus.getDefault().post(EventObjectInfo(listOf("IMG_0001.JPG")))
        waitFor("the camera's objects") { activity.viewModel.objectList.value == listOf("IMG_0001.JPG") }
        EventBus.getDefault().post(EventDeviceInfo(null))
        waitFor("the disconnected camera") { activity.viewModel.deviceState.value === DeviceInfoUnknown.INSTANCE }
    }

    /**
     * MainActivity's view-model factory (the activity component, ViewModelRegistry) builds
     * every view model it names through the view-model component (PageRegistry and its
     * ScreenViewModelProvider slots), with the app component's repositories.
     */
    @Test
    fun activityBuildsEveryRegisteredViewModel() = started {
        val component = app.generatedComponent() as AppComponent
        val names = ViewModelRegistry(component, ViewModelComponent(component)).viewModelClassNames()
        for (name in names) {
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(name) as Class<ViewModel>
            assertTrue(name, type.isInstance(ViewModelProvider(activity)[type]))
        }
        assertEquals(43, names.size)
    }

    /**
     * The camera worker's notification (its view intent, example://service) resolves to
     * MainActivity, whose route graph opens the camera service page from it.
     */
    @Test
    fun workerNotificationOpensTheCameraServicePage() {
        signUp()
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse("example://service"))
        val resolved = app.packageManager.resolveActivity(intent, 0)!!.activityInfo
        started(intent.setClassName(resolved.packageName, resolved.name)) {
            val controller = routeController()
            waitFor("the camera service page") { controller.currentDestination?.route == "camera_connection" }
            printScreen("camera_connection (from the worker's notification)")
            controller.navigate("home") { popUpTo(controller.graph.id) { inclusive = true } }
            waitFor("home again") { controller.currentDestination?.route == "home" }
        }
    }

    /** The session's preset watermark route declares the session id its path carries. */
    @Test
    fun presetWatermarkRouteDeclaresItsSession() = started {
        val graph = routeController().graph
        assertTrue("sessionId" in graph.findNode("session_detail/{sessionId}/session_setting/preset_watermark")!!.arguments)
    }

    /**
     * Every route the route graph (h2.g2_2) registers opens from the running
     * MainActivity, under the root screen with the activity's view models, and each route's body
     * records its page view ("Page View", with the page's name) with Mixpanel.
     */
    @Test
    fun everyRegisteredRouteOpens() {
        signUp()
        val session = await { eventRepository().createEvent("Wedding", "Ana & Ben").first() } as String
        val photo = File(app.cacheDir, "photo.png").apply {
            outputStream().use { Bitmap.createBitmap(4, 4, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        }
        val values = mapOf(
            "sessionId" to session, "albumId" to session, "galleryId" to "g1", "filter" to "0", "id" to "p1",
            "imageId" to "img1", "link" to Uri.encode("https://example.com"), "uri" to Uri.encode(Uri.fromFile(photo).toString()),
        )
        started {
            val navController = routeController()
            waitFor("home") { shows("Albums") }
            val routes = navController.graph.mapNotNull { it.route }.distinct()
            assertEquals(52, routes.size)
            for (route in routes) {
                val target = values.entries.fold(route) { path, (name, value) -> path.replace("{$name}", value) }
                navController.navigate(target) { popUpTo("home") }
                waitFor("route $route") { navController.currentDestination?.route == route && root() != null }
                shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(500))
                printScreen(target)
            }
            navController.popBackStack("home", false)
            waitFor("home again") { navController.currentDestination?.route == "home" }
            val pages = { recordedEvents().filter { "Page View" in it }.mapNotNull { Regex("\"Page\":\"([^\"]+)\"").find(it)?.groupValues?.get(1) }.toSet() }
            waitFor("the page views of the routes' pages") { pages().size >= 49 }
        }
    }
}
