/*
 * NavigationTarget2 variant that carries an error message. Equality and hashing depend only on
 * that message.
 */
package app.branding;

import util.HashUtils;

public final class ErrorState implements NavigationTarget2 {
    public final String message;

    public ErrorState(String str) {
        // message goes to ne.g_2.E with its name before it is stored. hashCode calls it directly.
        ne.g_2.E(str, "message");
        this.message = str;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ErrorState)) {
            return false;
        }
        ErrorState errorState = (ErrorState) obj;
        return ne.g_2.u(this.message, errorState.message);
    }

    public final int hashCode() {
        return this.message.hashCode();
    }

    public final String toString() {
        // The text starts with the prefix Error(message=, not the class name, and is finished by
        // HashUtils.appendWithSuffix.
        return HashUtils.appendWithSuffix(new StringBuilder("Error(message="), this.message, ")");
    }
}
