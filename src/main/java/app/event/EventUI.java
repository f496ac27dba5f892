/*
 * Groups one Event with its EventSetting, EventCount and an optional EventPublic into a single
 * immutable value. Equality checks the four parts in order, and hashCode combines the same four
 * parts.
 */
package app.event;

import ne.g_2;

public final class EventUI {

    public final Event event;
    public final EventSetting eventSetting;
    public final EventCount eventCount;
    public final EventPublic eventPublic;

    /**
     * No argument is checked. event, eventSetting and eventCount must still be non-null because
     * hashCode calls their hashCode directly, while eventPublic may be null.
     */
    public EventUI(Event event, EventSetting eventSetting, EventCount eventCount, EventPublic eventPublic) {
        this.event = event;
        this.eventSetting = eventSetting;
        this.eventCount = eventCount;
        this.eventPublic = eventPublic;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventUI)) {
            return false;
        }
        EventUI other = (EventUI) obj;
        // Each part is passed to g_2.u in turn, and the first failed check returns false.
        if (!g_2.u(this.event, other.event)) {
            return false;
        }
        if (!g_2.u(this.eventSetting, other.eventSetting)) {
            return false;
        }
        if (!g_2.u(this.eventCount, other.eventCount)) {
            return false;
        }
        if (!g_2.u(this.eventPublic, other.eventPublic)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // Uses the same 31-multiplier fold as the parts: event, then eventSetting, then
        // eventCount, then eventPublic. A null eventPublic counts as 0, and nothing is multiplied
        // after that last term.
        int hashCode = this.event.hashCode() * 31;
        int hashCode2 = (this.eventSetting.hashCode() + hashCode) * 31;
        int hashCode3 = (this.eventCount.hashCode() + hashCode2) * 31;
        EventPublic publicInfo = this.eventPublic;
        return hashCode3 + (publicInfo == null ? 0 : publicInfo.hashCode());
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("EventUI(event=");
        sb.append(this.event);
        sb.append(", eventSetting=");
        sb.append(this.eventSetting);
        sb.append(", eventCount=");
        sb.append(this.eventCount);
        sb.append(", eventPublic=");
        // A missing eventPublic prints as "null".
        sb.append(this.eventPublic);
        sb.append(")");
        return sb.toString();
    }
}
