// Stand-in for the app's API server, written for local runs and tests: one request, with its query, headers and body.
package stubs.server;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import java.io.IOException;
import java.io.InputStream;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * The body is read in full up front, so handlers can run under the store's lock without waiting
 * on the network. A body is read as multipart when its Content-Type says so or when it starts
 * with a boundary line (the app sets a JSON content type on media-link but sends a form);
 * otherwise as JSON.
 */
final class Req {
    record Part(String name, String filename, String type, byte[] data) {
        String text() { return new String(data, StandardCharsets.UTF_8); }
    }

    final HttpExchange ex;
    final String method;
    final Map<String, String> query = new LinkedHashMap<>();
    final Map<String, String> params = new HashMap<>();   // path parameters such as {id}
    final byte[] body;
    private JsonObject json;
    private Map<String, Part> parts;

    Req(HttpExchange ex) throws IOException {
        this.ex = ex;
        this.method = ex.getRequestMethod().toUpperCase();
        String raw = ex.getRequestURI().getRawQuery();
        if (raw != null) {
            for (String kv : raw.split("&")) {
                if (kv.isEmpty()) continue;
                int i = kv.indexOf('=');
                query.put(decode(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : decode(kv.substring(i + 1)));
            }
        }
        try (InputStream in = ex.getRequestBody()) {
            body = in.readAllBytes();
        }
    }

    static String decode(String s) { return URLDecoder.decode(s, StandardCharsets.UTF_8); }

    String header(String name) { return ex.getRequestHeaders().getFirst(name); }

    /** A request header (names are case-insensitive), else a query parameter. */
    String param(String name) {
        String h = header(name);
        return h != null ? h : query.get(name);
    }

    String need(String name) {
        String v = param(name);
        if (v == null || v.isBlank()) throw new Store.ApiError(400, "missing " + name);
        return v;
    }

    /** Scheme and authority the client used, for absolute photo URLs. */
    String base() {
        String host = header("Host");
        return "http://" + (host != null ? host : "localhost:" + ex.getLocalAddress().getPort());
    }

    /** The caller's Firebase uid: the Bearer token, else an explicit firebase_uid header. */
    String caller() {
        String auth = header("Authorization");
        if (auth != null && auth.regionMatches(true, 0, "Bearer ", 0, 7) && !auth.substring(7).isBlank())
            return auth.substring(7).trim();
        return header("firebase_uid");
    }

    private String contentType() {
        List<String> all = ex.getRequestHeaders().get("Content-Type");
        return all == null ? "" : String.join(", ", all);
    }

    boolean isMultipart() {
        return contentType().contains("multipart/") || (body.length > 2 && body[0] == '-' && body[1] == '-');
    }

    JsonObject json() {
        if (json == null) {
            if (body.length == 0 || isMultipart()) return json = new JsonObject();
            try {
                JsonElement e = JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
                json = e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
            } catch (JsonParseException e) {
                throw new Store.ApiError(400, "invalid JSON body");
            }
        }
        return json;
    }

    /** A JSON member, or a multipart text part, as text; null when absent. */
    String field(String name) {
        if (isMultipart()) {
            Part p = parts().get(name);
            return p == null || p.filename() != null ? null : p.text();
        }
        return Store.str(json().get(name));
    }

    String needField(String name) {
        String v = field(name);
        if (v == null || v.isBlank()) throw new Store.ApiError(400, "missing " + name);
        return v;
    }

    Boolean bool(String name) {
        String v = field(name);
        return v == null ? null : Boolean.parseBoolean(v);
    }

    /** A JSON array member, or a comma-joined text value, as a list. */
    List<String> list(String name) {
        JsonElement e = isMultipart() ? null : json().get(name);
        if (e != null && e.isJsonArray()) {
            List<String> out = new ArrayList<>();
            e.getAsJsonArray().forEach(x -> out.add(x.getAsString()));
            return out;
        }
        return split(field(name));
    }

    static List<String> split(String csv) {
        if (csv == null || csv.isBlank()) return List.of();
        return Arrays.stream(csv.split(",")).map(String::trim).filter(s -> !s.isEmpty()).toList();
    }

    /** A file part (one that carries a filename), or null. */
    Part file(String name) {
        Part p = isMultipart() ? parts().get(name) : null;
        return p != null && p.filename() != null ? p : null;
    }

    Map<String, Part> parts() {
        if (parts == null) parts = multipart(body, boundary());
        return parts;
    }

    private String boundary() {
        Matcher m = Pattern.compile("boundary=\"?([^\";,]+)").matcher(contentType());
        if (m.find()) return m.group(1).trim();
        int eol = indexOf(body, "\r\n".getBytes(StandardCharsets.ISO_8859_1), 0);
        return eol > 2 ? new String(body, 2, eol - 2, StandardCharsets.ISO_8859_1) : "";
    }

    private static final Pattern NAME = Pattern.compile("(?i)(?:^|[;\\s])name\\s*=\\s*(?:\"([^\"]*)\"|([^;\\s]*))");
    private static final Pattern FILENAME = Pattern.compile("(?i)filename\\s*=\\s*(?:\"([^\"]*)\"|([^;\\s]*))");

    /** Parses multipart/form-data; the first part of a repeated name wins, as a form value lookup reads it. */
    static Map<String, Part> multipart(byte[] body, String boundary) {
        Map<String, Part> out = new LinkedHashMap<>();
        if (boundary.isEmpty()) return out;
        byte[] delim = ("--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        byte[] next = ("\r\n--" + boundary).getBytes(StandardCharsets.ISO_8859_1);
        int pos = indexOf(body, delim, 0);
        while (pos >= 0) {
            int start = pos + delim.length;
            if (start + 1 >= body.length || (body[start] == '-' && body[start + 1] == '-')) break;
            start += 2; // CRLF after the boundary
            int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), start);
            if (headEnd < 0) break;
            int end = indexOf(body, next, headEnd + 4);
            if (end < 0) break;
            String disposition = "", type = null;
            for (String line : new String(body, start, headEnd - start, StandardCharsets.UTF_8).split("\r\n")) {
                int c = line.indexOf(':');
                if (c < 0) continue;
                String h = line.substring(0, c).trim(), v = line.substring(c + 1).trim();
                if (h.equalsIgnoreCase("Content-Disposition")) disposition += "; " + v;
                else if (h.equalsIgnoreCase("Content-Type")) type = v;
            }
            String name = group(NAME.matcher(disposition)), filename = group(FILENAME.matcher(disposition));
            if (name != null)
                out.putIfAbsent(name, new Part(name, filename, type, Arrays.copyOfRange(body, headEnd + 4, end)));
            pos = end + 2;
        }
        return out;
    }

    private static String group(Matcher m) {
        return m.find() ? (m.group(1) != null ? m.group(1) : m.group(2)) : null;
    }

    static int indexOf(byte[] hay, byte[] needle, int from) {
        outer:
        for (int i = Math.max(0, from); i <= hay.length - needle.length; i++) {
            for (int j = 0; j < needle.length; j++) if (hay[i + j] != needle[j]) continue outer;
            return i;
        }
        return -1;
    }
}
