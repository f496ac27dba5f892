package websocket;

import io.github.centrifugal.centrifuge.Client;
import io.github.centrifugal.centrifuge.EventListener;
import io.github.centrifugal.centrifuge.Options;
import java.lang.reflect.Field;
import java.util.concurrent.ExecutorService;

/**
 * The centrifuge-java {@link Client} under the name the app's socket jobs use, with the executor
 * on which they queue their calls to it (R8 inlined the client's own queuing into them).
 */
public class WebSocketClient extends Client {
    /** The client's own executor, which Client keeps private. */
    public final ExecutorService executor;

    /** {@link #executor} under the machine name PrinterClient reads. */
    public final ExecutorService l;

    public WebSocketClient(String endpoint, Options options, EventListener listener) {
        super(endpoint, options, listener);
        this.executor = executorOf(this);
        this.l = this.executor;
    }

    private static ExecutorService executorOf(Client client) {
        try {
            Field field = Client.class.getDeclaredField("executor");
            field.setAccessible(true);
            return (ExecutorService) field.get(client);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("centrifuge-java Client without its executor", e);
        }
    }
}
