/*
 * Device event wrapping one DeviceInfo. Equality, hash and string form are delegated to that
 * value, so two events are equal when their DeviceInfo objects are.
 */
package connectcamera;

import device.DeviceInfo;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceInfoFound implements DeviceEvent {
   public final DeviceInfo deviceInfo;

   public DeviceInfoFound(DeviceInfo deviceInfo) {
      this.deviceInfo = deviceInfo;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceInfoFound)) {
         return false;
      } else {
         DeviceInfoFound that = (DeviceInfoFound)other;
         // Intrinsics.areEqual counts two nulls as equal and otherwise calls equals on this side's
         // value.
         return Intrinsics.areEqual(this.deviceInfo, that.deviceInfo);
      }
   }

   @Override
   public final int hashCode() {
      return this.deviceInfo.hashCode();
   }

   @Override
   public final String toString() {
      return "DeviceInfoFound(deviceInfo=" + this.deviceInfo + ")";
   }
}
