// Stand-in for the app's API server, written for local runs and tests: the HTTP server and the REST routes.
package stubs.server;

import static stubs.server.Store.obj;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.io.IOException;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import stubs.server.Store.ApiError;
import stubs.server.Store.Event;
import stubs.server.Store.Gallery;
import stubs.server.Store.Profile;
import stubs.server.Store.User;

/**
 * The app's REST API at the root (http://host:port/user, /event, ...) and S3 under /s3/. Every
 * answer is the app's envelope {"error_message", "data", "code"}; failures carry the HTTP status
 * in both the status line and "code". The caller is the Firebase uid in "Authorization: Bearer
 * <uid>" (else a firebase_uid header); an unknown or missing uid on a user endpoint gives 401.
 *
 * <p>Handlers run one at a time under the store's monitor, after the body has been read. The
 * websocket endpoints cannot share com.sun.net.httpserver (it gives no access to the raw
 * connection), so {@link Centrifugo} serves them on its own listener, on the same Store.
 */
public final class ApiServer {
    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    interface Handler { Object handle(Req r); }

    private record Route(String method, String[] parts, Handler handler) {}

    private final Store store = new Store();
    private final S3 s3 = new S3(store);
    private final List<Route> routes = new ArrayList<>();
    private final HttpServer http;
    private final ExecutorService pool;
    private final Centrifugo ws;
    private volatile boolean log;

    private ApiServer(int port) throws IOException {
        routes();
        http = HttpServer.create(new InetSocketAddress(port), 0);
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "stub-api");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::exchange);
        http.start();
        ws = Centrifugo.start(store, port == 0 ? 0 : port + 1);
    }

    /**
     * Starts a server on {@code port} (0 picks a free one), and its websocket (Centrifugo) server
     * on {@code port + 1} (also a free one for 0).
     */
    public static ApiServer start(int port) throws IOException { return new ApiServer(port); }

    public int port() { return http.getAddress().getPort(); }

    /** The websocket server's port: the app's Centrifugo base is ws://host:wsPort()/ . */
    public int wsPort() { return ws.port(); }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
        ws.stop();
    }

    /** Prints one line per request. */
    public ApiServer logging(boolean on) {
        log = on;
        ws.log = on;
        return this;
    }

    Store store() { return store; }

    public static void main(String[] args) throws IOException {
        ApiServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080).logging(true);
        System.out.println("Stand-in API server on http://localhost:" + s.port() + "/  (S3 at /s3/), "
                + "Centrifugo on ws://localhost:" + s.wsPort() + "/");
    }

    // ---- plumbing ----

    private void exchange(HttpExchange ex) throws IOException {
        int status = 500;
        try {
            Req r = new Req(ex);
            String raw = ex.getRequestURI().getPath();
            String path = raw.replaceAll("/+", "/").replaceAll("^/|/$", "");
            if (path.startsWith("s3/")) {
                S3.Result res = s3.handle(r, raw.substring(raw.indexOf("s3/") + 3));
                send(ex, status = res.status(), res.type(), res.body(), res.headers());
                return;
            }
            // Any GET under revenuecat/v1/subscribers/ is answered with a 200 and the subscriber
            // named by the last path segment, and the Authorization header is never checked.
            // RevenueCat itself turns away requests without a valid API key and serves other
            // resources under a subscriber's path.
            if (path.startsWith("revenuecat/v1/subscribers/") && r.method.equals("GET")) {
                boolean sandbox = Boolean.parseBoolean(ex.getRequestHeaders().getFirst("X-Is-Sandbox"));
                send(ex, status = 200, "application/json",
                        RevenueCat.subscriber(path.substring(path.lastIndexOf('/') + 1), sandbox), Map.of());
                return;
            }
            Object data = null;
            String message = "success";
            try {
                data = dispatch(r, path);
                status = 200;
            } catch (ApiError e) {
                status = e.status;
                message = e.getMessage();
            } catch (IllegalArgumentException | IllegalStateException | UnsupportedOperationException
                     | ClassCastException | JsonParseException e) {
                status = 400;
                message = "bad request: " + e.getMessage();
            } catch (RuntimeException e) {
                status = 500;
                message = "internal error: " + e;
            }
            JsonObject env = obj("error_message", message, "data", data == null ? null : GSON.toJsonTree(data),
                    "code", status);
            send(ex, status, "application/json", GSON.toJson(env).getBytes(StandardCharsets.UTF_8), Map.of());
        } finally {
            if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI() + " -> " + status);
            ex.close();
        }
    }

    private Object dispatch(Req r, String path) {
        String[] segs = path.isEmpty() ? new String[0] : path.split("/");
        boolean known = false;
        for (Route route : routes) {
            if (!matches(route.parts, segs, r.params)) continue;
            known = true;
            if (!route.method.equals(r.method)) continue;
            synchronized (store) {
                return route.handler.handle(r);
            }
        }
        throw new ApiError(known ? 405 : 404, (known ? "method not allowed: " : "not found: ") + r.method + " /" + path);
    }

    private static boolean matches(String[] pattern, String[] segs, Map<String, String> params) {
        if (pattern.length != segs.length) return false;
        params.clear();
        for (int i = 0; i < segs.length; i++) {
            if (pattern[i].startsWith("{")) params.put(pattern[i].substring(1, pattern[i].length() - 1), segs[i]);
            else if (!pattern[i].equals(segs[i])) return false;
        }
        return true;
    }

    static void send(HttpExchange ex, int status, String type, byte[] body, Map<String, String> headers) throws IOException {
        if (type != null) ex.getResponseHeaders().set("Content-Type", type);
        // One request a connection: the app's HTTP client would otherwise send a later request on
        // a kept connection that this server has dropped, and fail with "unexpected end of stream".
        ex.getResponseHeaders().set("Connection", "close");
        headers.forEach(ex.getResponseHeaders()::set);
        boolean empty = body == null || body.length == 0 || status == 204 || ex.getRequestMethod().equals("HEAD");
        ex.sendResponseHeaders(status, empty ? -1 : body.length);
        if (!empty) ex.getResponseBody().write(body);
    }

    private void on(String method, String pattern, Handler h) {
        routes.add(new Route(method, pattern.split("/"), h));
    }

    private User me(Req r) { return store.user(r.caller()); }

    private static boolean needBool(Req r, String name) {
        Boolean b = r.bool(name);
        if (b == null) throw new ApiError(400, "missing " + name);
        return b;
    }

    private static String orElse(String v, String fallback) { return v != null ? v : fallback; }

    /** A new file replaces the asset; an empty current value clears it; otherwise it stays. */
    private String replaceAsset(User u, String old, Req.Part file, String current) {
        if (file == null && (current == null || !current.isBlank())) return old;
        store.dropAsset(old);
        return file == null ? "" : store.putAsset(u, file);
    }

    private long seqOf(Store.Entity e, boolean owned) {
        if (e == null || !owned) throw new ApiError(400, "unknown lastId");
        return e.seq;
    }

    private void touch(Event e) { e.updated = store.now(); }

    private static String sha256(String s) {
        try {
            return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8)));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String random(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().withUpperCase().formatHex(b);
    }

    // ---- the API ----

    private void routes() {
        // account
        on("POST", "auth/signup", r -> {
            String email = r.needField("email"), uid = r.needField("firebase_uid");
            if (store.users.containsKey(uid)) throw new ApiError(409, "user already exists");
            if (store.users.values().stream().anyMatch(u -> u.email.equalsIgnoreCase(email)))
                throw new ApiError(409, "email already registered");
            return store.newUser(uid, email).id;
        });
        on("GET", "user/check", r -> obj("exist", store.users.containsKey(r.need("firebase_uid"))));
        on("GET", "user/is-active", r -> {
            String email = r.need("email");
            return store.users.values().stream().anyMatch(u -> u.email.equalsIgnoreCase(email));
        });
        on("GET", "user", r -> store.userView(me(r), r.base()));
        on("DELETE", "user", r -> {
            store.deleteUser(me(r));
            return "user deleted";
        });
        on("POST", "user/setup-profile", r -> {
            User u = me(r);
            u.first = r.needField("first_name");
            u.last = orElse(r.field("last_name"), "");
            if (r.file("profile_photo") != null) u.photo = replaceAsset(u, u.photo, r.file("profile_photo"), null);
            u.updated = store.now();
            return "profile saved";
        });
        on("PUT", "user/profile", r -> {
            User u = me(r);
            u.first = orElse(r.field("first_name"), u.first);
            u.last = orElse(r.field("last_name"), u.last);
            u.photo = replaceAsset(u, u.photo, r.file("profile_photo"), r.field("current_photo"));
            u.updated = store.now();
            return "profile updated";
        });
        on("PUT", "user/company-logo", r -> {
            User u = me(r);
            u.logo = replaceAsset(u, u.logo, r.file("company_logo"), r.field("current_logo"));
            u.updated = store.now();
            return "company logo updated";
        });
        on("PUT", "user/password", r -> {
            User u = me(r);
            String pw = r.needField("password");
            if (pw.length() < 8) throw new ApiError(400, "password must be at least 8 characters");
            u.passwordHash = sha256(pw);
            u.updated = store.now();
            return "password updated";
        });
        on("PUT", "user/setup-default-photo-size", r -> {
            User u = me(r);
            u.sizes = u.sizes.with(r.json().get("upload_resolution"), r.json().get("download_resolution"), null);
            u.updated = store.now();
            return "default photo size updated";
        });
        on("GET", "user/checklist", r -> obj("onboarding", store.onboardingView(me(r))));
        on("POST", "user/checklist", r -> {
            User u = me(r);
            JsonElement on = r.json().get("onboarding");
            if (on == null || !on.isJsonObject()) throw new ApiError(400, "missing onboarding");
            for (String k : on.getAsJsonObject().keySet())
                if (!Store.ONBOARDING.contains(k)) throw new ApiError(400, "unknown checklist step: " + k);
            on.getAsJsonObject().entrySet().forEach(e -> {
                if (!e.getValue().isJsonNull()) u.onboarding.put(e.getKey(), e.getValue().getAsBoolean());
            });
            return "checklist updated";
        });
        on("GET", "user/cloud-storage", r -> {
            // A run may set the use itself (bytes, for every user): -Dstubs.storageUsed=...
            long used = Long.getLong("stubs.storageUsed", store.usedBytes(me(r)));
            String paid = RevenueCat.paidPlan();
            long max = paid == null ? Store.FREE_BYTES : RevenueCat.PLAN_BYTES.get(paid);
            return obj("type", paid == null ? "free" : paid, "used", used, "available", Math.max(0, max - used),
                    "max", max);
        });
        on("GET", "user/membership-info", r -> {
            User u = me(r);
            long start = u.created / 1000, end = start + Store.TRIAL_DAYS * 86400, now = store.now() / 1000;
            boolean trial = now < end;
            long left = trial ? (end - now + 86399) / 86400 : 0;
            String paid = RevenueCat.paidPlan();
            if (paid != null) {
                // A plan bought through RevenueCat (its subscription renews in a month), on the
                // platform of the store that sold it.
                String store = RevenueCat.store(RevenueCat.paidProduct());
                return obj("status", "premium", "membership", obj("plan", paid, "expired_at", now + 30 * 86400,
                                "platform", store.equals("stripe") ? "stripe" : store.equals("app_store") ? "apple" : "google",
                                "renew", true, "is_billing_issue", false),
                        "trial", obj("start", start, "end", end, "active_day_left", left, "day_before_deletion", 0));
            }
            return obj("status", trial ? "trial" : "free",
                    "membership", trial ? null : obj("plan", "free", "expired_at", 0, "platform", "none",
                            "renew", false, "is_billing_issue", false),
                    "trial", obj("start", start, "end", end, "active_day_left", left,
                            "day_before_deletion", trial ? left + 30 : 0));
        });
        on("GET", "payment/subscriptions", r -> {
            User u = me(r);
            long start = u.created / 1000, end = start + Store.TRIAL_DAYS * 86400;
            boolean trial = store.now() / 1000 < end;
            String paid = RevenueCat.paidPlan();
            if (paid != null) {
                long now = store.now() / 1000, renews = now + 30 * 86400;
                String name = Character.toUpperCase(paid.charAt(0)) + paid.substring(1);
                return obj("subscription_id", "", "subscription_item_id", "", "product_id", paid, "price_id", "",
                        "client_secret", "", "payment_method_id", "", "cancel_at_period_end", false,
                        "status", "active", "invoice_id", "", "created_at", now, "end_at", renews, "currency", "usd",
                        "current_periode_end", renews, "current_periode_start", now, "plan_description", name + " plan",
                        "plan_id", paid, "plan_name", name);
            }
            return obj("subscription_id", "", "subscription_item_id", "", "product_id", "free", "price_id", "",
                    "client_secret", "", "payment_method_id", "", "cancel_at_period_end", false,
                    "status", trial ? "trialing" : "active", "invoice_id", "", "created_at", start,
                    "end_at", trial ? end : 0, "currency", "usd", "current_periode_end", trial ? end : 0,
                    "current_periode_start", start, "plan_description", trial ? "Free trial" : "Free plan",
                    "plan_id", "free", "plan_name", "Free");
        });

        // branding profiles
        on("GET", "user/profiles", r -> {
            User u = me(r);
            JsonArray a = new JsonArray();
            store.profiles.values().stream().filter(p -> p.uid.equals(u.uid)).forEach(p -> a.add(store.profileView(p, r.base())));
            return obj("profiles", a);
        });
        on("POST", "user/profiles", r -> {
            User u = me(r);
            Profile p = store.born(new Profile());
            p.uid = u.uid;
            fillProfile(p, r);
            if (r.file("photo") != null) p.photo = store.putAsset(u, r.file("photo"));
            store.profiles.put(p.id, p);
            return p.id;
        });
        on("PATCH", "user/profiles/set-default", r -> {
            User u = me(r);
            Profile chosen = store.profile(u, r.needField("id"));
            store.profiles.values().stream().filter(p -> p.uid.equals(u.uid)).forEach(p -> {
                p.isDefault = p == chosen;
                p.updated = store.now();
            });
            return "default profile set";
        });
        on("PATCH", "user/profiles/unset-default", r -> {
            Profile p = store.profile(me(r), r.needField("id"));
            p.isDefault = false;
            p.updated = store.now();
            return "default profile unset";
        });
        on("GET", "user/profiles/{id}", r -> store.profileView(store.profile(me(r), r.params.get("id")), r.base()));
        on("PUT", "user/profiles/{id}", r -> {
            User u = me(r);
            Profile p = store.profile(u, r.params.get("id"));
            fillProfile(p, r);
            p.photo = replaceAsset(u, p.photo, r.file("photo"), r.file("photo") == null ? r.field("photo") : null);
            p.updated = store.now();
            return "profile updated";
        });
        on("DELETE", "user/profiles/{id}", r -> {
            Profile p = store.profile(me(r), r.params.get("id"));
            store.dropAsset(p.photo);
            store.profiles.remove(p.id);
            store.events.values().stream().filter(e -> p.id.equals(e.profileId)).forEach(e -> {
                e.profileId = null;
                touch(e);
            });
            return "profile deleted";
        });
        on("DELETE", "user/profiles/{id}/photo", r -> {
            Profile p = store.profile(me(r), r.params.get("id"));
            store.dropAsset(p.photo);
            p.photo = "";
            p.updated = store.now();
            return "profile photo deleted";
        });

        // sessions (events)
        on("GET", "event", r -> {
            User u = me(r);
            String type = orElse(r.param("type"), "init");
            long last = 0;
            if (!type.equals("init")) {
                Event e = store.events.get(r.need("lastId"));
                last = seqOf(e, e != null && e.uid.equals(u.uid));
            }
            boolean[] end = {true};
            return store.eventsView(Store.page(store.eventsOf(u, false), type, last, end), r.base(), end[0]);
        });
        on("POST", "event", r -> {
            User u = me(r);
            Event e = store.born(new Event());
            e.uid = u.uid;
            e.userId = u.id;
            e.name = r.needField("name");
            e.client = orElse(r.field("client_name"), "");
            e.sizes = u.sizes;
            store.profiles.values().stream().filter(p -> p.uid.equals(u.uid) && p.isDefault).findFirst()
                    .ifPresent(p -> { e.profileId = p.id; e.showProfile = true; });
            store.events.put(e.id, e);
            store.changed("event-created", u.uid, e.id, List.of());
            return e.id;
        });
        on("PUT", "event", r -> {
            Event e = store.event(me(r), r.needField("id"));
            e.name = r.needField("name");
            e.client = orElse(r.field("client_name"), e.client);
            touch(e);
            return "event updated";
        });
        on("DELETE", "event", r -> {
            User u = me(r);
            Event e = store.event(u, r.needField("id"));
            List<String> ids = store.galleriesOf(e, false).stream().map(g -> g.id).toList();
            if (!ids.isEmpty()) store.deletePhotos(u, e, ids);
            e.available = false;
            touch(e);
            store.changed("event-deleted", u.uid, e.id, List.of());
            return "event deleted";
        });
        on("GET", "event/single", r -> store.eventRes(store.event(me(r), r.need("id")), r.base()));
        on("GET", "event/updated-at", r -> {
            User u = me(r);
            long since = Long.parseLong(r.need("updatedAt"));
            List<Event> list = store.eventsOf(u, true).stream().filter(e -> e.updated > since)
                    .sorted(Comparator.comparingLong((Event e) -> e.updated).reversed()).toList();
            return store.eventsView(list, r.base(), true);
        });
        on("GET", "event/ids", r -> {
            User u = me(r);
            List<Event> list = Req.split(r.param("ids")).stream().map(store.events::get)
                    .filter(e -> e != null && e.uid.equals(u.uid)).toList();
            return store.eventsView(list, r.base(), null);
        });
        on("PUT", "event/status", r -> {
            Event e = store.event(me(r), r.need("eventId"));
            e.autoPublish = needBool(r, "status");
            touch(e);
            return "default status updated";
        });
        on("PUT", "event/gallery-password", r -> {
            Event e = store.event(me(r), r.need("eventId"));
            e.password = orElse(r.field("password"), "");
            touch(e);
            return "gallery password updated";
        });
        on("PUT", "event-settings/basic", r -> {
            Event e = store.event(me(r), r.needField("id"));
            e.sizes = e.sizes.with(r.json().get("upload_resolution"), r.json().get("download_resolution"), r.field("output"));
            Boolean sg = r.bool("show_gallery"), ss = r.bool("show_slide_show"), ap = r.bool("auto_publish"), hg = r.bool("hidden_gallery");
            if (sg != null) e.showGallery = sg;
            if (ss != null) e.showSlide = ss;
            if (ap != null) e.autoPublish = ap;
            if (hg != null) e.hidden = hg;
            touch(e);
            return "event settings updated";
        });
        on("PUT", "event-settings/branding", r -> {
            User u = me(r);
            Event e = store.event(u, r.needField("id"));
            String pid = r.field("profile_id");
            if (pid != null) e.profileId = pid.isBlank() ? null : store.profile(u, pid).id;
            Boolean sp = r.bool("show_profile"), sb = r.bool("show_torneto_branding");
            if (sp != null) e.showProfile = sp;
            if (sb != null) e.showBranding = sb;
            touch(e);
            return "album branding updated";
        });
        on("GET", "event-settings/{id}", r -> store.settingView(store.event(me(r), r.params.get("id")), r.base()));

        // gallery
        on("GET", "event/gallery", r -> {
            Event e = store.event(me(r), r.need("eventId"));
            String type = orElse(r.param("type"), "init");
            long last = 0;
            if (!type.equals("init")) {
                Gallery g = store.galleries.get(r.need("lastId"));
                last = seqOf(g, g != null && g.eventId.equals(e.id));
            }
            boolean[] end = {true};
            return store.galleriesView(Store.page(store.galleriesOf(e, false), type, last, end), r.base(), end[0]);
        });
        on("GET", "event/gallery/image", r -> {
            Event e = store.event(me(r), r.need("eventId"));
            return obj("gallery", store.galleryView(store.gallery(e, r.need("id")), r.base()));
        });
        on("DELETE", "event/gallery/images", r -> {
            User u = me(r);
            store.deletePhotos(u, store.event(u, r.need("eventId")), r.list("ids"));
            return "images deleted";
        });
        on("GET", "event/gallery/ids", r -> {
            User u = me(r);
            List<Gallery> list = Req.split(r.param("ids")).stream().map(store.galleries::get)
                    .filter(g -> g != null && g.uid.equals(u.uid)).toList();
            return store.galleriesView(list, r.base(), null);
        });
        on("GET", "event/gallery/updated-at", r -> {
            Event e = store.event(me(r), r.need("eventId"));
            long since = Long.parseLong(r.need("updatedAt"));
            List<Gallery> list = store.galleriesOf(e, true).stream().filter(g -> g.updated > since)
                    .sorted(Comparator.comparingLong((Gallery g) -> g.updated).reversed()).toList();
            return store.galleriesView(list, r.base(), true);
        });
        on("PUT", "event/gallery/show-gallery", r -> {
            User u = me(r);
            Event e = store.event(u, r.need("eventId"));
            boolean value = needBool(r, "value");
            List<String> ids = r.list("ids");
            List<Gallery> list = ids.stream().map(id -> store.gallery(e, id)).toList();
            list.forEach(g -> { g.show = value; g.updated = store.now(); });
            touch(e);
            store.changed("gallery-updated", u.uid, e.id, ids);
            return value ? "images published" : "images unpublished";
        });
        on("POST", "event/gallery/share", r -> {
            User u = me(r);
            Event e = store.event(u, r.needField("event_id"));
            List<String> ids = r.list("gallery_ids");
            if (ids.isEmpty()) throw new ApiError(400, "missing gallery_ids");
            for (String id : ids)
                if (!store.gallery(e, id).show) throw new ApiError(400, "photo is not published: " + id);
            Store.Share s = store.born(new Store.Share());
            s.uid = u.uid;
            s.eventId = e.id;
            s.ids = ids;
            store.shares.put(s.id, s);
            return s.id;
        });
        on("GET", "event/stats/photos", r -> {
            Event e = store.event(me(r), r.need("event_id"));
            List<Gallery> all = store.galleriesOf(e, true);
            return obj("published", all.stream().filter(g -> g.available && g.show).count(),
                    "pending", all.stream().filter(g -> g.available && !g.show).count(),
                    "deleted", all.stream().filter(g -> !g.available).count());
        });
        on("GET", "event/stats/report", r -> {
            Event e = store.event(me(r), r.need("event_id"));
            JsonObject o = new JsonObject();
            for (String k : List.of("gallery_visit", "photo_view", "download", "photo_download", "profile_view", "face_search", "feedback"))
                o.addProperty(k, e.counters.getOrDefault(k, 0));
            return o;
        });
        on("GET", "event/stats/face-recognition", r -> {
            Event e = store.event(me(r), r.need("event_id"));
            return obj("usage", store.galleriesOf(e, false).size(), "limit", Store.PHOTO_LIMIT);
        });

        // media and S3
        on("POST", "media", r -> {
            User u = me(r);
            Event e = store.event(u, r.needField("event_id"));
            Req.Part f = r.file("content");
            if (f == null) throw new ApiError(400, "missing content");
            String key = "temp/prod/" + UUID.randomUUID() + "-" + Store.safeName(f.filename());
            store.blobs.put(Store.BUCKET + "/" + key, new Store.Blob(f.data(), f.type(), S3.etag(f.data()), u.uid));
            return store.addPhoto(u, e, key).id;
        });
        on("POST", "media-link", r -> {
            User u = me(r);
            Event e = store.event(u, r.needField("event_id"));
            return store.addPhoto(u, e, r.needField("s3_link").replaceFirst("^/+", "")).id;
        });
        on("GET", "temp-bucket-s3-credential", r -> {
            User u = me(r);
            long now = System.currentTimeMillis();
            store.creds.values().removeIf(c -> c.expires() < now);
            String id = "STUB" + random(8), secret = random(20);
            store.creds.put(id, new Store.Cred(secret, u.uid, now + Store.CRED_TTL_MS));
            return obj("access_key_id", id, "access_key_secret", secret);
        });
    }

    private static void fillProfile(Profile p, Req r) {
        p.name = r.needField("name");
        p.bio = orElse(r.field("bio"), orElse(p.bio, ""));
        p.email = orElse(r.field("email"), orElse(p.email, ""));
        p.phone = orElse(r.field("phone"), orElse(p.phone, ""));
        p.website = orElse(r.field("website"), orElse(p.website, ""));
    }
}
