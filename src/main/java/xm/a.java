package xm;

import websocket.WebSocketClient;

/**
 * R8's lambda of {@code Client.disconnect()} (kind 1, the one PrinterClient.close uses), queued on
 * the client's executor.
 */
public final class a implements Runnable {
    public final WebSocketClient client;
    public final int kind;

    public a(WebSocketClient client, int kind) {
        this.client = client;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.disconnect();
    }
}
