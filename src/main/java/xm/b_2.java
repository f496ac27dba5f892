package xm;

import io.github.centrifugal.centrifuge.PublishResult;
import io.github.centrifugal.centrifuge.ResultCallback;
import websocket.WebSocketClient;

/**
 * R8's lambda of {@code Client.publish(channel, data, callback)} (kind 0, the one
 * PrinterClient.printing uses), queued on the client's executor.
 */
public final class b_2 implements Runnable {
    public final WebSocketClient client;
    public final String channel;
    public final byte[] data;
    public final ResultCallback<PublishResult> callback;
    public final int kind;

    public b_2(WebSocketClient client, String channel, byte[] data, ResultCallback<PublishResult> callback, int kind) {
        this.client = client;
        this.channel = channel;
        this.data = data;
        this.callback = callback;
        this.kind = kind;
    }

    @Override
    public void run() {
        client.publish(channel, data, callback);
    }
}
