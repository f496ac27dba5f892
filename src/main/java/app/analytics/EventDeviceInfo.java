/*
 * Wraps a single DeviceInfo, which may be null, as an immutable value whose equality, hash and
 * text form all come from that one field.
 */
package app.analytics;

import device.DeviceInfo;

import ne.g_2;

public final class EventDeviceInfo {

    public final DeviceInfo deviceInfo;

    public EventDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof EventDeviceInfo)) {
            return false;
        }
        return g_2.u(this.deviceInfo, ((EventDeviceInfo) obj).deviceInfo);
    }

    public final int hashCode() {
        DeviceInfo info = this.deviceInfo;
        // A null deviceInfo hashes to 0, so hashing works even when the field is null.
        return info == null ? 0 : info.hashCode();
    }

    public final String toString() {
        return "EventDeviceInfo(deviceInfo=" + this.deviceInfo + ")";
    }
}
