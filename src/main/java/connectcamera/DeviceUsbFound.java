/*
 * Value holder for an Android UsbDevice that implements neither event interface of this package.
 * Equality, hash and string form all follow the wrapped device, so two holders of the same device
 * are equal.
 */
package connectcamera;

import android.hardware.usb.UsbDevice;

import kotlin.jvm.internal.Intrinsics;

public final class DeviceUsbFound {
   public final UsbDevice device;

   public DeviceUsbFound(UsbDevice device) {
      this.device = device;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      } else if (!(other instanceof DeviceUsbFound)) {
         return false;
      } else {
         DeviceUsbFound that = (DeviceUsbFound)other;
         return Intrinsics.areEqual(this.device, that.device);
      }
   }

   @Override
   public final int hashCode() {
      return this.device.hashCode();
   }

   @Override
   public final String toString() {
      return "DeviceUsbFound(device=" + this.device + ")";
   }
}
