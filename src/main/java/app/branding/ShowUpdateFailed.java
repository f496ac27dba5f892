/*
 * ProfileEvent carrying an optional error message, compared and hashed by that message alone.
 */
package app.branding;

import app.util.HashUtils;

public final class ShowUpdateFailed implements ProfileEvent {
    public final String message;

    public ShowUpdateFailed(String str) {
        // The message is not checked, so a missing message is allowed and hashCode handles it.
        this.message = str;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowUpdateFailed)) {
            return false;
        }
        return ne.g_2.u(this.message, ((ShowUpdateFailed) obj).message);
    }

    @Override
    public final int hashCode() {
        String str = this.message;
        // A null message hashes to 0 instead of throwing, so events without a message can still be
        // hashed.
        if (str == null) {
            return 0;
        }
        return str.hashCode();
    }

    @Override
    public final String toString() {
        return HashUtils.appendAndBuild(new StringBuilder("ShowUpdateFailed(message="), this.message, ")");
    }
}
