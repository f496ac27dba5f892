/*
 * Email-and-password login request. The intent handler unpacks both fields and passes them to a
 * login task that runs on the IO dispatcher. Both values must be non-null, which lets hashCode and
 * equals use them directly.
 */
package app.login;

import kotlin.jvm.internal.Intrinsics;

public final class LoginIntent implements LoginIntentType {
    public final String email;
    public final String password;

    public LoginIntent(String str, String str2) {
        // Throws at construction if either argument is null, so later hashCode and equals calls
        // can rely on both fields.
        Intrinsics.checkNotNullParameter(str, "email");
        Intrinsics.checkNotNullParameter(str2, "password");
        this.email = str;
        this.password = str2;
    }

    @Override
    public final int hashCode() {
        // Standard 31-multiplier combination: an email hash of 10 and a password hash of 3 give
        // 10*31+3 = 313.
        int i = this.email.hashCode() * 31;
        return this.password.hashCode() + i;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof LoginIntent)) {
            return false;
        }
        LoginIntent loginIntent = (LoginIntent) obj;
        if (!Intrinsics.areEqual(this.email, loginIntent.email)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.password, loginIntent.password)) {
            return false;
        }
        return true;
    }

    @Override
    public final String toString() {
        return "Login(email=" + this.email + ", password=" + this.password + ")";
    }
}
