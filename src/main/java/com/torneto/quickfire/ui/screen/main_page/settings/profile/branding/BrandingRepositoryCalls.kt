package com.torneto.quickfire.ui.screen.main_page.settings.profile.branding

import app.sync2.AppRepository
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.flowOf

/*
 * The branding repository's calls under the names the branding list and edit view models make
 * them by; each hands on to the repository's own step.
 */

/** The stored branding profiles ([AppRepository.observeUser]). */
@Suppress("UNCHECKED_CAST")
internal fun AppRepository.observeBrandingProfiles(): Flow<List<Any?>> = observeUser() as Flow<List<Any?>>

/** The stored profile [id], or one null for a blank id ([AppRepository.observeEvent]). */
internal fun AppRepository.validateName(id: String): Flow<Any?> = if (id.isBlank()) flowOf(null) else observeEvent(id)

/** Syncs the profile list once (GET user/profiles, [AppRepository.observeEvents]). */
internal suspend fun AppRepository.refresh() {
    observeEvents().first()
}

/** The stored profiles as they change ([AppRepository.observeUser]). */
internal fun AppRepository.observeBrandingChanges(): Flow<Any?> = observeUser()
