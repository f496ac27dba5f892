/*
 * Action value wrapping a DeviceInfo that may be null; equality, hash and text form follow that
 * one field.
 */
package connectcamera;

import device.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

public final class SetDeviceInfo implements ConnectCameraAction {
    /**
     * Null when UsbDeviceInfoCollector sees any view state other than DeviceInfoFound.
     */
    public final DeviceInfo deviceInfo;

    public SetDeviceInfo(DeviceInfo deviceInfo) {
        this.deviceInfo = deviceInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetDeviceInfo)) {
            return false;
        }
        SetDeviceInfo setDeviceInfo = (SetDeviceInfo) obj;

        if (!Intrinsics.areEqual(deviceInfo, setDeviceInfo.deviceInfo)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        DeviceInfo deviceInfo = this.deviceInfo;
        // A null deviceInfo hashes to 0, in line with equals, which treats two nulls as equal.
        return deviceInfo == null ? 0 : deviceInfo.hashCode();
    }

    @Override
    public String toString() {
        return "SetDeviceInfo(deviceInfo=" + deviceInfo + ")";
    }
}
