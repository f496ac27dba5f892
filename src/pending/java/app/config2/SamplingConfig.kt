/*
 * Builds a local and a remote settings source from one app context and connection. It answers the
 * sampling rate by preferring the local value, then the remote one, and refreshes both sources on
 * request. Both sources are fixed once in the constructor.
 */
package app.config2

import android.content.Context
import app.continuation.AppInfoFactory
import app.continuation.StoreNames
import handlers.DataStoreHandler
import app.platform.AuthProvider
import app.registry.ClientRegistry
import app.storage.FileRecovery
import app.util4.AppHelpers
import kotlin.coroutines.CoroutineContext

class SamplingConfig(
    firebaseApp: AuthProvider,
    dispatcher: CoroutineContext,
    remoteDispatcher: CoroutineContext,
    registry: ClientRegistry
) {
    val localSource: SettingsSource
    val remoteSource: SettingsSource

    init {
        // Called first, so the context and the connection below are read only after
        // initialization.
        firebaseApp.ensureInitialized()
        val appContext = firebaseApp.applicationContext
        val connection = AppInfoFactory.create(firebaseApp)

        localSource = LocalSettingsSource(appContext)

        val oauthRequest = SettingsFetcher(connection, dispatcher)

        val dataStore = appContext.dataStore

        remoteSource = RemoteSettingsSource(remoteDispatcher, registry, connection, oauthRequest, dataStore)
    }

    // The local value wins when it lies in [0, 1], then the remote one; otherwise 1.0.
    fun samplingRate(): Double {
        val local = localSource.samplingRate()
        if (local != null && local in 0.0..1.0) return local

        val remote = remoteSource.samplingRate()
        if (remote != null && remote in 0.0..1.0) return remote

        return 1.0
    }

    /**
     * The local source is refreshed first, and the remote one only after the local update returns;
     * an exception from the local update skips the remote refresh.
     */
    suspend fun syncConfig() {
        localSource.updateSettings()
        remoteSource.updateSettings()
    }

    companion object PropertyDelegates {
        private val Context.dataStore by AppHelpers.createStoreDelegate(
            StoreNames.settings,
            FileRecovery(DataStoreHandler.fallback),
            12
        )
    }
}
