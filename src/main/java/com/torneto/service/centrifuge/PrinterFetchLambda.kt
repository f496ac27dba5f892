/*
 * Fetches the printer list over the socket RPC and publishes it. fetchPrinters sends "getPrinter"
 * with an empty payload and takes the first reply. It decodes the reply bytes as a UTF-8 JSON
 * array, parses each element into a Printer and emits the list to _printerList. PrinterFetchLambda
 * wraps this as a suspend function value, so each channel value runs fetchPrinters with the stored
 * client and socket client.
 */
package com.torneto.service.centrifuge

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.firstOrNull
import kotlin.coroutines.Continuation
import rpc.rpcFlow
import xm.SocketMessage
import xm.SocketReply
import xm.WebSocketClient

suspend fun PrinterClient.fetchPrinters(response: SocketMessage?, websocketClient: WebSocketClient) {
    Log.d("PrinterClient", "getPrinter occured ${response?.data}")
    // A null message makes connectPublication run before the RPC is sent.
    if (response == null) connectPublication()

    val resPrinter: SocketReply? =
        websocketClient.rpcFlow("getPrinter", ByteArray(0)).firstOrNull()
    val dataPrinter: ByteArray? =
            resPrinter?.data
    val printerList = mutableListOf<PrinterClient.Printer>()

    if (dataPrinter != null) {
        Log.d("PrinterClient", "startSubscribe getPrinter: dataPrinter received")
        val json = String(dataPrinter, Charsets.UTF_8)
        val _gson = Gson()
        // A failure on any element stops the loop but keeps the printers already added; if the
        // third element fails, two printers are still emitted.
        runCatching {
            // Responses here are arrays of printer JSON objects
            Log.d("PrinterClient", "startSubscribe getPrinter: Parsing responseString into JsonArray")
            val printerArray: JsonArray = _gson.fromJson(json, JsonArray::class.java)
            for (element in printerArray) {
                Log.d("PrinterClient", "startSubscribe getPrinter: Parsing printer JSON = $element")
                val parsedPrinter: PrinterClient.Printer =
                    _gson.fromJson(element, PrinterClient.Printer::class.java)
                Log.d("PrinterClient", "startSubscribe getPrinter: Parsed Printer = $parsedPrinter")
                printerList.add(parsedPrinter)
            }
            Log.d("PrinterClient", "startSubscribe getPrinter: printerList populated successfully with ${printerList.size} printers")

        }.onFailure {
            Log.e("PrinterClient", "startSubscribe getPrinter: Error parsing printer data", it)
        }
        // The list is emitted after a parse failure too, so a malformed reply publishes an empty
        // or partial list.
        _printerList.emit(printerList)
    } else {
        Log.w("PrinterClient", "startSubscribe getPrinter: resPrinter is null")
    }
}

/**
 * The handler of the printer channel's values as ChannelSubscribeJob builds it: [fetchPrinters]
 * for each value, with the socket client it subscribed on.
 */
class PrinterFetchLambda(
    private val client: PrinterClient,
    private val websocketClient: WebSocketClient,
    private val scope: CoroutineScope,
    @Suppress("UNUSED_PARAMETER") continuation: Continuation<*>?,
) : suspend (SocketMessage?) -> Unit {
    override suspend fun invoke(response: SocketMessage?) = client.fetchPrinters(response, websocketClient)
}
