/*
 * Header value pairing a disposition name with a parameter list, compared and hashed on both. The
 * constructor passes both to HeaderValueBase, whose disposition and parameters fields are then
 * read by equals and hashCode.
 */
package mail.headers;

import java.util.List;

public final class ContentDisposition extends HeaderValueBase {
    public static final int DEFAULT_TYPE;

    static {
        DEFAULT_TYPE = 0;
        java.util.List emptyList = jp.w_2.a;
        new ContentDisposition("file", emptyList);
        new ContentDisposition("mixed", emptyList);
        new ContentDisposition("attachment", emptyList);
        new ContentDisposition("inline", emptyList);
    }

    public ContentDisposition(String disposition, List parameters) {
        super(
            disposition,
            parameters);
        ne.g_2.E(
            disposition,
            "disposition");
        ne.g_2.E(
            parameters,
            "parameters");
    }

    @Override
    public final boolean equals(Object obj) {
        // The instanceof test also makes equals return false for null.
        if (!(obj instanceof ContentDisposition)) {
            return false;
        }
        ContentDisposition contentDisposition = (ContentDisposition) obj;
        return ne.g_2.u(
            this.disposition,
            contentDisposition.disposition) && ne.g_2.u(
                this.parameters,
                contentDisposition.parameters);
    }

    @Override
    public final int hashCode() {
        // Example: a disposition hash of 2 and a parameter hash of 5 give 2*31 + 5 = 67. Larger
        // hashes wrap silently on int overflow.
        return this.parameters.hashCode() + (this.disposition.hashCode() * 31);
    }
}
