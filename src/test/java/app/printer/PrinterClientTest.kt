package app.printer

import app.sync2.DataLayerTest
import com.google.firebase.auth.FirebaseAuth
import kotlinx.coroutines.flow.first
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PrinterClientTest : DataLayerTest() {

    /**
     * With a desktop print client of the signed-in user connected to the real-time server,
     * the app's printer client (listenPrinter: connect with role=clients, subscribe to the user's
     * channel, rpc getPrinter) lists that printer.
     */
    @Test
    fun printerPresentOnTheServerIsListed() {
        signUp()
        val uid = FirebaseAuth.getInstance().currentUser!!.uid
        val printer = desktopPrintClient(uid, OFFICE_PRINTER)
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
}
