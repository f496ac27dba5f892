/*
 * IOException for an expired request timeout, whose two-argument constructor builds its message
 * from a URL and a timeout in milliseconds.
 */
package app.io;

import java.io.IOException;

public final class RequestTimeoutException extends IOException {
    public RequestTimeoutException() {
        super("CodedOutputStream was writing to a flat byte array and ran out of space.");
    }
    public RequestTimeoutException(String url, Long timeout) {
        super(buildMessage(url, timeout));
    }

    private static String buildMessage(String url, Long timeout) {
        ne.g_2.E(url, "url");
        // A null timeout prints as "unknown"; url "a" with 500 gives "Request timeout has expired
        // [url=a, request_timeout=500 ms]".
        return "Request timeout has expired [url=" + url + ", request_timeout=" + (timeout != null ? (Object) timeout : "unknown") + " ms]";
    }
}
