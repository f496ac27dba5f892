/*
 * Field-less device event shared as one instance; with no equals override, equality is by
 * identity.
 */
package connectcamera;

public final class DeviceEventNone implements DeviceEvent {
   public static final DeviceEventNone instance = new DeviceEventNone();
}
