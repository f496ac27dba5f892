/*
 * Pairs a Closeable with the lock inherited from LockedResource; closeAll reads both to decide
 * when to close.
 */
package app.io;

import java.io.Closeable;

public abstract class ClosableHolder extends LockedResource {

    public final Closeable closeable;

    public ClosableHolder(Closeable closeable) {
        super();
        ne.g_2.E(closeable, "closeable");
        this.closeable = closeable;
    }
}
