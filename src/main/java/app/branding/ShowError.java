/*
 * UI event carrying an error message, with equals, hashCode and toString over that message.
 */
package app.branding;

import app.util.HashUtils;
import kotlin.jvm.internal.Intrinsics;

public final class ShowError implements UiEvent {
    public final String message;

    /**
     * No null check here, yet hashCode calls message.hashCode() directly, so hashing needs a
     * non-null message.
     */
    public ShowError(String str) {
        this.message = str;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ShowError)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((ShowError) obj).message);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        return this.message.hashCode();
    }

    @Override // java.lang.Object
    public final String toString() {
        return HashUtils.appendWithSuffix(new StringBuilder("ShowError(message="), this.message, ")");
    }
}
