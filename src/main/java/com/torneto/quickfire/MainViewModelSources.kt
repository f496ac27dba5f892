package com.torneto.quickfire

import androidx.datastore.preferences.core.Preferences
import app.billing.ActionChannel
import app.billing.ConnectionState
import app.billing.MainPageUiState
import app.billing.NetworkStatusManager
import app.billing.PreferenceStore
import com.torneto.service.local.entity.MembershipInfoEntity
import crypto.CryptoProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow

/** The connection's changes, as MainViewModel follows them: [NetworkStatusManager.networkStateFlow]. */
internal val NetworkStatusManager.statusUpdates: Flow<ConnectionState>
    get() = networkStateFlow

/** The connection state now, which MainViewModel's network status starts from. */
internal val NetworkStatusManager.status: StateFlow<ConnectionState>
    get() = networkStateFlow

/** The app's stored preferences (DataStore `data_store`), again on every change: [PreferenceStore.load]. */
internal fun PreferenceStore.observePreferences(): Flow<Preferences> = load()

/** The dialog the onboarding checklist helper asks the main page to show: [ActionChannel.dialogState]. */
internal val ActionChannel.events: StateFlow<MainPageUiState>
    get() = dialogState

/** The signed-in user's stored membership info, as MainViewModel follows it: [CryptoProvider.observeStatus]. */
internal fun CryptoProvider.events(): Flow<MembershipInfoEntity?> = observeStatus()

/** The membership sync, whose failures MainViewModel logs: [CryptoProvider.observeEvents]. */
internal fun CryptoProvider.failures(): Flow<Any?> = observeEvents()
