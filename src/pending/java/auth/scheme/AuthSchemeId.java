/*
 * Wraps an auth scheme id string as a value whose equality and hash depend on that string alone.
 */
package auth.scheme;

import ne.g_2;

import app.mapping.CodeMappings;

public final class AuthSchemeId {
    public final String idValue;

    public AuthSchemeId(String id) {
        this.idValue = id;
    }

    public final boolean equals(Object obj) {
        if ((obj instanceof AuthSchemeId) && g_2.u(this.idValue, ((AuthSchemeId) obj).idValue)) {
            return true;
        }
        return false;
    }

    public final int hashCode() {
        return this.idValue.hashCode();
    }

    public final String toString() {
        return describe(this.idValue);
    }

    /**
     * Static so that AuthOptionImpl can format a bare id string the same way as an AuthSchemeId
     * instance.
     */
    public static String describe(String id) {
        return CodeMappings.concatWithChar("AuthSchemeId(id=", id, ')');
    }
}
