/*
 * Value pair of a required ServiceState and an optional DeviceInfo, with equality, hashing and
 * text built from both fields.
 */
package app.viewmodel.coroutines;

import device.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class State {
    public final DeviceInfo deviceInfo;
    public final ServiceState serviceState;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof State)) {
            return false;
        }
        State state = (State) other;
        return this.serviceState == state.serviceState && Intrinsics.areEqual(this.deviceInfo, state.deviceInfo);
    }

    @Override
    public final int hashCode() {
        // Combines the two fields as state hash times 31 plus the device hash, with a null device
        // counting as 0; for example, a null device leaves just the state hash times 31.
        int r0 = this.serviceState.hashCode() * 31;
        DeviceInfo deviceInfo2 = this.deviceInfo;
        return r0 + (deviceInfo2 == null ? 0 : deviceInfo2.hashCode());
    }

    @Override
    public final String toString() {
        return "State(serviceState=" + this.serviceState + ", deviceInfo=" + this.deviceInfo + ')';
    }

    public State(ServiceState serviceState2, DeviceInfo deviceInfo2) {
        // Rejects a null state up front, which hashCode relies on because it calls
        // serviceState.hashCode without a check.
        Intrinsics.checkNotNullParameter(serviceState2, "serviceState");
        this.serviceState = serviceState2;
        this.deviceInfo = deviceInfo2;
    }
}
