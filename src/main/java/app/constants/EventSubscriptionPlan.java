/*
 * Pairs an event subscription's limit with its usage count; the JsonName annotations bind the
 * private int fields to the "limit" and "usage" keys, and equality and hashing cover both.
 */
package app.constants;

import app.codes.CodeLabels;
import app.json.JsonName;

public final class EventSubscriptionPlan {
    @JsonName("limit")
    private final int limit;
    @JsonName("usage")
    private final int usage;

    /**
     * Stores both counts without range checks, so a usage above the limit or a negative value is
     * kept as given.
     */
    public EventSubscriptionPlan(int limit, int usage) {
        this.limit = limit;
        this.usage = usage;
    }

    public final int getLimit() {
        return this.limit;
    }

    public final int getUsage() {
        return this.usage;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventSubscriptionPlan)) {
            return false;
        }
        EventSubscriptionPlan that = (EventSubscriptionPlan) obj;
        if (this.limit != that.limit) {
            return false;
        }
        return this.usage == that.usage;
    }

    /**
     * Integer.hashCode returns the value itself, so limit 10 and usage 3 hash to 10 * 31 + 3 =
     * 313.
     */
    @Override
    public final int hashCode() {
        return Integer.hashCode(this.usage) + Integer.hashCode(this.limit) * 31;
    }

    @Override
    public final String toString() {
        return CodeLabels.joinFiveParts("EventSubscriptionPlan(limit=", this.limit, ", usage=", this.usage, ")");
    }
}
