/*
 * Empty marker type implemented by DeviceEventNone and DeviceInfoFound.
 */
package connectcamera;

public interface DeviceEvent {
}
