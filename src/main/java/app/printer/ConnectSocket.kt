package app.printer

import android.util.Log
import app.auth.AuthResult
import app.auth.response.AuthResponse
import app.camera.connect.Flows
import app.socket.WebSocketClient
import app.socket.SocketConnectTask
import app.socketconfig.SocketOptions
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.Continuation

class ConnectSocket(private val client : CentrifugeManager,private val onSuccess : () -> Unit,private val onFailure :(() -> Unit)?) : suspend (CoroutineScope) -> Unit {
    /** The call shape of CentrifugeManager, which passes a suspend lambda's continuation (unused). */
    constructor(client: CentrifugeManager, onSuccess: () -> Unit, onFailure: (() -> Unit)?, continuation: Continuation<*>?) : this(client, onSuccess, onFailure)

    /** Launched on the manager: connects. */
    override suspend fun invoke(scope: CoroutineScope) = connect()


    open suspend fun connect(){
        // Connect returns without opening a socket when no first value arrives. It clears
        // connecting then (no signed-in user), so the next runWhenConnected connects again rather
        // than run its callback with no token or client.
        val authResult: AuthResult =
            Flows.firstOrNull(client.eventFlow) as AuthResult? ?: return client.connecting.set(false)
        Log.d("Connect",authResult.toString())
        // Throws if the result is not an AuthResponse.
        val authEvent = authResult as AuthResponse
        Log.d("Connect",authEvent.user.uid)
        val token =  authEvent.user.uid
        client.token = token
        // The uid goes into the query string, so client.url must end with a slash, giving
        // "<base>/socket/gallery?firebase_uid=<uid>".
        val url = "${client.url}socket/gallery?firebase_uid=$token"
        Log.d("SyncClient","connect: "+ url)
        val socket = WebSocketClient(url, SocketOptions(), ConnectionCallbacks(onSuccess,onFailure,client))
        // Stored before it connects: once connected, onSuccess subscribes through the stored client.
        client.centrifuge = socket
        val c = SocketConnectTask(socket, 0);
        socket.executor.submit(c);
    }
}
