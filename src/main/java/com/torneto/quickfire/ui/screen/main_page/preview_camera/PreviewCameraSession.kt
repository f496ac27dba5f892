package com.torneto.quickfire.ui.screen.main_page.preview_camera

import core.UserPreferences
import kotlinx.coroutines.flow.Flow

/** The selected session's id, as the camera preview reads it from the preference store. */
internal fun UserPreferences.currentSession(): Flow<String?> = currentGalleryId
