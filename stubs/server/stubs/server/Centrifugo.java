// Stand-in for the app's API server, written for local runs and tests: the real-time (Centrifugo) websocket server.
package stubs.server;

import static stubs.server.Store.obj;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.protobuf.ByteString;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol.ClientInfo;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol.Command;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol.ConnectRequest;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol.ConnectResult;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol.Publication;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol.PublishResult;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol.Push;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol.RPCResult;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol.Reply;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol.SubscribeResult;
import io.github.centrifugal.centrifuge.internal.protocol.Protocol.UnsubscribeResult;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.function.Consumer;

/**
 * The app's Centrifugo server: protocol v2 as centrifuge-java speaks it (binary frames holding
 * varint-delimited protobuf Commands and Replies, subprotocol "centrifuge-protobuf"), at
 * ws://host:port/connection/websocket?role=clients|printer&firebase_uid=UID (printers) and
 * ws://host:port/socket/gallery?firebase_uid=UID (live gallery).
 *
 * <p>The connect command succeeds when firebase_uid is a user of the Store, else it gets error 101
 * "unauthorized" and the connection closes. The server pings every {@link #PING_SECONDS} (an empty
 * Reply) and asks for pongs. Channels a connection may subscribe to (and publish on):
 * <ul>
 *   <li>{@code <uid>} and {@code <uid>:<printer name>}: its own user's; a publish reaches every
 *       other subscriber (the app's print job publishes to {@code <uid>:<printer>}, the desktop
 *       print client subscribes to it).
 *   <li>{@code publication}: printer-list updates, each subscriber getting only its own user's list.
 *   <li>{@code socket_gallery_<eventId>} for an own session, {@code socket_event_<uid>}: server pushes
 *       only (see {@link #changed}).
 * </ul>
 * A printer is a role=printer connection that announces itself with a Printer JSON object
 * ({@code name}, {@code printer_name}, {@code paper_name}, {@code os}; {@code client_id} defaults to
 * the connection's client id, {@code firebase_id} is always the uid) as its connect data, or later
 * by publishing one on {@code publication}. rpc {@code getPrinter} answers the JSON array of the
 * caller's announced printers; when it changes (announcement, disconnect) the array is pushed on
 * {@code publication} and on {@code <uid>}.
 */
final class Centrifugo {
    static final int PING_SECONDS = 25;
    static final Set<String> PATHS = Set.of("connection/websocket", "socket/gallery");

    private final Store store;
    private final ServerSocket server;
    private final List<Session> sessions = new CopyOnWriteArrayList<>();
    private final Map<String, Set<Session>> channels = new ConcurrentHashMap<>();
    private final Consumer<Store.Change> hook = this::changed;
    /** Pings, and store changes delivered in order off the store's lock. */
    private final ScheduledExecutorService timer = Executors.newSingleThreadScheduledExecutor(r -> daemon(r, "stub-ws-timer"));
    volatile boolean log;

    private static final class Session {
        final WebSocket ws;
        final String uid, role, client = UUID.randomUUID().toString();
        final Set<String> subs = ConcurrentHashMap.newKeySet();
        volatile boolean connected;
        volatile JsonObject printer;

        Session(WebSocket ws) {
            this.ws = ws;
            this.uid = ws.query.getOrDefault("firebase_uid", "");
            this.role = ws.query.getOrDefault("role", ws.path.equals("socket/gallery") ? "gallery" : "");
        }
    }

    /** An error reply with Centrifugo's client error codes (101 unauthorized, 103 permission denied...). */
    private static final class Refused extends RuntimeException {
        final int code;
        Refused(int code, String message) { super(message); this.code = code; }
        Protocol.Error error() { return Protocol.Error.newBuilder().setCode(code).setMessage(getMessage()).build(); }
    }

    private Centrifugo(Store store, int port) throws IOException {
        this.store = store;
        server = new ServerSocket();
        server.setReuseAddress(true);
        server.bind(new InetSocketAddress(port));
        store.listeners.add(hook);
        daemon(this::acceptLoop, "stub-ws-accept").start();
        timer.scheduleAtFixedRate(this::ping, PING_SECONDS, PING_SECONDS, TimeUnit.SECONDS);
    }

    static Centrifugo start(Store store, int port) throws IOException { return new Centrifugo(store, port); }

    int port() { return server.getLocalPort(); }

    void stop() {
        store.listeners.remove(hook);
        try {
            server.close();
        } catch (IOException ignored) {
            // closing anyway
        }
        sessions.forEach(s -> s.ws.close());
        timer.shutdownNow();
    }

    private static Thread daemon(Runnable r, String name) {
        Thread t = new Thread(r, name);
        t.setDaemon(true);
        return t;
    }

    private void acceptLoop() {
        while (!server.isClosed()) {
            try {
                Socket socket = server.accept();
                daemon(() -> serve(socket), "stub-ws").start();
            } catch (IOException e) {
                // closed by stop(), or one failed accept
            }
        }
    }

    private void serve(Socket socket) {
        Session s = null;
        try (socket) {
            WebSocket ws = WebSocket.accept(socket, PATHS);
            if (ws == null) return;
            s = new Session(ws);
            sessions.add(s);
            for (byte[] message; (message = ws.read()) != null; ) {
                ByteArrayInputStream in = new ByteArrayInputStream(message);
                while (in.available() > 0) {
                    if (!command(s, Command.parseDelimitedFrom(in))) return;
                }
            }
        } catch (IOException e) {
            // the connection broke or sent something unreadable: drop it
        } finally {
            if (s != null) drop(s);
        }
    }

    private void drop(Session s) {
        sessions.remove(s);
        s.subs.forEach(ch -> leave(s, ch));
        if (log && s.connected) System.out.println("ws " + s.role + " " + s.uid + " disconnected");
        if (s.printer != null) printersChanged(s.uid);
    }

    private void leave(Session s, String ch) {
        channels.computeIfPresent(ch, (k, set) -> {
            set.remove(s);
            return set.isEmpty() ? null : set;
        });
    }

    /** Answers one command; false ends the connection. */
    private boolean command(Session s, Command c) {
        Reply.Builder r = Reply.newBuilder().setId(c.getId());
        try {
            if (c.hasConnect()) {
                connect(s, c.getConnect(), r);
                return true;
            }
            if (!s.connected) return false;
            if (c.hasSubscribe()) {
                String ch = c.getSubscribe().getChannel();
                allow(s, ch);
                if (!s.subs.add(ch)) throw new Refused(105, "already subscribed");
                channels.compute(ch, (k, set) -> {
                    Set<Session> subs = set != null ? set : ConcurrentHashMap.<Session>newKeySet();
                    subs.add(s);
                    return subs;
                });
                r.setSubscribe(SubscribeResult.getDefaultInstance());
                if (log) System.out.println("ws " + s.uid + " subscribed to " + ch);
            } else if (c.hasUnsubscribe()) {
                String ch = c.getUnsubscribe().getChannel();
                s.subs.remove(ch);
                leave(s, ch);
                r.setUnsubscribe(UnsubscribeResult.getDefaultInstance());
            } else if (c.hasPublish()) {
                publish(s, c.getPublish().getChannel(), c.getPublish().getData().toByteArray());
                r.setPublish(PublishResult.getDefaultInstance());
            } else if (c.hasRpc()) {
                if (!c.getRpc().getMethod().equals("getPrinter")) throw new Refused(104, "method not found");
                r.setRpc(RPCResult.newBuilder().setData(ByteString.copyFromUtf8(printers(s.uid))));
            } else if (c.hasSend() || c.getId() == 0) {
                return true;                                  // async message or pong: no reply
            } else {
                throw new Refused(108, "not available");
            }
        } catch (Refused e) {
            r.setError(e.error());
        }
        send(s, r.build());
        return true;
    }

    /** Connects, or answers an error: 101 for an unknown uid, 107 for bad printer data. */
    private void connect(Session s, ConnectRequest req, Reply.Builder r) {
        JsonObject printer = null;
        try {
            synchronized (store) {
                if (!store.users.containsKey(s.uid)) throw new Refused(101, "unauthorized");
            }
            if (s.role.equals("printer") && !req.getData().isEmpty()) printer = announcement(s, req.getData().toStringUtf8());
        } catch (Refused e) {
            send(s, r.setError(e.error()).build());      // the client then closes; other commands end the connection
            return;
        }
        s.connected = true;
        send(s, r.setConnect(ConnectResult.newBuilder().setClient(s.client).setVersion("stub")
                .setPing(PING_SECONDS).setPong(true)).build());
        if (log) System.out.println("ws " + s.role + " " + s.uid + " connected as " + s.client);
        if (printer != null) {
            s.printer = printer;
            printersChanged(s.uid);
        }
    }

    /** Throws 103 unless the session may use the channel (see the class comment). */
    private void allow(Session s, String ch) {
        boolean ok = ch.equals("publication") || ch.equals(s.uid) || ch.startsWith(s.uid + ":")
                || ch.equals("socket_event_" + s.uid);
        if (!ok && ch.startsWith("socket_gallery_")) {
            synchronized (store) {
                Store.Event e = store.events.get(ch.substring("socket_gallery_".length()));
                ok = e != null && e.available && e.uid.equals(s.uid);
            }
        }
        if (!ok) throw new Refused(103, "permission denied");
    }

    private void publish(Session s, String ch, byte[] data) {
        allow(s, ch);
        if (ch.equals("publication")) {
            if (!s.role.equals("printer")) throw new Refused(103, "permission denied");
            s.printer = announcement(s, new String(data, StandardCharsets.UTF_8));
            printersChanged(s.uid);
        } else if (ch.startsWith("socket_")) {
            throw new Refused(103, "permission denied");
        } else {
            deliver(ch, data, s, null);
        }
    }

    /** The Printer JSON a printer announced, with its firebase_id and client_id filled in. */
    private static JsonObject announcement(Session s, String json) {
        JsonObject p;
        try {
            p = JsonParser.parseString(json).getAsJsonObject();
        } catch (RuntimeException e) {
            throw new Refused(107, "bad request: printer data must be a JSON object");
        }
        String name = Store.str(p.get("name"));
        if (name == null || name.isBlank()) throw new Refused(107, "bad request: printer name missing");
        String id = Store.str(p.get("client_id"));
        return obj("firebase_id", s.uid, "client_id", id == null || id.isBlank() ? s.client : id, "name", name,
                "printer_name", text(p, "printer_name"), "paper_name", text(p, "paper_name"), "os", text(p, "os"));
    }

    private static String text(JsonObject o, String key) {
        String v = Store.str(o.get(key));
        return v == null ? "" : v;
    }

    private String printers(String uid) {
        JsonArray a = new JsonArray();
        for (Session s : sessions) {
            JsonObject p = s.printer;
            if (p != null && s.uid.equals(uid)) a.add(p);
        }
        return ApiServer.GSON.toJson(a);
    }

    private void printersChanged(String uid) {
        byte[] list = printers(uid).getBytes(StandardCharsets.UTF_8);
        deliver("publication", list, null, uid);
        deliver(uid, list, null, null);
    }

    /**
     * Store hook, under the store's lock: a gallery change goes to socket_gallery_<eventId> as
     * {"name":"gallery","type":kind,"data":{"event_id","ids"}} (the app reacts to name "gallery" by
     * refreshing that session); every change, session ones included, goes to socket_event_<uid> as
     * {"name":"event","type":kind,"data":{"event":<the session as the REST API lists it>}} (the app
     * reads data.event.id).
     */
    private void changed(Store.Change c) {
        Store.Event e = store.events.get(c.eventId());
        JsonArray ids = new JsonArray();
        c.ids().forEach(ids::add);
        String kind = c.kind();
        byte[] event = json(obj("name", "event", "type", kind,
                "data", obj("event", e == null ? obj("id", c.eventId()) : store.eventView(e))));
        if (kind.startsWith("gallery-")) {
            byte[] gallery = json(obj("name", "gallery", "type", kind, "data", obj("event_id", c.eventId(), "ids", ids)));
            timer.execute(() -> deliver("socket_gallery_" + c.eventId(), gallery, null, null));
        }
        timer.execute(() -> deliver("socket_event_" + c.uid(), event, null, null));
    }

    private static byte[] json(JsonElement e) { return ApiServer.GSON.toJson(e).getBytes(StandardCharsets.UTF_8); }

    /** Pushes a publication to the channel's subscribers, except {@code from}, and only to {@code uid}'s if given. */
    private void deliver(String ch, byte[] data, Session from, String uid) {
        Publication.Builder pub = Publication.newBuilder().setData(ByteString.copyFrom(data));
        if (from != null) pub.setInfo(ClientInfo.newBuilder().setUser(from.uid).setClient(from.client));
        Reply push = Reply.newBuilder().setPush(Push.newBuilder().setChannel(ch).setPub(pub)).build();
        for (Session s : channels.getOrDefault(ch, Set.of())) {
            if (s != from && (uid == null || uid.equals(s.uid))) send(s, push);
        }
    }

    private void ping() {
        for (Session s : sessions) if (s.connected) send(s, Reply.getDefaultInstance());
    }

    private static void send(Session s, Reply r) {
        try {
            ByteArrayOutputStream b = new ByteArrayOutputStream();
            r.writeDelimitedTo(b);
            s.ws.send(b.toByteArray());
        } catch (IOException e) {
            s.ws.close();                                     // its reader thread then drops the session
        }
    }
}
