/*
 * Modifier2 state that carries one error message. Equality and hash depend only on that text, and
 * toString renders it as Error(message=...).
 */
package app.paywall;

import ne.g_2;

import util.HashUtils;

public final class MessageErrorState extends Modifier2 {

    public final String message;

    public MessageErrorState(String message) {
        // Checked by name before it is stored; hashCode later calls message.hashCode() directly.
        g_2.E(message, "message");
        this.message = message;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof MessageErrorState)) {
            return false;
        }
        return g_2.u(this.message, ((MessageErrorState) obj).message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        return HashUtils.concat(new StringBuilder("Error(message="), this.message, ")");
    }
}
