/*
 * Wraps a DeviceInfo as a route event, with equality and hashing based on that one field, so two
 * events holding equal DeviceInfo values compare equal and hash alike.
 */
package app.sessiondetail;

import device.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoReceived implements RouteEvent {
    public final DeviceInfo deviceInfo;

    public DeviceInfoReceived(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfoReceived)) {
            return false;
        }
        DeviceInfoReceived deviceInfoReceived = (DeviceInfoReceived) obj;
        // Intrinsics.areEqual treats two null deviceInfo values as equal, which matches the
        // null-to-zero branch in hashCode.
        return Intrinsics.areEqual(this.deviceInfo, deviceInfoReceived.deviceInfo);
    }

    @Override
    public final int hashCode() {
        DeviceInfo deviceInfo = this.deviceInfo;
        // A null deviceInfo hashes to 0, so equal events always produce equal hash codes,
        // including those that carry null.
        return deviceInfo == null ? 0 : deviceInfo.hashCode();
    }

    @Override
    public final String toString() {
        return "DeviceInfoReceived(deviceInfo=" + this.deviceInfo + ")";
    }
}
