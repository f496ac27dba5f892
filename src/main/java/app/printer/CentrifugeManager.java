/*
 * Holds the state for one app-wide socket connection: the server URL from build config, two shared
 * flows each wrapped in an EventSender, a channel flow, a connecting flag, the socket client and
 * its jobs. runWhenConnected decides between running a callback at once and launching a
 * ConnectSocket coroutine in this manager's own scope. getCoroutineContext puts every coroutine
 * launched in that scope on the default dispatcher.
 */
package app.printer;

import java.util.concurrent.atomic.AtomicBoolean;

import kotlin.jvm.functions.Function0;

import app.coroutine.frame.FrameContext;
import app.tasks.StateMapper;
import app.util2.Executors2;
import app.util2.NavHostRunner;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.Job;
import app.util4.MutableState;

import flow.EventSender;
import kotlinx.coroutines.flow.MutableSharedFlow;
import flow.SourceFlow;

import kotlinx.coroutines.CoroutineDispatcher;

import websocket.WebSocketClient;

import builders.BuildersKt;

public final class CentrifugeManager implements CoroutineScope {

    /**
     * Filled lazily by getInstance under the class lock and then reused.
     */
    public static CentrifugeManager instance;

    public static final CentrifugeOptions DEFAULT_OPTIONS = new CentrifugeOptions(0, 0);

    public final String url;
    public final MutableState scope;

    public final MutableSharedFlow outgoing;
    public final EventSender outgoingFlow;

    public final MutableSharedFlow incoming;
    public final EventSender incomingFlow;

    public final SourceFlow eventFlow;

    /**
     * Starts false; runWhenConnected sets it to true on its first call and reads it on every call.
     */
    public final AtomicBoolean connecting;

    public WebSocketClient centrifuge;

    public String token;

    public Job reconnectJob;
    public Job connectJob;

    public CentrifugeManager() {
        this.url = com.torneto.quickfire.BuildConfig.CENTRIFUGO_URL;
        this.scope = Executors2.createState();

        // Outgoing and incoming flows are built with the same arguments, so they differ only in
        // which EventSender exposes them.
        this.outgoing = StateMapper.createSharedFlow(0, 0, null, 7);
        this.outgoingFlow = new EventSender(this.outgoing);

        this.incoming = StateMapper.createSharedFlow(0, 0, null, 7);
        this.incomingFlow = new EventSender(this.incoming);

        this.eventFlow = NavHostRunner.createChannelFlow();
        this.connecting = new AtomicBoolean(false);


    }

    /** The app's one manager, made on first use (MainViewModel holds it). */
    public static synchronized CentrifugeManager getInstance() {
        if (instance == null) {
            instance = new CentrifugeManager();
        }
        return instance;
    }

    /**
     * If connecting is already true the callback runs at once. Otherwise the flag is set first;
     * then the callback runs at once if a socket client exists, else connecting is handed to a
     * coroutine.
     */
    public static void runWhenConnected(CentrifugeManager manager, Function0 callback) {
        AtomicBoolean connecting = manager.connecting;
        if(connecting.get()) {
            callback.invoke();
        } else {
            connecting.set(true);
            WebSocketClient centrifuge = manager.centrifuge;
            if(centrifuge != null) {
                callback.invoke();
            } else {
                // Connection work runs as a ConnectSocket coroutine on the default dispatcher,
                // launched in this manager, which is itself the CoroutineScope, and carrying the
                // callback.
                BuildersKt.launch(manager, Dispatchers.getDefault(), 0, new ConnectSocket(manager, callback, null, null), 2);
            }
        }
    }

    /**
     * The session ids the socket reports (incomingFlow), as the main page and create-session view
     * models observe them.
     */
    public final EventSender getPrinterEvents() {
        return this.incomingFlow;
    }

    @Override
    public final FrameContext getCoroutineContext() {
        CoroutineDispatcher dispatcher = Dispatchers.getDefault();
        // The manager's own state combined with the default dispatcher forms the context for
        // everything launched through this scope.
        return this.scope.withDispatcher(dispatcher);
    }
}
