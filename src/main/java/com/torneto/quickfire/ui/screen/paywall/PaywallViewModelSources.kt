package com.torneto.quickfire.ui.screen.paywall

import app.camera.CameraEventController
import app.event.EventUI
import app.sync2.UserRepositoryImpl
import com.torneto.service.local.entity.MembershipInfoEntity
import crypto.CryptoProvider
import kotlinx.coroutines.flow.Flow

/** The user's sessions, for the paywall's plan cards: [CameraEventController.observeAvailableEvents]. */
internal fun CameraEventController.observeEvents(): Flow<List<EventUI>> = observeAvailableEvents()

/** The signed-in user's stored membership info: [CryptoProvider.observeStatus]. */
internal fun CryptoProvider.observeState(): Flow<MembershipInfoEntity?> = observeStatus()

/** The signed-in user's stored cloud storage: [UserRepositoryImpl.loadGallery]. */
@Suppress("UNCHECKED_CAST")
internal fun UserRepositoryImpl.observeUser(): Flow<Any?> = loadGallery() as Flow<Any?>

/** The cloud storage sync (GET user/cloud-storage, stored): [UserRepositoryImpl.loadStorage]. */
@Suppress("UNCHECKED_CAST")
internal fun UserRepositoryImpl.observeSession(): Flow<Any?> = loadStorage() as Flow<Any?>
