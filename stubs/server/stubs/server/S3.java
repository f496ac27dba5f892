// Stand-in for the app's API server, written for local runs and tests: the path-style S3 subset the app's uploads use.
package stubs.server;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Served under /s3/{bucket}/{key}: CreateMultipartUpload (POST ?uploads), UploadPart
 * (PUT ?partNumber&uploadId), CompleteMultipartUpload (POST ?uploadId), AbortMultipartUpload
 * (DELETE ?uploadId), PutObject, GetObject/HeadObject and DeleteObject. Writes must be signed with
 * an access key id this server issued from temp-bucket-s3-credential (the signature itself is not
 * checked); reads are public, since the app loads photo URLs unsigned. aws-chunked bodies (SigV4
 * streaming, with or without trailers) are decoded.
 */
final class S3 {
    private static final Pattern CREDENTIAL = Pattern.compile("Credential=([^/,\\s]+)");
    private static final Pattern PART = Pattern.compile("<PartNumber>\\s*(\\d+)\\s*</PartNumber>");

    private final Store store;

    S3(Store store) { this.store = store; }

    record Result(int status, String type, byte[] body, Map<String, String> headers) {}

    static Result xml(int status, String xml, Map<String, String> headers) {
        return new Result(status, "application/xml",
                ("<?xml version=\"1.0\" encoding=\"UTF-8\"?>\n" + xml).getBytes(StandardCharsets.UTF_8), headers);
    }

    static Result error(int status, String code, String message) {
        return xml(status, "<Error><Code>" + code + "</Code><Message>" + esc(message) + "</Message></Error>", Map.of());
    }

    /** Handles one S3 request; {@code path} is what follows "/s3/". */
    Result handle(Req r, String path) {
        int slash = path.indexOf('/');
        String bucket = slash < 0 ? path : path.substring(0, slash), key = slash < 0 ? "" : path.substring(slash + 1);
        if (bucket.isEmpty() || key.isEmpty()) return error(400, "InvalidRequest", "bucket and key are required");
        String id = bucket + "/" + key, uploadId = r.query.get("uploadId");
        boolean read = r.method.equals("GET") || r.method.equals("HEAD");
        byte[] body = read ? null : decodeChunked(r);
        synchronized (store) {
            String owner = null;
            if (!read) {
                Matcher m = CREDENTIAL.matcher(r.header("Authorization") + " Credential=" + r.query.get("X-Amz-Credential"));
                Store.Cred c = m.find() ? store.creds.get(m.group(1)) : null;
                if (c == null) return error(403, "InvalidAccessKeyId", "unknown access key id");
                if (c.expires() < System.currentTimeMillis()) return error(400, "ExpiredToken", "credentials expired");
                owner = c.uid();
            }
            Store.Upload up = uploadId == null ? null : store.uploads.get(uploadId);
            if (uploadId != null && (up == null || !up.bucket.equals(bucket) || !up.key.equals(key) || !up.owner.equals(owner)))
                return error(404, "NoSuchUpload", "no such upload");
            switch (r.method) {
                case "GET", "HEAD" -> {
                    Store.Blob b = store.blobs.get(id);
                    if (b == null) return error(404, "NoSuchKey", "no such key: " + key);
                    // A GET of a photo that a live session shows also adds one to that session's
                    // photo_view counter, a side effect that S3 itself does not have; HEAD
                    // requests and other buckets leave counters alone.
                    if (bucket.equals(Store.BUCKET) && r.method.equals("GET"))
                        store.galleries.values().stream().filter(g -> g.available && g.key.equals(key)).findFirst()
                                .ifPresent(g -> store.events.get(g.eventId).counters.merge("photo_view", 1, Integer::sum));
                    // The whole object always comes back with status 200: a Range header is
                    // ignored, whereas S3 answers a range request with 206 and only the requested
                    // bytes.
                    return new Result(200, b.type() == null ? "application/octet-stream" : b.type(), b.data(),
                            Map.of("ETag", b.etag()));
                }
                case "PUT" -> {
                    String etag = etag(body);
                    if (up != null) {
                        int n = Integer.parseInt(r.query.getOrDefault("partNumber", "0"));
                        if (n < 1 || n > 10000) return error(400, "InvalidArgument", "bad partNumber");
                        up.parts.put(n, body);
                    } else {
                        store.blobs.put(id, new Store.Blob(body, r.header("Content-Type"), etag, owner));
                    }
                    return new Result(200, null, new byte[0], Map.of("ETag", etag));
                }
                case "POST" -> {
                    if (r.query.containsKey("uploads")) {
                        Store.Upload u = new Store.Upload();
                        u.bucket = bucket; u.key = key; u.owner = owner; u.type = r.header("Content-Type");
                        String newId = UUID.randomUUID().toString().replace("-", "");
                        store.uploads.put(newId, u);
                        return xml(200, "<InitiateMultipartUploadResult xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\">"
                                + "<Bucket>" + esc(bucket) + "</Bucket><Key>" + esc(key) + "</Key><UploadId>" + newId
                                + "</UploadId></InitiateMultipartUploadResult>", Map.of());
                    }
                    if (up == null) return error(400, "InvalidRequest", "POST needs ?uploads or ?uploadId");
                    return complete(r, up, uploadId, body);
                }
                case "DELETE" -> {
                    if (up != null) store.uploads.remove(uploadId);
                    else store.blobs.remove(id);
                    return new Result(204, null, null, Map.of());
                }
                default -> {
                    return error(405, "MethodNotAllowed", r.method);
                }
            }
        }
    }

    private Result complete(Req r, Store.Upload up, String uploadId, byte[] body) {
        List<Integer> order = new ArrayList<>();
        Matcher m = PART.matcher(new String(body, StandardCharsets.UTF_8));
        while (m.find()) order.add(Integer.parseInt(m.group(1)));
        // With no PartNumber in the body, all uploaded parts are joined in ascending number order;
        // S3 instead rejects a completion request without a part list.
        if (order.isEmpty()) order.addAll(up.parts.keySet());
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        ByteArrayOutputStream md5s = new ByteArrayOutputStream();
        // Part order, part sizes and the ETags listed in the request go unchecked, unlike S3,
        // which rejects parts out of ascending order and ETag mismatches.
        for (int n : order) {
            byte[] part = up.parts.get(n);
            if (part == null) return error(400, "InvalidPart", "part " + n + " was not uploaded");
            all.writeBytes(part);
            md5s.writeBytes(md5(part));
        }
        String etag = "\"" + HexFormat.of().formatHex(md5(md5s.toByteArray())) + "-" + order.size() + "\"";
        store.blobs.put(up.bucket + "/" + up.key, new Store.Blob(all.toByteArray(), up.type, etag, up.owner));
        store.uploads.remove(uploadId);
        String location = r.base() + "/s3/" + up.bucket + "/" + up.key;
        return xml(200, "<CompleteMultipartUploadResult xmlns=\"http://s3.amazonaws.com/doc/2006-03-01/\">"
                + "<Location>" + esc(location) + "</Location><Bucket>" + esc(up.bucket) + "</Bucket><Key>"
                + esc(up.key) + "</Key><ETag>" + esc(etag) + "</ETag></CompleteMultipartUploadResult>", Map.of());
    }

    /** The payload, with SigV4 aws-chunked framing ("hex[;chunk-signature=..]\r\n data \r\n ... 0\r\n trailers") removed. */
    static byte[] decodeChunked(Req r) {
        String enc = String.valueOf(r.header("Content-Encoding")), sha = String.valueOf(r.header("x-amz-content-sha256"));
        if (!enc.contains("aws-chunked") && !sha.startsWith("STREAMING-")) return r.body;
        byte[] in = r.body;
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        int pos = 0;
        while (pos < in.length) {
            int eol = Req.indexOf(in, new byte[] {'\r', '\n'}, pos);
            if (eol < 0) break;
            String head = new String(in, pos, eol - pos, StandardCharsets.ISO_8859_1);
            // Any chunk-signature after ';' is dropped unverified, and trailers after the
            // zero-size chunk are skipped; S3 verifies each chunk signature.
            int size = Integer.parseInt(head.split(";", 2)[0].trim(), 16);
            if (size == 0) break;
            out.write(in, eol + 2, size);
            pos = eol + 2 + size + 2;
        }
        return out.toByteArray();
    }

    static String etag(byte[] data) { return "\"" + HexFormat.of().formatHex(md5(data)) + "\""; }

    static byte[] md5(byte[] data) {
        try {
            return MessageDigest.getInstance("MD5").digest(data);
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    static String esc(String s) {
        return s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
