/*
 * Action with no fields: every pair of instances is equal, all hash to 0 and all print the same
 * fixed text.
 */
package connectcamera;

import kotlin.jvm.internal.Intrinsics;

public final class SetUsbDevice implements ConnectCameraAction {
    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof SetUsbDevice)) {
            return false;
        }
        SetUsbDevice setUsbDevice = (SetUsbDevice) obj;

        if (!Intrinsics.areEqual((Object) null, null)) {
            return false;
        }

        return true;
    }

    @Override
    public int hashCode() {
        // A constant hash agrees with equals, which returns true for any two instances.
        return 0;
    }

    @Override
    public String toString() {
        return "SetUsbDevice(usbDevice=null)";
    }
}
