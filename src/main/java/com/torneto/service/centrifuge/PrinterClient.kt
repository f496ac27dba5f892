package com.torneto.service.centrifuge

import android.util.Log
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import helpers.currentUserFlow
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.launch
import app.printer.ChannelSubscribeJob
import app.printer.ConnectClientJob
import app.printer.PublicationSubscribeJob
import java.util.concurrent.CancellationException
import java.util.concurrent.atomic.AtomicBoolean
import kotlin.coroutines.CoroutineContext

class PrinterClient internal constructor(
    @JvmField val host: String,
) : CoroutineScope {

    // region Data Classes
    data class RequestPrinting(
        val id: String,
        val link: String,
        val thumbnail: String,
        val filename: String,
        val qty: Int,
        val status: String = "Pending",
        val isPortrait: Boolean,
    ) {
        /**
         * For the Java print steps, which pass the arguments of the default-argument call: bit 32
         * of [defaults] leaves [status] at its default ("Pending").
         */
        constructor(
            id: String, link: String, thumbnail: String, filename: String, qty: Int, status: String?,
            isPortrait: Boolean, defaults: Int, @Suppress("UNUSED_PARAMETER") marker: Any?,
        ) : this(id, link, thumbnail, filename, qty, if (defaults and 32 != 0) "Pending" else status!!, isPortrait)
    }

    data class Printer(
        @SerializedName("firebase_id") val firebaseID: String,
        @SerializedName("client_id") val clientID: String,
        @SerializedName("name") val name: String,
        @SerializedName("printer_name") val printerName: String,
        @SerializedName("paper_name") val paperName: String,
        @SerializedName("os") val os: String,
    )
    // endregion

    // region Companion Object
    companion object {
        private const val TAG = "PrinterClient"

        @JvmField
        var instance: PrinterClient? = null

        /**
         * Host is used only on first creation; later calls return the existing instance whatever
         * host is passed.
         */
        fun getInstance(host: String): PrinterClient =
            instance ?: PrinterClient(host).also { instance = it }

        /** The app's one client, on the real-time server of the build's settings (MainViewModel holds it). */
        fun getInstance(): PrinterClient = app.printer.PrinterClientProvider().getClient()
    }
    // endregion

    // region Properties
    @JvmField val role = "clients"
    private val job = SupervisorJob()
    /**
     * SupervisorJob keeps one failing listener from cancelling the others.
     */
    override val coroutineContext: CoroutineContext
        get() = job + Dispatchers.IO

    private val currentUser = currentUserFlow()

    /**
     * Internal so PublicationSubscriber can replace the list.
     */
    internal val _printerList = MutableStateFlow(emptyList<Printer>())
    val printerList = _printerList.asStateFlow()

    @JvmField var client: websocket.WebSocketClient? = null
    private var isAlreadyCallConnect = AtomicBoolean(false)
    lateinit var firebaseUID: String

    var isConnecting = AtomicBoolean(false)
    private var listenPrinterJob: Job? = null
    private var listenPublicationJob: Job? = null
    // endregion
    // region Connection Management

    private fun connect(onError: (() -> Unit)? = null, onSuccess: (() -> Unit)? = null) {
        Log.d(TAG, "Request connecting")
        // While isConnecting is true, later calls return without running their callbacks;
        // stopListenPrinter clears it.
        if (isConnecting.get()) {
            Log.d(TAG, "isConnecting running")
            return
        }
        isConnecting.set(true)
        Log.d(TAG, "State isConnecting done")
        launch(Dispatchers.IO) {
            ConnectClientJob(this@PrinterClient, onSuccess, onError).invoke(this)
        }
    }

    internal suspend fun connectPublication() {
        // Launched in the printer listener that calls it (fetchPrinters, on its channel's
        // subscribe): stopListenPrinter cancels that listener before it closes the client, so a
        // publication listener started as the stop runs is cancelled with it, not left to find
        // no client.
        listenPublicationJob = CoroutineScope(currentCoroutineContext()).launch(Dispatchers.IO) {
            PublicationSubscribeJob(this@PrinterClient).invoke(this)
        }
    }
    // endregion

    // region Subscription Management
    fun startSubscribe(firebaseID: String) {
        Log.d(TAG, "startSubscribe: called with firebaseID = $firebaseID")

        // Both earlier listeners are cancelled so only one channel subscription runs; the
        // publication listener stays null until connectPublication runs again.
        listenPrinterJob?.cancel(CancellationException("force stop by user"))
        listenPublicationJob?.cancel(CancellationException("force stop by user"))

        listenPrinterJob = null
        listenPublicationJob = null

        listenPrinterJob = launch(Dispatchers.IO) {
            ChannelSubscribeJob(this@PrinterClient, firebaseID).invoke(this)
        }
    }
    // endregion

    fun close() {
        // Does nothing without a client; clearing the reference makes printing skip publishing.
        val client = client ?: return
        // Queue a task on the client's executor before dropping the reference
        client.l.submit(xm.a(client, 1))
        this.client = null
    }
    // region Public API
    fun listenPrinter(firebaseID: String) {
        // Overwritten even when connect drops the call, so a pending onSuccess subscribes with the
        // latest id.
        firebaseUID = firebaseID
        connect(onSuccess = {
            startSubscribe(firebaseUID)
        })
    }

    fun printing(ids: List<RequestPrinting>, printer: Printer) {
        Log.d(TAG, "printing: called with ids = ${ids.map { it.id }} and printer = ${printer.name}")

        launch(Dispatchers.IO) {
            // Without a signed-in user nothing is published.
            val firebaseUser = currentUser.first() as li.e_2? ?: return@launch
            Log.d(TAG, "printing: firebaseUser obtained with UID = ${firebaseUser.b.a}")

            // Local copy so a concurrent close cannot null the client between the check and the
            // submit.
            val client = client
            if (client != null) {
                // For example, UID "u1" and printer name "Office" give topic "u1:Office".
                val topic = "${firebaseUser.b.a}:${printer.name}"
                Log.d(TAG, "printing: Publishing to topic $topic")

                val json = Gson().toJson(ids).toByteArray()

                // Queue the publish of the JSON payload on the client's executor
                client.l.submit(xm.b_2(client, topic, json, null, 0))
                Log.d(TAG, "printing: Publish successful")
            } else {
                Log.w(TAG, "printing: Client is null, cannot publish")
            }
        }
    }

    fun stopListenPrinter() {
        Log.d(TAG, "stopListenPrinter: Cancelling listenPrinterJob")

        listenPrinterJob?.cancel(CancellationException("force stop by user"))
        listenPublicationJob?.cancel(CancellationException("force stop by user"))
        // Resetting the flag lets a later listenPrinter connect again.
        isConnecting.set(false)
        close()
    }
    // endregion
}
