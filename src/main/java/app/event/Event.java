/*
 * Immutable record of an event's id, owning user id, name, client name, availability flag and
 * creation and update timestamps, with value equality over all seven fields. equals, hashCode and
 * toString walk the fields in the same order, and hashCode folds in exactly the fields that equals
 * compares.
 */
package app.event;

import hashing.HashUtils;
import ne.g_2;

public final class Event {

    public final long createdAt;
    public final boolean available;
    public final String name;
    public final String clientName;
    public final String id;
    public final String userId;
    public final long updatedAt;

    /**
     * Each String argument is passed with its own name to g_2.E before assignment; the boolean and
     * the two longs are stored as given.
     */
    public Event(String id, String userID, String name, String clientName, boolean available, long createdAt, long updatedAt) {
        g_2.E(id, "id");
        g_2.E(userID, "userID");
        g_2.E(name, "name");
        g_2.E(clientName, "clientName");
        this.id = id;
        this.userId = userID;
        this.name = name;
        this.clientName = clientName;
        this.available = available;
        this.createdAt = createdAt;
        this.updatedAt = updatedAt;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof Event)) {
            return false;
        }
        Event event = (Event) obj;
        // Fields are checked one by one and the first mismatch returns false, so later fields are
        // examined only when all earlier ones agree.
        if (!g_2.u(this.id, event.id)) {
            return false;
        }
        if (!g_2.u(this.userId, event.userId)) {
            return false;
        }
        if (!g_2.u(this.name, event.name)) {
            return false;
        }
        if (!g_2.u(this.clientName, event.clientName)) {
            return false;
        }
        if (this.available != event.available) {
            return false;
        }
        if (this.createdAt != event.createdAt) {
            return false;
        }
        return this.updatedAt == event.updatedAt;
    }

    @Override
    public final int hashCode() {
        // The hash is built inside-out: id's hash times 31 seeds the chain, then userId, name and
        // clientName are mixed in, in that order, each with multiplier 31.
        int h = HashUtils.mixHash(this.clientName, HashUtils.mixHash(this.name, HashUtils.mixHash(this.userId, this.id.hashCode() * 31, 31), 31), 31);
        // available adds 1 when true and 0 when false before the running value is multiplied by 31
        // again.
        int i = this.available ? 1 : 0;
        int g = HashUtils.mixHash(this.createdAt, (h + i) * 31, 31);
        long updated = this.updatedAt;
        // updatedAt's Long.hashCode is added last, with no further multiply.
        return Long.hashCode(updated) + g;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Event(id=");
        sb.append(this.id);
        sb.append(", userID=");
        sb.append(this.userId);
        sb.append(", name=");
        sb.append(this.name);
        sb.append(", clientName=");
        sb.append(this.clientName);
        sb.append(", available=");
        sb.append(this.available);
        sb.append(", createAt=");
        sb.append(this.createdAt);
        sb.append(", updateAt=");
        return HashUtils.appendAndToString(sb, this.updatedAt, ")");
    }
}
