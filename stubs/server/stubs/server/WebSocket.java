// Stand-in for the app's API server, written for local runs and tests: a server-side websocket connection.
package stubs.server;

import java.io.BufferedInputStream;
import java.io.ByteArrayOutputStream;
import java.io.EOFException;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.Socket;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.Base64;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

/**
 * One RFC 6455 connection on a plain socket: the HTTP/1.1 upgrade, then masked frames from the
 * client and unmasked ones back. Pings are answered, a close is echoed; no extensions are agreed
 * (a permessage-deflate offer is left unanswered, so frames stay uncompressed).
 */
final class WebSocket {
    private static final String GUID = "258EAFA5-E914-47DA-95CA-C5AB0DC85B11";
    private static final int MAX_MESSAGE = 16 << 20;

    final String path;                                        // without leading or trailing slashes
    final Map<String, String> query = new LinkedHashMap<>();
    private final Socket socket;
    private final InputStream in;
    private final OutputStream out;

    private WebSocket(Socket socket, InputStream in, String path) throws IOException {
        this.socket = socket;
        this.in = in;
        this.out = socket.getOutputStream();
        this.path = path;
    }

    /**
     * Reads the upgrade request and answers 101, or answers an HTTP error and returns null when
     * the path is not one of {@code paths} or the request is no websocket upgrade.
     */
    static WebSocket accept(Socket socket, Set<String> paths) throws IOException {
        InputStream in = new BufferedInputStream(socket.getInputStream());
        String[] request = line(in).split(" ");
        Map<String, String> headers = new HashMap<>();
        for (String h; !(h = line(in)).isEmpty(); ) {
            int i = h.indexOf(':');
            if (i > 0) headers.put(h.substring(0, i).trim().toLowerCase(), h.substring(i + 1).trim());
        }
        URI uri = URI.create(request.length > 1 ? request[1] : "/");
        WebSocket ws = new WebSocket(socket, in, uri.getPath().replaceAll("/+", "/").replaceAll("^/|/$", ""));
        String key = headers.get("sec-websocket-key");
        if (!paths.contains(ws.path) || key == null || !"websocket".equalsIgnoreCase(headers.get("upgrade"))) {
            String status = paths.contains(ws.path) ? "400 Bad Request" : "404 Not Found";
            ws.out.write(("HTTP/1.1 " + status + "\r\nContent-Length: 0\r\nConnection: close\r\n\r\n")
                    .getBytes(StandardCharsets.ISO_8859_1));
            ws.out.flush();
            return null;
        }
        if (uri.getRawQuery() != null) {
            for (String kv : uri.getRawQuery().split("&")) {
                int i = kv.indexOf('=');
                if (!kv.isEmpty()) ws.query.put(Req.decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : Req.decode(kv.substring(i + 1)));
            }
        }
        String protocol = headers.get("sec-websocket-protocol");
        ws.out.write(("HTTP/1.1 101 Switching Protocols\r\nUpgrade: websocket\r\nConnection: Upgrade\r\n"
                + "Sec-WebSocket-Accept: " + acceptKey(key) + "\r\n"
                + (protocol == null ? "" : "Sec-WebSocket-Protocol: " + protocol.split(",")[0].trim() + "\r\n")
                + "\r\n").getBytes(StandardCharsets.ISO_8859_1));
        ws.out.flush();
        return ws;
    }

    private static String acceptKey(String key) {
        try {
            byte[] sha = MessageDigest.getInstance("SHA-1").digest((key + GUID).getBytes(StandardCharsets.ISO_8859_1));
            return Base64.getEncoder().encodeToString(sha);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String line(InputStream in) throws IOException {
        StringBuilder b = new StringBuilder();
        for (int c; (c = in.read()) != '\n'; ) {
            if (c < 0) throw new EOFException();
            if (c != '\r') b.append((char) c);
        }
        return b.toString();
    }

    /** The next whole data message (text or binary, fragments joined); null once the peer closed. */
    byte[] read() throws IOException {
        ByteArrayOutputStream message = new ByteArrayOutputStream();
        while (true) {
            int b0 = in.read();
            if (b0 < 0) return null;
            int b1 = next();
            long len = b1 & 0x7f;
            if (len == 126) len = (long) next() << 8 | next();
            else if (len == 127) for (int i = 0; i < 8; i++) len = len << 8 | next();
            if ((b1 & 0x80) == 0) throw new IOException("unmasked client frame");
            if (len > MAX_MESSAGE - message.size()) throw new IOException("message too large");
            byte[] mask = in.readNBytes(4), data = in.readNBytes((int) len);
            if (data.length != len) throw new EOFException();
            for (int i = 0; i < data.length; i++) data[i] ^= mask[i & 3];
            switch (b0 & 0x0f) {
                case 0x8 -> {
                    frame(0x8, data.length >= 2 ? new byte[] {data[0], data[1]} : new byte[0]);
                    return null;
                }
                case 0x9 -> frame(0xA, data);
                case 0xA -> { }
                default -> {
                    message.write(data);
                    if ((b0 & 0x80) != 0) return message.toByteArray();
                }
            }
        }
    }

    private int next() throws IOException {
        int b = in.read();
        if (b < 0) throw new EOFException();
        return b;
    }

    /** Sends one binary message. */
    void send(byte[] data) throws IOException { frame(0x2, data); }

    private synchronized void frame(int opcode, byte[] data) throws IOException {
        ByteArrayOutputStream f = new ByteArrayOutputStream(data.length + 10);
        f.write(0x80 | opcode);
        if (data.length < 126) {
            f.write(data.length);
        } else if (data.length < 65536) {
            f.write(126);
            f.write(data.length >>> 8);
            f.write(data.length);
        } else {
            f.write(127);
            for (int i = 7; i >= 0; i--) f.write(i >= 4 ? 0 : data.length >>> (8 * i));
        }
        f.write(data);
        out.write(f.toByteArray());
        out.flush();
    }

    void close() {
        try {
            socket.close();
        } catch (IOException ignored) {
            // already gone
        }
    }
}
