/*
 * Immutable count record keyed by id, with image, createdAt and updatedAt longs. The only
 * constructor sets all three longs to 0, so any two instances differ only by id, and equals and
 * hashCode in practice depend on id alone.
 */
package app.event;

import hashing.HashUtils;
import ne.g_2;

public final class EventCount {

    public final long createdAt;
    public final String id;
    public final long image;
    public final long updatedAt;

    public EventCount(String id) {
        g_2.E(id, "id");
        this.id = id;
        // All three numbers start at 0 and, being final, stay 0 for the object's lifetime.
        this.image = 0;
        this.createdAt = 0;
        this.updatedAt = 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventCount)) {
            return false;
        }
        EventCount eventCount = (EventCount) obj;
        if (!g_2.u(this.id, eventCount.id)) {
            return false;
        }
        if (this.image != eventCount.image) {
            return false;
        }
        if (this.createdAt != eventCount.createdAt) {
            return false;
        }
        return this.updatedAt == eventCount.updatedAt;
    }

    @Override
    public final int hashCode() {
        // Follows the same field order as equals: id's hash times 31 starts the chain, image and
        // then createdAt are mixed in, and updatedAt's Long.hashCode is added last.
        return Long.hashCode(this.updatedAt) + HashUtils.mixHash(this.createdAt, HashUtils.mixHash(this.image, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventCount(id=");
        sb.append(this.id);
        sb.append(", image=");
        sb.append(this.image);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        return HashUtils.appendAndToString(sb, this.updatedAt, ")");
    }
}
