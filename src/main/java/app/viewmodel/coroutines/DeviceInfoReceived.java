/*
 * Immutable event carrying a possibly null DeviceInfo, compared by value so two events with equal
 * device info count as the same.
 */
package app.viewmodel.coroutines;

import device.DeviceInfo;
import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoReceived {
    public final DeviceInfo deviceInfo;

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeviceInfoReceived)) {
            return false;
        }
        // Intrinsics.areEqual accepts null on either side, so two events that both carry null are
        // equal.
        return Intrinsics.areEqual(this.deviceInfo, ((DeviceInfoReceived) other).deviceInfo);
    }

    @Override
    public final int hashCode() {
        DeviceInfo deviceInfo2 = this.deviceInfo;
        // A null device info hashes to 0, which keeps hashing consistent with equals treating two
        // nulls as equal.
        if (deviceInfo2 == null) {
            return 0;
        }
        return deviceInfo2.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceInfoReceived(deviceInfo=" + this.deviceInfo + ')';
    }

    public DeviceInfoReceived(DeviceInfo deviceInfo2) {
        this.deviceInfo = deviceInfo2;
    }
}
