/*
 * Immutable value that records the Throwable a close ended with, or null. Two instances are equal
 * when their causes match under ne.g_2.u.
 */
package app.io;

public final class ClosedSentinel {

    public final Throwable cause;

    public ClosedSentinel(Throwable cause) {
        this.cause = cause;
    }

    @Override
    public final boolean equals(Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof ClosedSentinel)) {
            return false;
        } else {
            ClosedSentinel other = (ClosedSentinel) o;
            return ne.g_2.u(this.cause, other.cause);
        }
    }

    @Override
    public final int hashCode() {
        Throwable cause = this.cause;
        // A null cause hashes to 0, so a sentinel built without a cause still has a defined hash.
        return cause == null ? 0 : cause.hashCode();
    }

    @Override
    public final String toString() {
        return "ClosedSentinel(cause=" + this.cause + ')';
    }
}
