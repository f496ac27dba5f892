/*
 * Immutable pairing of an event id with a password string and creation and update timestamps, with
 * value equality over all four fields. equals, hashCode and toString cover the same fields, and
 * toString includes the password text as stored.
 */
package app.event;

import hashing.HashUtils;
import ne.g_2;

public final class EventPublic {

    public final long createdAt;
    public final String id;
    public final String password;
    public final long updatedAt;

    /**
     * The parameter order is createdAt, updatedAt, id, password, which differs from the field
     * order, so positional callers must follow this list.
     */
    public EventPublic(long createdAt, long updatedAt, String id, String password) {
        g_2.E(id, "id");
        g_2.E(password, "password");
        this.id = id;
        this.password = password;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventPublic)) {
            return false;
        }
        EventPublic eventPublic = (EventPublic) obj;
        if (!g_2.u(this.id, eventPublic.id)) {
            return false;
        }
        if (!g_2.u(this.password, eventPublic.password)) {
            return false;
        }
        if (this.createdAt != eventPublic.createdAt) {
            return false;
        }
        return this.updatedAt == eventPublic.updatedAt;
    }

    @Override
    public final int hashCode() {
        // id's hash times 31 starts the chain, password and then createdAt are mixed in, and
        // updatedAt's Long.hashCode is added at the end.
        return Long.hashCode(this.updatedAt) + HashUtils.mixHash(this.createdAt, HashUtils.mixHash(this.password, this.id.hashCode() * 31, 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventPublic(id=");
        sb.append(this.id);
        sb.append(", password=");
        sb.append(this.password);
        sb.append(", createdAt=");
        sb.append(this.createdAt);
        sb.append(", updatedAt=");
        return HashUtils.appendAndToString(sb, this.updatedAt, ")");
    }
}
