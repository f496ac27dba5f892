/*
 * Immutable message holder implementing TranslationRequest, with value equality on the message
 * text: two instances with equal text compare equal and hash alike.
 */
package checklist;

import app.signup.TranslationRequest;
import util.HashUtils;

public final class ShowSnackbar implements TranslationRequest {
    public final String message;

    public ShowSnackbar(String message) {
        ne.g_2.E(message, "message");
        this.message = message;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowSnackbar)) {
            return false;
        }
        return ne.g_2.u(this.message, ((ShowSnackbar) obj).message);
    }

    @Override
    public final int hashCode() {
        // Matches equals, which compares only message.
        return this.message.hashCode();
    }

    @Override
    public final String toString() {
        // The builder starts with the class prefix and is passed the message and a closing
        // parenthesis.
        StringBuilder sb = new StringBuilder("ShowSnackbar(message=");
        return HashUtils.concat(sb, this.message, ")");
    }
}
