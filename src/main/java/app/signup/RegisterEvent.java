/*
 * Immutable SignupAction holding an email and a password, both checked non-null at construction,
 * with value-based equality.
 */
package app.signup;

import util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class RegisterEvent implements SignupAction {

    public final String email;
    public final String password;

    public RegisterEvent(String email, String password) {
        Intrinsics.checkNotNullParameter(email, "email");
        Intrinsics.checkNotNullParameter(password, "password");
        this.email = email;
        this.password = password;
    }

    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        }

        if (!(o instanceof RegisterEvent)) {
            return false;
        } else {
            RegisterEvent other = (RegisterEvent)o;
            if (!Intrinsics.areEqual(this.email, other.email)) {
                return false;
            } else {
                if (!Intrinsics.areEqual(this.password, other.password)) {
                    return false;
                } else {
                    return true;
                }
            }
        }
    }

    public final int hashCode() {
        // Combines both fields with multiplier 31. For example, email "a" (97) and password "b"
        // (98) give 97 * 31 + 98 = 3105.
        return this.email.hashCode() * 31 + this.password.hashCode();
    }

    public final String toString() {
        // Builds the prefix Register(email=<email>, password= and hands it to HashUtils.concat
        // with the password and a closing parenthesis.
        return HashUtils.concat(new StringBuilder("Register(email=").append(this.email).append(", password="), this.password, ")");
    }

}
