/*
 * Builds the socket address from the PrinterClient's host, role and firebaseUID. It then creates a
 * WebSocketClient with a JsonProtocol and ConnectionCallbacks that wrap this job's onConnected and
 * onFailed. The connect task is submitted to the client's executor, and the new client is stored
 * in PrinterClient.client, where the channel and publication subscribe jobs look for it.
 * Connection success or failure is reported only through the two callbacks.
 */
package app.printer;

import android.util.Log;

import com.torneto.service.centrifuge.PrinterClient;

import kotlin.coroutines.Continuation;
import app.util2.ComposeHelpersKt;
import kotlinx.coroutines.CoroutineScope;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import protocol.JsonProtocol;

import websocket.SocketConnectTask;
import websocket.WebSocketClient;

/**
 * Coroutine that creates the WebSocket client for a PrinterClient, registers
 * the connection callbacks and starts connecting.
 */
public final class ConnectClientJob extends SuspendLambda implements Function2<Object, Object, Object> {


    public final PrinterClient client;
    public final Function0 onConnected;
    public final Function0 onFailed;

    public ConnectClientJob(PrinterClient client, Function0 onConnected, Function0 onFailed, Continuation continuation) {

        super(2, continuation);
        this.client = client;
        this.onConnected = onConnected;
        this.onFailed = onFailed;
    }

    /** The call shape of PrinterClient, which runs the job itself (see PrinterClientJobs.kt). */
    public ConnectClientJob(PrinterClient client, Function0 onConnected, Function0 onFailed) {
        this(client, onConnected, onFailed, null);
    }

    @Override
    public final Continuation create(Object scope, Continuation continuation) {

        Function0 connected = this.onConnected;
        Function0 failed = this.onFailed;
        // The scope argument is ignored, since this job keeps no scope and only needs the client
        // and the two callbacks.
        return new ConnectClientJob(this.client, connected, failed, continuation);
    }

    @Override
    public final Object invoke(Object scope, Object continuation) {
        return ((ConnectClientJob) this.create((CoroutineScope) scope, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {

        CoroutineSingletons suspend = CoroutineSingletons.COROUTINE_SUSPENDED;
        ComposeHelpersKt.throwIfFailure(result);

        // Debug: generate new Client.
        Log.d("PrinterClient", "Generate Client");

        // Checks if firebaseUID is null or not
        String firebaseUID = this.client.firebaseUID;
        // firebaseUID must be set before this job runs; if it is null, the job throws
        // IllegalArgumentException before any socket is built.
        if (firebaseUID == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }

        Log.d("PrinterClient", "firebaseUID " + firebaseUID);

        // Constructs the WebSocket URL with the host, role, and Firebase UID.
        StringBuilder url = new StringBuilder();
        // Parts are joined with no separator added after host, so host must end in a slash: host
        // "H/", role "R" and uid "U" give "H/connection/websocket?role=R&firebase_uid=U". Role and
        // uid are appended without URL encoding.
        url.append(this.client.host)
           .append("connection/websocket?role=")
           .append(this.client.role)
           .append("&firebase_uid=")
           .append(firebaseUID);

        String endpoint = url.toString();

        // The PrinterClient form of ConnectionCallbacks is used, so this client's onConnected and
        // onFailed become its success and failure callbacks.
        WebSocketClient centrifugoClient = new WebSocketClient(
                endpoint,
                new JsonProtocol(),
                new ConnectionCallbacks(client, onConnected, onFailed)
        );
        Log.d("PrinterClient", "Client Start established to server");
        // Connecting runs on the client's own executor, so this coroutine returns without waiting
        // for the result.
        SocketConnectTask task = new SocketConnectTask(centrifugoClient, 0);
        centrifugoClient.executor.submit(task);
        // Stored only after the connect task is submitted; from here on the subscribe jobs' "need
        // call connect first" check passes.
        this.client.client = centrifugoClient;

        return Unit.INSTANCE;
    }
}
