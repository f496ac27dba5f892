package app.ui.bridge

import android.content.Intent
import android.hardware.usb.UsbDevice
import android.hardware.usb.UsbManager

/** Typed intent extras (API 33 and later). */
object IntentExtras {
    /** The USB device a USB broadcast carries. */
    fun getUsbDevice(intent: Intent): UsbDevice? = intent.getParcelableExtra(UsbManager.EXTRA_DEVICE, UsbDevice::class.java)
}
