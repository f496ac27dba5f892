/*
 * Authorization state that carries a User; its equality, hash and text form are all built from
 * that one field.
 */
package app.navigation;

import app.constants.User;

public final class Authorized implements AuthState {
    public final User currentUser;

    public Authorized(User currentUser) {
        ne.g_2.E(currentUser, "currentUser");
        this.currentUser = currentUser;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another Authorized can be equal; an object of any other type returns false.
        if (other instanceof Authorized) {
            Authorized authorized = (Authorized) other;
            return ne.g_2.u(this.currentUser, authorized.currentUser);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // The hash reads currentUser alone, the same field that equals compares, and throws
        // NullPointerException if currentUser is null.
        return this.currentUser.hashCode();
    }

    @Override
    public final String toString() {
        return "Authorized(currentUser=" + this.currentUser + ")";
    }
}
