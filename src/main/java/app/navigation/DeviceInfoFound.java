/*
 * ViewState case that carries a found DeviceInfo. Equality and hash come from that one field, so
 * two instances holding equal device info compare equal.
 */
package app.navigation;

import device.DeviceInfo;

public final class DeviceInfoFound implements ViewState {

    public final DeviceInfo deviceInfo;

    public DeviceInfoFound(DeviceInfo deviceInfo) {
        // deviceInfo goes through ne.g_2.E with its field name before it is stored.
        ne.g_2.E(deviceInfo, "deviceInfo");
        this.deviceInfo = deviceInfo;
    }

    @Override
    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof DeviceInfoFound)) {
            return false;
        }
        return ne.g_2.u(this.deviceInfo, ((DeviceInfoFound) obj).deviceInfo);
    }

    @Override
    public int hashCode() {
        return this.deviceInfo.hashCode();
    }

    @Override
    public String toString() {
        return "DeviceInfoFound(deviceInfo=" + this.deviceInfo + ")";
    }
}
