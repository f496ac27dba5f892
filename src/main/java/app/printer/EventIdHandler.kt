package app.printer

import android.util.Log
import com.google.gson.Gson
import com.google.gson.JsonObject
import kotlinx.coroutines.CoroutineScope
import app.socket.SocketMessage
import kotlin.coroutines.Continuation

class EventIdHandler(private val client : CentrifugeManager, private val scope : CoroutineScope) : suspend (SocketMessage?) -> Unit {
    /** The call shape of the Java socket jobs, which pass a suspend lambda's continuation (unused). */
    constructor(client: CentrifugeManager, scope: CoroutineScope, continuation: Continuation<*>?) : this(client, scope)


     override suspend fun invoke(event : SocketMessage?){
        // Set before the null check, so even a null event marks the client as connecting.
        client.connecting.set(true)
        if(event == null)return
        val data = event.data
        val string = data.decodeToString()
        var id : String? = null
        try {
            val json : JsonObject = Gson().fromJson(string,JsonObject::class.java)
            if(json.has("data")){
                // Any missing level throws, and the catch leaves the id null.
                id = json.get("data").asJsonObject.get("event").asJsonObject.get("id").asString
            }
        }catch(e : Throwable){
            // a payload that cannot be parsed leaves the id unset
        }
        // Only a successfully parsed id is emitted.
        if(id != null){
            client.incoming.emit(id)
        }
        Log.d("SyncClient","startSubscribe: data id $id string $string")
    }
}
