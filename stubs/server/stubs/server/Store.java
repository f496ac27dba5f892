// Stand-in for the app's API server, written for local runs and tests: the in-memory store and its JSON views.
package stubs.server;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonPrimitive;
import java.io.ByteArrayInputStream;
import java.time.Instant;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;
import java.util.UUID;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.Consumer;
import java.util.stream.Collectors;
import javax.imageio.ImageIO;
import javax.imageio.ImageReader;
import javax.imageio.stream.ImageInputStream;

/**
 * Everything the server knows. Not synchronised itself: ApiServer and S3 touch it only while
 * holding its monitor ({@code synchronized (store)}), so each request sees and leaves it whole.
 * Deleted sessions and photos stay as tombstones ({@code available = false}) so the sync endpoints
 * can tell clients to drop them; listings, counts and storage skip them.
 */
final class Store {
    static final String BUCKET = "torneto.temp";   // the bucket the app uploads photos to
    static final String ASSETS = "assets";         // bucket for avatars, logos and branding photos
    static final int PAGE = 20;
    static final long FREE_BYTES = 5L << 30;        // cloud storage of the free plan: 5 GiB
    static final int PHOTO_LIMIT = 1000;            // photos per session on the free plan
    static final long TRIAL_DAYS = Long.getLong("stubs.trialDays", 14);
    static final long CRED_TTL_MS = 3600_000;
    static final List<String> UPLOAD_SIZES = List.of("original", "large", "medium", "small", "mini");
    static final Map<String, Integer> EDGE =
            Map.of("original", 0, "large", 3600, "medium", 2400, "small", 1200, "mini", 600);
    static final List<String> ONBOARDING = List.of("album_create", "album_upload_website",
            "album_upload_mobile", "album_share_first_photo", "branding_profile_filling");

    final Map<String, User> users = new HashMap<>();        // by Firebase uid
    final Map<String, Event> events = new LinkedHashMap<>();
    final Map<String, Gallery> galleries = new LinkedHashMap<>();
    final Map<String, Profile> profiles = new LinkedHashMap<>();
    final Map<String, Share> shares = new HashMap<>();
    final Map<String, Blob> blobs = new HashMap<>();        // by "bucket/key"
    final Map<String, Upload> uploads = new HashMap<>();    // multipart uploads by upload id
    final Map<String, Cred> creds = new HashMap<>();        // temporary S3 keys by access key id
    /** Hook for a later websocket layer: told of each gallery or session change, under the lock, so it must not block. */
    final List<Consumer<Change>> listeners = new CopyOnWriteArrayList<>();
    private long clock, seq;

    record Change(String kind, String uid, String eventId, List<String> ids) {}

    /** Request failure carried to the client as the Response envelope with this status. */
    static final class ApiError extends RuntimeException {
        final int status;
        ApiError(int status, String message) { super(message); this.status = status; }
    }

    static class Entity {
        final String id = UUID.randomUUID().toString();
        long seq, created, updated;
        JsonObject log() {
            return obj("created_at", Instant.ofEpochMilli(created).toString(),
                    "updated_at", Instant.ofEpochMilli(updated).toString());
        }
    }

    /**
     * Photo-size choices, kept as keys and expanded into the app's resolution objects on output.
     * Never changed once built (a session starts by sharing its owner's), only replaced via with().
     */
    static final class Sizes {
        String upload = "original", hiResType = "original", webType = "medium", output = "medium";
        boolean hiRes = true, web = true;

        /**
         * A copy with upload_resolution (a key or null), a DownloadResolutionRequest object and
         * output (a key or null) applied; an unknown key fails the whole change.
         */
        Sizes with(JsonElement upload, JsonElement download, String output) {
            Sizes s = new Sizes();
            s.upload = upload(str(upload), this.upload); s.output = upload(output, this.output);
            s.hiRes = hiRes; s.web = web; s.hiResType = hiResType; s.webType = webType;
            if (download != null && download.isJsonObject()) {
                JsonObject d = download.getAsJsonObject();
                if (str(d.get("hi_res")) != null) s.hiRes = d.get("hi_res").getAsBoolean();
                if (str(d.get("web_size")) != null) s.web = d.get("web_size").getAsBoolean();
                String h = str(d.get("hi_res_type")), w = str(d.get("web_size_type"));
                if (h != null) s.hiResType = sizeKey(h, List.of("original", "large"));
                if (w != null) s.webType = sizeKey(w, List.of("medium", "small", "mini"));
            }
            return s;
        }

        private static String upload(String key, String current) {
            return key == null ? current : sizeKey(key, UPLOAD_SIZES);
        }

        JsonObject uploadView() {
            JsonObject o = new JsonObject();
            for (String k : UPLOAD_SIZES) o.add(k, option(k, upload));
            return o;
        }

        JsonObject downloadView() {
            return obj("hi_res", obj("enabled", hiRes, "original", option("original", hiResType),
                            "large", option("large", hiResType)),
                    "web_size", obj("enabled", web, "medium", option("medium", webType),
                            "small", option("small", webType), "mini", option("mini", webType)));
        }

        static JsonObject option(String key, String selected) {
            int edge = EDGE.get(key);
            String what = Character.toUpperCase(key.charAt(0)) + key.substring(1);
            return obj("selected", key.equals(selected),
                    "description", edge == 0 ? "Original size" : what + " (" + edge + " px long edge)");
        }

        static String sizeKey(String key, List<String> allowed) {
            if (!allowed.contains(key)) throw new ApiError(400, "unknown size: " + key);
            return key;
        }
    }

    static final class User extends Entity {
        String uid, email, first = "", last = "", photo = "", logo = "", passwordHash = "";
        Sizes sizes = new Sizes();
        final Map<String, Boolean> onboarding = new LinkedHashMap<>();
    }

    static final class Event extends Entity {
        String uid, userId, name, client, profileId, password = "";
        boolean available = true, autoPublish, showGallery = true, showSlide = true, hidden,
                showProfile, showBranding = true;
        Sizes sizes;
        final Map<String, Integer> counters = new TreeMap<>();
    }

    static final class Gallery extends Entity {
        String uid, eventId, key;
        long size, width, height;
        boolean available = true, show;
    }

    static final class Profile extends Entity {
        String uid, name, bio, email, phone, website, photo = "";
        boolean isDefault;
    }

    static final class Share extends Entity {
        String uid, eventId;
        List<String> ids;
    }

    record Blob(byte[] data, String type, String etag, String owner) {}

    static final class Upload {
        String bucket, key, owner, type;
        final Map<Integer, byte[]> parts = new TreeMap<>();
    }

    record Cred(String secret, String uid, long expires) {}

    // ---- bookkeeping ----

    /** Strictly increasing milliseconds, so updated-at cursors never tie. */
    long now() { return clock = Math.max(System.currentTimeMillis(), clock + 1); }

    <T extends Entity> T born(T e) {
        e.seq = ++seq;
        e.created = e.updated = now();
        return e;
    }

    void changed(String kind, String uid, String eventId, List<String> ids) {
        Change c = new Change(kind, uid, eventId, List.copyOf(ids));
        for (Consumer<Change> l : listeners) l.accept(c);
    }

    // ---- lookups (404 for anything the caller does not own) ----

    User user(String uid) {
        User u = uid == null ? null : users.get(uid);
        if (u == null) throw new ApiError(401, "unauthorized");
        return u;
    }

    Event event(User u, String id) {
        Event e = id == null ? null : events.get(id);
        if (e == null || !e.available || !e.uid.equals(u.uid)) throw new ApiError(404, "event not found");
        return e;
    }

    Profile profile(User u, String id) {
        Profile p = id == null ? null : profiles.get(id);
        if (p == null || !p.uid.equals(u.uid)) throw new ApiError(404, "profile not found");
        return p;
    }

    Gallery gallery(Event e, String id) {
        Gallery g = galleries.get(id);
        if (g == null || !g.available || !g.eventId.equals(e.id)) throw new ApiError(404, "gallery not found: " + id);
        return g;
    }

    List<Event> eventsOf(User u, boolean withDeleted) {
        return events.values().stream().filter(e -> e.uid.equals(u.uid) && (withDeleted || e.available))
                .sorted(Comparator.comparingLong((Event e) -> e.seq).reversed()).collect(Collectors.toList());
    }

    List<Gallery> galleriesOf(Event e, boolean withDeleted) {
        return galleries.values().stream().filter(g -> g.eventId.equals(e.id) && (withDeleted || g.available))
                .sorted(Comparator.comparingLong((Gallery g) -> g.seq).reversed()).collect(Collectors.toList());
    }

    long usedBytes(User u) {
        return galleries.values().stream().filter(g -> g.available && g.uid.equals(u.uid)
                && events.get(g.eventId).available).mapToLong(g -> g.size).sum();
    }

    /**
     * One page of a newest-first list. init: the newest page; older: those below lastSeq; newer:
     * the page just above lastSeq. end[0] tells whether nothing further lies that way.
     */
    static <T extends Entity> List<T> page(List<T> newestFirst, String type, long lastSeq, boolean[] end) {
        List<T> pick = switch (type) {
            case "init" -> newestFirst;
            case "older" -> newestFirst.stream().filter(e -> e.seq < lastSeq).collect(Collectors.toList());
            case "newer" -> newestFirst.stream().filter(e -> e.seq > lastSeq).collect(Collectors.toList());
            default -> throw new ApiError(400, "type must be init, newer or older");
        };
        end[0] = pick.size() <= PAGE;
        return type.equals("newer") ? pick.subList(Math.max(0, pick.size() - PAGE), pick.size())
                : pick.subList(0, Math.min(PAGE, pick.size()));
    }

    // ---- changes ----

    User newUser(String uid, String email) {
        User u = born(new User());
        u.uid = uid;
        u.email = email;
        for (String k : ONBOARDING) u.onboarding.put(k, false);
        users.put(uid, u);
        return u;
    }

    void deleteUser(User u) {
        users.remove(u.uid);
        events.values().removeIf(e -> e.uid.equals(u.uid));
        galleries.values().removeIf(g -> g.uid.equals(u.uid));
        profiles.values().removeIf(p -> p.uid.equals(u.uid));
        shares.values().removeIf(s -> s.uid.equals(u.uid));
        blobs.values().removeIf(b -> u.uid.equals(b.owner()));
        uploads.values().removeIf(x -> u.uid.equals(x.owner));
        creds.values().removeIf(c -> c.uid().equals(u.uid));
    }

    /** Stores an uploaded file as a public asset and returns its key. */
    String putAsset(User u, Req.Part file) {
        String key = u.uid + "/" + UUID.randomUUID() + "-" + safeName(file.filename());
        blobs.put(ASSETS + "/" + key, new Blob(file.data(), file.type(), S3.etag(file.data()), u.uid));
        return key;
    }

    static String safeName(String name) {
        String n = name == null ? "" : name.replaceAll("[^A-Za-z0-9._-]", "_");
        return n.isEmpty() ? "file" : n;
    }

    void dropAsset(String key) {
        if (key != null && !key.isEmpty()) blobs.remove(ASSETS + "/" + key);
    }

    /** Adds a stored S3 object to a session's gallery; linking the same object twice is a no-op. */
    Gallery addPhoto(User u, Event e, String key) {
        for (Gallery g : galleries.values())
            if (g.available && g.eventId.equals(e.id) && g.key.equals(key)) return g;
        Blob b = blobs.get(BUCKET + "/" + key);
        if (b == null) throw new ApiError(400, "no uploaded object at " + key);
        if (b.owner() != null && !b.owner().equals(u.uid)) throw new ApiError(403, "object belongs to another user");
        Gallery g = born(new Gallery());
        g.uid = u.uid;
        g.eventId = e.id;
        g.key = key;
        g.size = b.data().length;
        g.show = e.autoPublish;
        long[] wh = dimensions(b.data());
        g.width = wh[0];
        g.height = wh[1];
        galleries.put(g.id, g);
        e.updated = now();
        changed("gallery-added", u.uid, e.id, List.of(g.id));
        return g;
    }

    void deletePhotos(User u, Event e, List<String> ids) {
        List<Gallery> gone = new ArrayList<>();
        for (String id : ids) gone.add(gallery(e, id));
        for (Gallery g : gone) {
            g.available = false;
            g.updated = now();
            blobs.remove(BUCKET + "/" + g.key);
        }
        e.updated = now();
        changed("gallery-deleted", u.uid, e.id, ids);
    }

    static long[] dimensions(byte[] data) {
        try (ImageInputStream in = ImageIO.createImageInputStream(new ByteArrayInputStream(data))) {
            Iterator<ImageReader> it = in == null ? null : ImageIO.getImageReaders(in);
            if (it != null && it.hasNext()) {
                ImageReader r = it.next();
                try {
                    r.setInput(in);
                    return new long[] {r.getWidth(0), r.getHeight(0)};
                } finally {
                    r.dispose();
                }
            }
        } catch (Exception ignored) {
            // not an image the JDK can read: no dimensions
        }
        return new long[] {0, 0};
    }

    // ---- JSON views, in the shapes of com.torneto.service.api.response ----

    static String url(String base, String bucket, String key) {
        return key == null || key.isEmpty() ? "" : base + "/s3/" + bucket + "/" + key;
    }

    JsonObject userView(User u, String base) {
        return obj("id", u.id, "firebase_uid", u.uid, "email", u.email, "is_active", true,
                "is_verified", true, "company_logo_url", url(base, ASSETS, u.logo),
                "profile_photo_url", url(base, ASSETS, u.photo), "first_name", u.first,
                "last_name", u.last, "default_photo_size",
                obj("upload_resolution", u.sizes.uploadView(), "download_resolution", u.sizes.downloadView()),
                "log", u.log());
    }

    JsonObject onboardingView(User u) {
        JsonObject o = new JsonObject();
        u.onboarding.forEach(o::addProperty);
        return o;
    }

    JsonObject profileView(Profile p, String base) {
        return obj("id", p.id, "name", p.name, "bio", p.bio, "email", p.email, "phone", p.phone,
                "website", p.website, "photo", url(base, ASSETS, p.photo), "is_default", p.isDefault);
    }

    JsonObject eventView(Event e) {
        return obj("id", e.id, "user_id", e.userId, "name", e.name, "client_name", e.client,
                "available", e.available, "log", e.log());
    }

    JsonObject settingView(Event e, String base) {
        Profile p = e.profileId == null ? null : profiles.get(e.profileId);
        int edge = EDGE.get(e.sizes.output);
        return obj("id", e.id, "landscape_frame", null, "portrait_frame", null,
                "auto_publish", e.autoPublish, "show_gallery", e.showGallery,
                "show_slide_show", e.showSlide, "hidden_gallery", e.hidden,
                "upload_resolution", e.sizes.uploadView(), "download_resolution", e.sizes.downloadView(),
                "branding", obj("profile", p == null ? null : profileView(p, base),
                        "show_profile", e.showProfile, "show_torneto_branding", e.showBranding),
                "show_profile", e.showProfile, "show_torneto_branding", e.showBranding,
                "output", obj("width", edge, "height", edge), "log", e.log());
    }

    JsonObject countView(Event e) {
        long n = galleries.values().stream().filter(g -> g.available && g.eventId.equals(e.id)).count();
        return obj("id", e.id, "image", n, "gif", 0, "log", e.log());
    }

    JsonObject publicView(Event e) {
        return obj("id", e.id, "password", e.password, "log", e.log());
    }

    JsonObject eventRes(Event e, String base) {
        return obj("event", eventView(e), "event_setting", settingView(e, base),
                "event_count", countView(e), "event_public", publicView(e));
    }

    /** FetchEventRes when end is non-null, SyncEventRes otherwise. */
    JsonObject eventsView(List<Event> list, String base, Boolean end) {
        JsonArray ev = new JsonArray(), set = new JsonArray(), cnt = new JsonArray(), pub = new JsonArray();
        for (Event e : list) {
            ev.add(eventView(e));
            set.add(settingView(e, base));
            cnt.add(countView(e));
            pub.add(publicView(e));
        }
        JsonObject o = obj("events", ev, "event_settings", set, "event_counts", cnt, "event_public", pub);
        if (end != null) o.addProperty("is_end_of_page", end);
        return o;
    }

    JsonObject galleryView(Gallery g, String base) {
        JsonObject content = obj("key", g.key, "path", url(base, BUCKET, g.key), "size", g.size,
                "width", g.width, "height", g.height);
        return obj("id", g.id, "uid", g.uid, "event_id", g.eventId, "download", content,
                "thumbnail", content.deepCopy(), "download_edited", null, "thumbnail_edited", null,
                "available", g.available, "show_gallery", g.show, "log", g.log());
    }

    JsonObject galleriesView(List<Gallery> list, String base, Boolean end) {
        JsonArray a = new JsonArray();
        for (Gallery g : list) a.add(galleryView(g, base));
        JsonObject o = obj("galleries", a);
        if (end != null) o.addProperty("is_end_of_page", end);
        return o;
    }

    // ---- small JSON helpers ----

    /** A JsonObject from key/value pairs; values may be JsonElements, strings, numbers, booleans or null. */
    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            o.add((String) kv[i], v == null ? JsonNull.INSTANCE
                    : v instanceof JsonElement j ? j
                    : v instanceof Boolean b ? new JsonPrimitive(b)
                    : v instanceof Number n ? new JsonPrimitive(n)
                    : new JsonPrimitive(v.toString()));
        }
        return o;
    }

    static String str(JsonElement e) {
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }
}
