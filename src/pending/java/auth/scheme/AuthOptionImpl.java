/*
 * Value object pairing an auth scheme id string with a b_2 attribute set; equality, hash and text
 * all derive from those two fields.
 */
package auth.scheme;

import ne.g_2;

import app.entries.b_2;

public final class AuthOptionImpl {
    public final b_2 attributes;
    public final String schemeId;

    public AuthOptionImpl(String schemeId, b_2 attributes) {
        g_2.E(schemeId, "schemeId");
        g_2.E(attributes, "attributes");
        this.schemeId = schemeId;
        this.attributes = attributes;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof AuthOptionImpl)) {
            return false;
        }
        AuthOptionImpl authOption = (AuthOptionImpl) obj;
        String ownSchemeId = this.schemeId;
        String otherSchemeId = authOption.schemeId;
        // The fields are compared with g_2.u, the scheme id first and the attributes only if the
        // ids match.
        if (!g_2.u(ownSchemeId, otherSchemeId)) {
            return false;
        }
        if (!g_2.u(this.attributes, authOption.attributes)) {
            return false;
        }
        return true;
    }

    public final int hashCode() {
        // Scheme hash times 31 plus attribute hash, so hashes 2 and 5 give 2*31+5 = 67.
        return this.attributes.hashCode() + (this.schemeId.hashCode() * 31);
    }

    public final String toString() {
        // The id is printed through AuthSchemeId.describe, so it reads the same as in
        // AuthSchemeId's own text.
        return "AuthOptionImpl(schemeId=" + AuthSchemeId.describe(this.schemeId) + ", attributes=" + this.attributes + ")";
    }
}
