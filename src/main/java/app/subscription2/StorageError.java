/*
 * Error case of CloudStorageState carrying a message; equality and hash use only that message.
 */
package app.subscription2;

import kotlin.jvm.internal.Intrinsics;

import util.HashUtils;

public final class StorageError extends CloudStorageState {
    public final String message;

    public StorageError(String message) {
        // Not null-checked, yet hashCode calls message.hashCode(), so pass a non-null string.
        this.message = message;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof StorageError)) {
            return false;
        }
        return Intrinsics.areEqual(this.message, ((StorageError) obj).message);
    }

    @Override
    public int hashCode() {
        return this.message.hashCode();
    }

    @Override
    public String toString() {
        // Renders "Error(message=...)", the same form as MembershipError and ProfileError.
        return HashUtils.finishString(new StringBuilder("Error(message="), this.message, ")");
    }
}
