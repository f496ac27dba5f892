package app.printer

import app.sync2.DataLayerTest
import com.google.firebase.auth.FirebaseAuth
import com.torneto.quickfire.BuildConfig
import io.github.centrifugal.centrifuge.Client
import io.github.centrifugal.centrifuge.ConnectedEvent
import io.github.centrifugal.centrifuge.EventListener
import io.github.centrifugal.centrifuge.Options
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import java.util.concurrent.CountDownLatch
import java.util.concurrent.TimeUnit

@RunWith(RobolectricTestRunner::class)
class PrinterClientTest : DataLayerTest() {

    /**
     * Job 83: with a desktop print client of the signed-in user connected to the real-time server,
     * the app's printer client (listenPrinter: connect with role=clients, subscribe to the user's
     * channel, rpc getPrinter) lists that printer.
     */
    @Test
    fun printerPresentOnTheServerIsListed() {
        signUp()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val printer = desktopPrintClient(uid, """{"name":"Office","printer_name":"Canon SELPHY","paper_name":"4x6","os":"windows"}""")
        val client = PrinterClientProvider().getClient()
        try {
            client.listenPrinter(uid)

            val printers = await { client.printerList.first { it.isNotEmpty() } }

            assertEquals(listOf("Office"), printers.map { it.name })
            assertEquals(listOf(uid), printers.map { it.firebaseID })
        } finally {
            client.stopListenPrinter()
            printer.disconnect()
        }
    }

    /** A desktop print client: a role=printer connection announcing its printer JSON; returns once connected. */
    private fun desktopPrintClient(uid: String, printerJson: String): Client {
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
}
