/*
 * Immutable value holding one running flag, compared and hashed by that flag alone.
 */
package app.viewmodel.coroutines;

public final class WorkManagerRunning {
    public final boolean isRunning;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof WorkManagerRunning)) {
            return false;
        }
        return this.isRunning == ((WorkManagerRunning) other).isRunning;
    }

    @Override
    public final int hashCode() {
        boolean z = this.isRunning;
        // true hashes to 1 and false falls through to 0, so equal flags give equal hashes.
        if (z) {
            return 1;
        }
        return z ? 1 : 0;
    }

    @Override
    public final String toString() {
        return "WorkManagerRunning(isRunning=" + this.isRunning + ')';
    }

    public WorkManagerRunning(boolean isRunning2) {
        this.isRunning = isRunning2;
    }
}
