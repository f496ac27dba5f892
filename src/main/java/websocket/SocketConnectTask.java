package websocket;

/**
 * R8's lambda of {@code Client.connect()} (kind 0, the one its callers use), queued on the
 * client's executor: it starts connecting.
 */
public final class SocketConnectTask implements Runnable {
    public final WebSocketClient client;
    public final int kind;

    public SocketConnectTask(WebSocketClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.connect();
    }
}
