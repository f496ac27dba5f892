/*
 * Fieldless ViewState case exposed as one shared INSTANCE.
 */
package app.navigation;

public final class DeviceInfoUnknown implements ViewState {

    public static final DeviceInfoUnknown INSTANCE = new DeviceInfoUnknown();
}
