package com.torneto.quickfire

import android.hardware.usb.UsbDevice
import android.util.Log

import androidx.datastore.core.DataStore
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.preferencesDataStore

import app.AppState
import app.navigation.BaseApplication

import com.datadog.android.Datadog
import com.datadog.android.core.configuration.Configuration
import com.datadog.android.log.Logs
import com.datadog.android.log.LogsConfiguration
import com.datadog.android.privacy.TrackingConsent

import com.google.firebase.Firebase

import app.navigation.ComponentHolder

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow

class App : BaseApplication(), androidx.work.Configuration.Provider {
    lateinit var workerFactory: f6.a

    val dataStore: DataStore<Preferences> by preferencesDataStore(name = "data_store")

    var currentValue: String = ""
    /**
     * replay = 1 keeps the latest device, so a collector that subscribes after the activity
     * emitted it still receives it.
     */
    val usbDeviceEvents = MutableSharedFlow<UsbDevice?>(replay = 1)
    val usbDeviceFlow = usbDeviceEvents.asSharedFlow()
    var savedValue = ""
    val appState = AppState()

    /** The app's database, opened on first use; every store reads it through AppComponent.provideAppDatabase. */
    @JvmField val componentHolder = ComponentHolder()

    /** WorkManager starts on demand with this configuration, so its workers come from [workerFactory]. */
    override val workManagerConfiguration: androidx.work.Configuration
        get() = androidx.work.Configuration.Builder().setWorkerFactory(workerFactory).build()

    suspend fun emitUsbDevice(device: UsbDevice) {
        usbDeviceEvents.emit(device)
    }

    /** The camera the worker is to use; null when it went away. */
    suspend fun updateUsbDevice(device: UsbDevice?) {
        usbDeviceEvents.emit(device)
    }

    /** The session the app last chose and the one before it, under the names the camera worker reads. */
    var currentEventId: String?
        get() = currentValue
        set(value) {
            currentValue = value ?: ""
        }
    var oldEventId: String?
        get() = savedValue
        set(value) {
            savedValue = value ?: ""
        }

    override fun onCreate() {
        super.onCreate()
        val configuration = Configuration.Builder(
            clientToken = "<DATADOG_CLIENT_TOKEN>",
            env = "release",
            variant = "",
            service = "Android"
        ).build()
        // The SDK is initialized before Logs.enable, because enabling a feature needs an
        // initialized SDK; keep this order.
        Datadog.initialize(this, configuration, TrackingConsent.GRANTED)
        Datadog.setVerbosity(Log.VERBOSE)
        Logs.enable(LogsConfiguration.Builder().build())
        // Runs after Datadog setup, so anything it logs can already be sent.
        h8.d_2.S0(Firebase, this)
    }
}
