/*
 * Turns each publication event into the client's printer list. The payload bytes are decoded as
 * UTF-8 JSON, and each array element is mapped to a Printer. The result replaces the value of the
 * client's printer state flow. A null payload returns without touching the list, and parse
 * failures are logged, not thrown.
 */
package com.torneto.service.centrifuge

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.torneto.service.centrifuge.PrinterClient.Printer
import io.github.centrifugal.centrifuge.PublicationEvent
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

private const val TAG = "PrinterClient"

class PublicationSubscriber(val scope: CoroutineScope, private val client: PrinterClient) : suspend (PublicationEvent) -> Unit {
    /** The call shape of the Java socket jobs, which pass a suspend lambda's continuation (unused). */
    constructor(scope: CoroutineScope, client: PrinterClient, continuation: Continuation<*>?) : this(scope, client)

    override suspend fun invoke(message: PublicationEvent) {
        Log.d(TAG, "connectPublication occured " + message.a)
        val responseString = message.a ?: return
        Log.d(TAG, "event data $responseString")
        val gson = Gson()

        // Printers parsed before a failure are still published
        val printers = ArrayList<Printer>()
        kotlin.runCatching {
            Log.d(TAG, "startSubscribe publication: Parsing responseString into JsonArray")
            // A payload that is not a JSON array throws here and skips every element.
            val jsonArray = gson.fromJson(String(responseString, Charsets.UTF_8), JsonArray::class.java)
            for (jsonElement in jsonArray) {
                Log.d(TAG, "startSubscribe publication: Parsing printer JSON = $jsonElement")
                // Fields map by the Printer's serialized names, such as firebase_id.
                val printerData = gson.fromJson(jsonElement, Printer::class.java)
                Log.d(TAG, "startSubscribe publication: Parsed Printer = $printerData")
                printers.add(printerData)
            }

            Log.d(TAG, "startSubscribe publication: printerList populated successfully with ${printers.size} printers")
        }.onFailure { exception ->
            Log.e(TAG, "startSubscribe publication: Error parsing printer data", exception)
        }
        // This is set outside runCatching, so a failure on the first element still replaces the
        // list with an empty one.
        client._printerList.value = printers
    }
}
