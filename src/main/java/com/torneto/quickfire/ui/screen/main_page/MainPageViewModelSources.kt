package com.torneto.quickfire.ui.screen.main_page

import app.billing.ActionChannel
import app.billing.MainPageUiState
import app.sync2.SubscriptionRepository
import app.sync2.UserRepositoryImpl
import com.torneto.service.local.entity.MembershipInfoEntity
import crypto.CryptoProvider
import data.SubscriptionState
import data.SubscriptionStateProvider
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.filterNotNull

/** The dialog the onboarding checklist helper asks the main page to show: [ActionChannel.dialogState]. */
internal val ActionChannel.events: StateFlow<MainPageUiState>
    get() = dialogState

/** The signed-in user's stored membership info, as the main page follows it: [CryptoProvider.observeStatus]. */
internal fun CryptoProvider.events(): Flow<MembershipInfoEntity?> = observeStatus()

/** The membership sync (GET user/membership-info), whose failures the main page logs: [CryptoProvider.observeEvents]. */
internal fun CryptoProvider.failures(): Flow<Any?> = observeEvents()

/** The subscription status sync, collected for its effect: [SubscriptionRepository.observeSubscriptionStatus]. */
@Suppress("UNCHECKED_CAST")
internal fun SubscriptionRepository.observeEntitlements(): Flow<Any?> = observeSubscriptionStatus() as Flow<Any?>

/** The signed-in user's stored cloud storage (the storage banner): [UserRepositoryImpl.loadGallery]. */
@Suppress("UNCHECKED_CAST")
internal fun UserRepositoryImpl.observeAccountEvents(): Flow<Any?> = loadGallery() as Flow<Any?>

/** The cloud storage sync (GET user/cloud-storage, stored): [UserRepositoryImpl.loadStorage]. */
@Suppress("UNCHECKED_CAST")
internal fun UserRepositoryImpl.observeSyncEvents(): Flow<Any?> = loadStorage() as Flow<Any?>

/** Each subscription state a billing sync publishes, after the first: [SubscriptionStateProvider.subscriptionState]. */
internal val SubscriptionStateProvider.statusUpdates: Flow<SubscriptionState>
    get() = subscriptionState.filterNotNull()
