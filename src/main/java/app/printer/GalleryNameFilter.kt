/*
 * Parses each socket message body as JSON. When its "name" field equals "gallery", it emits the
 * topic given at construction into the manager's outgoing flow.
 */
package app.printer

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import app.socket.SocketMessage
import kotlin.coroutines.Continuation

class GalleryNameFilter (private val gson : Gson,private val client : CentrifugeManager,private val topic : String) : suspend (SocketMessage) -> Unit {
    /** The call shape of the Java socket jobs, which pass a suspend lambda's continuation (unused). */
    constructor(gson: Gson, client: CentrifugeManager, topic: String, continuation: Continuation<*>?) : this(gson, client, topic)

     override suspend fun invoke(event : SocketMessage){
        val data = event.data
        val string = data.decodeToString()
        Log.d("SyncClient","startSubscribe: data string $string")
        val json : JsonObject = gson.fromJson(string,JsonObject::class.java)
        // Messages with no "name" field, or any other name, are dropped with no effect.
        if(json.has("name")){
            if(json.get("name").asString == "gallery"){
                client.outgoing.emit(topic)
            }
        }
    }
}
