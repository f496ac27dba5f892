/*
 * Value wrapper around one token string, which may be null; equality, hash and text form all
 * depend on that string alone.
 */
package app.settings2;

import java.util.Arrays;

import app.capture.MultiStateHolder;

import ne.g_2;

public final class Token {

    public final String token;

    public Token(String token) {
        this.token = token;
    }

    public final boolean equals(Object obj) {
        if (!(obj instanceof Token)) {
            return false;
        }
        return g_2.N(this.token, ((Token) obj).token);
    }

    public final int hashCode() {
        // Arrays.hashCode over a one-element array yields 31 plus the token's hash, or exactly 31
        // for a null token.
        return Arrays.hashCode(new Object[]{this.token});
    }

    public final String toString() {
        MultiStateHolder mutableStateHolder = new MultiStateHolder(this);
        mutableStateHolder.appendField(this.token, "token");
        return mutableStateHolder.toString();
    }
}
