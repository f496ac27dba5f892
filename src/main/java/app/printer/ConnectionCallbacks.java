/*
 * Socket listener that forwards connect and error events to two optional Function0 callbacks,
 * skipping whichever is null. One constructor serves a CentrifugeManager and the other a
 * PrinterClient, and either owner is kept as the scope.
 */
package app.printer;

import com.torneto.service.centrifuge.PrinterClient;

import kotlinx.coroutines.CoroutineScope;

import kotlin.jvm.functions.Function0;

import io.github.centrifugal.centrifuge.Client;
import io.github.centrifugal.centrifuge.ConnectedEvent;
import io.github.centrifugal.centrifuge.ErrorEvent;

import listener.ClientListener;

public final class ConnectionCallbacks extends ClientListener {
    /**
     * Records which constructor ran: 0 for a CentrifugeManager owner and 1 for a PrinterClient
     * owner.
     */
    public final int kind;
    public final CoroutineScope scope;
    public final Function0 onSuccess;
    public final Function0 onFailure;

    /**
     * Argument order differs from the other constructor: here the two callbacks come first and the
     * owner last.
     */
    public ConnectionCallbacks(Function0 function0, Function0 function02, CentrifugeManager centrifugeManager) {
        super();
        this.kind = 0;
        this.onSuccess = function0;
        this.onFailure = function02;
        this.scope = centrifugeManager;
    }

    public ConnectionCallbacks(PrinterClient client, Function0 onSuccess, Function0 onFailure) {
        super();
        this.kind = 1;
        this.scope = client;
        this.onSuccess = onSuccess;
        this.onFailure = onFailure;
    }

    /** Connected: the owner's success callback (it subscribes its channels). */
    @Override
    public void onConnected(Client client, ConnectedEvent event) {
        // A null callback makes the event a no-op instead of a NullPointerException.
        if (onSuccess != null) {
            onSuccess.invoke();
        }
    }

    /** A connection error: the owner's failure callback, if it gave one. */
    @Override
    public void onError(Client client, ErrorEvent event) {
        if (onFailure != null) {
            onFailure.invoke();
        }
    }
}
