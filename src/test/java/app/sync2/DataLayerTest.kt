package app.sync2

import app.billing.NetworkStatusManager
import app.navigation.AppComponent
import com.torneto.quickfire.MainViewModel
import app.camera.CameraEventController
import app.camera.connect.Flows
import app.event.store.EventEntityStore
import app.event.store.EventPublicStore
import app.event.store.EventSettingStore
import app.navigation.ComponentHolder
import app.repo.BrandingSyncDeleter
import app.repo.EventDatabaseProvider
import app.repo.ImageCleaner
import app.repo.SettingsStore
import androidx.compose.ui.test.ExperimentalTestApi
import androidx.compose.ui.test.junit4.createComposeRule
import androidx.test.core.app.ApplicationProvider
import com.google.firebase.auth.FirebaseAuth
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.revenuecat.purchases.Purchases
import com.torneto.quickfire.BuildConfig
import com.torneto.service.api.IAuthAPI
import com.torneto.service.api.IBrandingAPI
import com.torneto.service.api.IEventAPI
import com.torneto.service.api.IUserAPI
import android.app.Application
import android.graphics.Bitmap
import android.os.Looper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.test.StandardTestDispatcher
import kotlinx.coroutines.withTimeout
import network.ApiClientFactory
import io.github.centrifugal.centrifuge.Client
import io.github.centrifugal.centrifuge.ConnectedEvent
import io.github.centrifugal.centrifuge.EventListener
import io.github.centrifugal.centrifuge.Options
import io.github.centrifugal.centrifuge.PublicationEvent
import io.github.centrifugal.centrifuge.Subscription
import io.github.centrifugal.centrifuge.SubscriptionEventListener
import org.junit.Assert.assertTrue
import org.junit.After
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Rule
import org.robolectric.Shadows.shadowOf
import stubs.server.ApiServer
import java.io.File
import java.net.BindException
import java.net.URI
import java.util.UUID
import java.util.concurrent.CountDownLatch
import java.util.concurrent.LinkedBlockingQueue
import java.util.concurrent.TimeUnit

/**
 * Base of the data-layer tests. The API server's stand-in runs in this process and the app's API
 * client points at it through the setting `quickfire.api.url`, which [BuildConfig] reads once when
 * it loads. Each test starts signed out, with an empty local database, and builds the repositories
 * as AppComponent does.
 */
abstract class DataLayerTest {
    /** Runs what each test leaves on the main looper before the next test starts: see [MainLooperDrain]. */
    @get:Rule(order = Int.MIN_VALUE)
    val mainLooperDrain = MainLooperDrain()

    protected val database = ComponentHolder()

    /**
     * A Compose rule whose composition collects the screen's effects and flows on the test (main)
     * thread, as the app collects them on its main thread: a send from an IO worker (a view model's
     * effect channel, a flow on Dispatchers.IO) only queues the collector. On the rule's default,
     * unconfined dispatcher the worker would resume it in place, and could then recompose and lay
     * out the screen itself, off the main thread (CalledFromWrongThreadException).
     */
    @OptIn(ExperimentalTestApi::class)
    protected fun mainThreadComposeRule() = createComposeRule(StandardTestDispatcher())

    @Before
    fun startSignedOutWithAnEmptyDatabase() {
        FirebaseAuth.getInstance().signOut()
        database.getComponent().writeBlocking { deleteAll() }
    }

    /** A test may make RevenueCat's entitlements active (a paid plan): the next test is unpaid again. */
    @After
    fun unpaid() = Purchases.setActiveEntitlementsForTest()

    /** A small PNG, [width] by [height], in the app's cache, as the phone's gallery or the crop screen leaves one. */
    protected fun png(name: String, width: Int = 32, height: Int = 32): File {
        val file = File(ApplicationProvider.getApplicationContext<Application>().cacheDir, name)
        file.outputStream().use { Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, it) }
        return file
    }

    /** The main view model, as ScreenViewModelProvider builds it (id 25) for MainActivity. */
    protected fun mainViewModel(component: AppComponent) = MainViewModel(
        component.provideUserRepository(),
        component.provideAppRepository(),
        AppComponent.provideMediaRepository(component),
        component.provideEventRepository(),
        component.networkStatusProvider.get() as NetworkStatusManager,
        AppComponent.provideMembershipRepository(component),
        AppComponent.provideEventManager(component),
    )

    protected fun userRepository() = UserRepositoryImpl(
        EventDatabaseProvider(database, 1), EventPublicStore(database), EventEntityStore(database),
        EventSettingStore(database), app.gallery2.GalleryRepository(database), ImageCleaner(database),
        SettingsStore(database), BrandingSyncDeleter(database), EventDatabaseProvider(database, 0),
        IUserAPI(ApiClientFactory.createClient()), IAuthAPI(ApiClientFactory.createClient()),
    )

    protected fun eventRepository() = CameraEventController(
        EventDatabaseProvider(database, 1), EventEntityStore(database), EventSettingStore(database),
        EventPublicStore(database), IEventAPI(ApiClientFactory.createClient()),
    )

    protected fun brandingRepository() = AppRepository(
        EventDatabaseProvider(database, 1), BrandingSyncDeleter(database),
        IBrandingAPI(ApiClientFactory.createClient()), IEventAPI(ApiClientFactory.createClient()),
    )

    /** The Mixpanel client, as AppComponent.provideMixpanel makes it for the view models. */
    protected fun mixpanel(): MixpanelAPI =
        MixpanelAPI.getInstance(ApplicationProvider.getApplicationContext(), BuildConfig.MIXPANEL_TOKEN, false)

    /**
     * Runs [block] off the main thread and waits for it, running the main looper meanwhile: the
     * Firebase tasks report to their listeners on the main thread.
     */
    protected fun <T> await(block: suspend () -> T): T {
        val result = CoroutineScope(Dispatchers.IO).async { withTimeout(TIMEOUT) { block() } }
        while (!result.isCompleted) {
            shadowOf(Looper.getMainLooper()).idle()
            Thread.sleep(10)
        }
        return runBlocking { result.await() }
    }

    /**
     * Signs up a new email account through the app's sign-up steps: Firebase creates it, the API
     * registers it, and the user is synced into the local database. Returns the email.
     */
    protected fun signUp(repository: UserRepositoryImpl = userRepository()): String {
        val email = "photographer-${UUID.randomUUID()}@example.com"
        val created = d9.q_2.g(RegisterUserEmitter(email, PASSWORD))
        val registered = Flows.chain(RegisterFlowFirstStep(repository, null), created)
        val synced = Flows.chain(RegisterFlowSecondStep(repository, null), registered)
        await { synced.first() }
        return email
    }

    /** Signs up and creates a session on the server, synced into [sessions]; returns its id. */
    protected fun signUpWithASession(
        repository: UserRepositoryImpl = userRepository(),
        sessions: CameraEventController = eventRepository(),
    ): String {
        signUp(repository)
        await {
            sessions.createEvent("Portraits", "Studio North").first()
            sessions.refreshEvents().first()
        }
        return await { sessions.observeAvailableEvents().first() }.single().event.id
    }

    /** A desktop print client: a role=printer connection announcing its printer JSON; returns once connected. */
    protected fun desktopPrintClient(uid: String, printerJson: String): Client {
        val connected = CountDownLatch(1)
        val options = Options().apply { data = printerJson.toByteArray() }
        val url = "${BuildConfig.CENTRIFUGO_URL}connection/websocket?role=printer&firebase_uid=$uid"
        val printer = Client(url, options, object : EventListener() {
            override fun onConnected(client: Client, event: ConnectedEvent) = connected.countDown()
        })
        printer.connect()
        assertTrue("print client connected", connected.await(TIMEOUT, TimeUnit.MILLISECONDS))
        return printer
    }

    /** The print requests that the print client [printer] receives on its printer's [channel], in order. */
    protected fun printRequests(printer: Client, channel: String): LinkedBlockingQueue<String> {
        val requests = LinkedBlockingQueue<String>()
        printer.newSubscription(channel, object : SubscriptionEventListener() {
            override fun onPublication(sub: Subscription, event: PublicationEvent) {
                requests.add(String(event.data))
            }
        }).subscribe()
        return requests
    }

    companion object {
        const val PASSWORD = "secret-password"
        const val TIMEOUT = 30_000L
        const val OFFICE_PRINTER = """{"name":"Office","printer_name":"Canon SELPHY","paper_name":"4x6","os":"windows"}"""
        private const val API_URL = "quickfire.api.url"

        /**
         * Starts the API server's stand-in on the port of the app's API address. The setting is
         * chosen here (the ports the server takes free as it starts, the websocket's on its own:
         * the port after a free one may be another process's) unless BuildConfig has already read
         * it, in which case the server takes the port BuildConfig holds; a server started for an
         * earlier test class keeps serving it.
         */
        @JvmStatic
        @BeforeClass
        fun startApiServer() {
            if (System.getProperty(API_URL) == null) {
                val server = ApiServer.start(0)
                System.setProperty(API_URL, "http://localhost:${server.port()}/")
                System.setProperty("quickfire.centrifugo.url", "ws://localhost:${server.wsPort()}/")
            }
            try {
                ApiServer.start(URI(BuildConfig.API_BASE_URL).port)
            } catch (e: BindException) {
                // Already serving in this process.
            }
        }
    }
}
