/*
 * Executors2 state that carries a purchase error message. Equality and hash use only that text,
 * and toString shows it as Error(errorMessage=...).
 */
package app.paywall;

import app.util2.Executors2;

import ne.g_2;

import util.HashUtils;

public final class PurchaseErrorState extends Executors2 {

    public final String errorMessage;

    public PurchaseErrorState(String errorMessage) {
        // Checked by name before the field is set; equals, hashCode and toString all read this one
        // field.
        g_2.E(errorMessage, "errorMessage");
        this.errorMessage = errorMessage;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof PurchaseErrorState)) {
            return false;
        }
        return g_2.u(this.errorMessage, ((PurchaseErrorState) obj).errorMessage);
    }

    public final int hashCode() {
        return this.errorMessage.hashCode();
    }

    public final String toString() {
        return HashUtils.concat(new StringBuilder("Error(errorMessage="), this.errorMessage, ")");
    }
}
