/*
 * Hosts the Compose UI and, on start, asks for notification permission and then camera permission
 * in turn. A USB device arriving in the launch intent or a later intent is pushed into App's
 * replayed device flow, but only when its first interface has three endpoints. While the activity
 * is started it listens on EventBus and copies device and object events into MainViewModel's
 * flows.
 */
package com.torneto.quickfire

import android.Manifest
import android.app.PendingIntent
import android.content.Intent
import android.content.pm.PackageManager
import android.hardware.usb.UsbDevice
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.webkit.WebView

import androidx.activity.compose.setContent
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.splashscreen.SplashScreen.Companion.installSplashScreen
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.viewModelScope

import app.BaseActivity
import app.DeviceConnected
import app.DeviceDisconnected

import com.mixpanel.android.mpmetrics.MixpanelAPI

import events.DeviceInfoEvent
import events.ObjectInfoEvent
import events.objects

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class MainActivity : BaseActivity() {
    val viewModel: MainViewModel by viewModels()

    /**
     * Launchers must be registered before the activity starts, which field initializers ensure;
     * this callback ignores its own result and chains the camera request, so the two dialogs come
     * one after the other.
     */
    val notificationPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) {
            if (ContextCompat.checkSelfPermission(
                    this, Manifest.permission.CAMERA
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                cameraPermissionLauncher.launch(Manifest.permission.CAMERA)
            }
        }

    val cameraPermissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission()) { isGranted ->
            if (!isGranted) {
                Log.d("MainActivity", "Camera permission denied")
            }
        }

    var mixpanel: MixpanelAPI? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // The splash screen has to be installed before super.onCreate.
        installSplashScreen()
        super.onCreate(savedInstanceState)
        WebView.setWebContentsDebuggingEnabled(BuildConfig.DEBUG)

        val intent = intent
        // The typed getParcelableExtra exists from API 33; older versions use the untyped
        // overload.
        val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("device", UsbDevice::class.java)
        } else intent.getParcelableExtra<UsbDevice>("device")

        // Three endpoints on the first interface identify the camera
        val endpoint = device?.let {
            // getInterface(0) throws on a device with no interfaces; that case becomes 0 and fails
            // the check below.
            runCatching {
                it.getInterface(0).endpointCount
            }.getOrDefault(0)
        }
        // A device whose first interface has 2 endpoints, or none, falls to the else branch and is
        // only logged.
        if (device != null && endpoint == 3) {
            Log.d("MainActivity", "onCreate: we found camera intent let set the current USB")

            // The flow replays one value, so collectors that start later still receive this
            // device.
            lifecycleScope.launch {
                (application as App).emitUsbDevice(device)
            }
        } else {
            Log.d("MainActivity", "onCreate: we not found camera intent")
        }


        val mixpanel = MixpanelAPI.getInstance(
            this,
            BuildConfig.MIXPANEL_TOKEN, false
        )
        this.mixpanel = mixpanel


        val props = mapOf(
            "app" to "Lumen",
            "variant" to "release",
            "version" to "2.0.71"
        )

        // Super properties are attached to every event this Mixpanel instance tracks afterwards.
        mixpanel.registerSuperPropertiesMap(props)

        PendingIntent.getBroadcast(
            this,
            0,
            Intent("com.torneto.quickfire.USB_PERMISSION"),
            PendingIntent.FLAG_IMMUTABLE
        )
        // On API 33+ without notification permission, the camera request waits for the
        // notification callback; on older versions, or once notifications are granted, camera is
        // requested straight away.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU && ContextCompat.checkSelfPermission(
                this, "android.permission.POST_NOTIFICATIONS"
            ) != PackageManager.PERMISSION_GRANTED
        ) {
            notificationPermissionLauncher.launch("android.permission.POST_NOTIFICATIONS")
        } else {
            if (ContextCompat.checkSelfPermission(
                    this, "android.permission.CAMERA"
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                cameraPermissionLauncher.launch("android.permission.CAMERA")
            }
        }


        setContent {
            MainScreen(this)
        }

        j7.z_2.q0(this).r0().observe(this) { state ->
            viewModel.onStateChanged(state)
        }
    }




    override fun onDestroy() {
        super.onDestroy()

        Log.d("MainActivity", "onDestroy: unregister receiver")
    }

    /**
     * BACKGROUND mode runs this off the main thread; a null deviceInfo becomes DeviceDisconnected,
     * anything else DeviceConnected carrying that info.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventDeviceInfo(event: DeviceInfoEvent) {
        val deviceInfo = event.deviceInfo
        if (deviceInfo == null) {
            val model = viewModel
            val state = DeviceDisconnected
            // Emitting from an IO coroutine in the view model's scope keeps the EventBus thread
            // from waiting while deviceState suspends.
            model.viewModelScope.launch(Dispatchers.IO) {
                model.deviceState.emit(state)
            }
        } else {
            val model = viewModel
            val state = DeviceConnected(device = deviceInfo)
            model.viewModelScope.launch(Dispatchers.IO) {
                model.deviceState.emit(state)
            }
        }
    }
    /**
     * The event's objects list is forwarded unchanged to objectList in the same way.
     */
    @Subscribe(threadMode = ThreadMode.BACKGROUND)
    fun onEventObjectInfo(objectInfo: ObjectInfoEvent) {
        val model = viewModel
        val list = objectInfo.objects
        model.viewModelScope.launch(Dispatchers.IO) {
            model.objectList.emit(list)
        }
    }

    override fun onStart() {
        super.onStart()
        // Registration is paired with the unregister in onStop; EventBus rejects a second register
        // of the same subscriber, so the two calls must stay balanced.
        EventBus.getDefault().register(this)
    }

    override fun onStop() {
        super.onStop()
        EventBus.getDefault().unregister(this)
    }

    /**
     * Applies the same three-endpoint camera check as onCreate to intents delivered while the
     * activity already exists.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
        if (intent == null) return

        val device = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            intent.getParcelableExtra("device", UsbDevice::class.java)
        } else
            intent.getParcelableExtra<UsbDevice>("device")

        val endpoint = device?.let {
            runCatching {
                it.getInterface(0).endpointCount
            }.getOrDefault(0)
        }

        if (device != null && endpoint == 3) {
            Log.d("MainActivity", "onNewIntent: we found camera intent let set the current USB")


            lifecycleScope.launch {
                (application as App).emitUsbDevice(device)
            }
        } else {
            Log.d("MainActivity", "onNewIntent: we not found camera intent")
        }

    }
}
