/*
 * Immutable snapshot of camera service status: two status objects, an int state value, two
 * optional names, a pending count and a flag. equals, hashCode and toString all cover the same
 * seven fields, so two snapshots that compare equal also hash equally.
 */
package app.navigation;

import app.dispatch4.ValueArrays;
import app.format.StringFormatter;
import app.logging.Logger2;

public final class CameraServiceState {
    public final ScanStatus serviceState;
    public final ImageStatus eventIdState;
    public final int eventNumberState;
    public final String eventName;
    public final String deviceModelName;
    public final int pendingCounts;
    public final boolean showCustomFloatSession;

    public CameraServiceState(ScanStatus serviceState, ImageStatus eventIdState, int eventNumberState,
                              String eventName, String deviceModelName, int pendingCounts, boolean showCustomFloatSession) {
        // Only eventIdState and eventNumberState are checked here; hashCode treats eventName and
        // deviceModelName as nullable.
        ne.g_2.E(eventIdState, "eventIdState");
        StringFormatter.checkParameter(eventNumberState, "eventNumberState");
        this.serviceState = serviceState;
        this.eventIdState = eventIdState;
        this.eventNumberState = eventNumberState;
        this.eventName = eventName;
        this.deviceModelName = deviceModelName;
        this.pendingCounts = pendingCounts;
        this.showCustomFloatSession = showCustomFloatSession;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CameraServiceState)) {
            return false;
        }
        CameraServiceState other = ((CameraServiceState) obj);

        // serviceState and eventIdState are compared by identity with !=, while the two strings go
        // through ne.g_2.u.
        if (this.serviceState != other.serviceState)
            return false;
        if (this.eventIdState != other.eventIdState)
            return false;
        if (this.eventNumberState != other.eventNumberState)
            return false;
        if (!ne.g_2.u(this.eventName, other.eventName))
            return false;
        if (!ne.g_2.u(this.deviceModelName, other.deviceModelName))
            return false;
        if (this.pendingCounts != other.pendingCounts)
            return false;
        return this.showCustomFloatSession == other.showCustomFloatSession;
    }

    @Override
    public int hashCode() {
        int result = serviceState.hashCode();
        result = result * 31 + eventIdState.hashCode();
        // eventNumberState is a plain int, so it is hashed through ValueArrays.hashOf rather than
        // a hashCode call.
        result = result * 31 + ValueArrays.hashOf(eventNumberState);
        // A null name contributes 0, so two snapshots with both names null differ in hash only
        // through their other fields.
        result = result * 31 + (eventName == null ? 0 : eventName.hashCode());
        // The trailing multiply by 31 comes before pendingCounts is folded in by
        // Logger2.combineHash, which is given 31 as its third argument; the boolean then adds 1 or
        // 0 last.
        result = (result * 31 + (deviceModelName != null ? deviceModelName.hashCode() : 0)) * 31;
        result = Logger2.combineHash(this.pendingCounts, result, 31);
        result = result + (showCustomFloatSession ? 1 : 0);
        return result;
    }

    @Override
    public String toString() {
        return "CameraServiceState(serviceState=" + this.serviceState + ", eventIdState=" + this.eventIdState +
                ", eventNumberState=" + Logger2.stateName(this.eventNumberState) +
                ", eventName=" + this.eventName + ", deviceModelName=" + this.deviceModelName +
                ", pendingCounts=" + this.pendingCounts +
                ", showCustomFloatSession=" + this.showCustomFloatSession + ")";
    }
}
