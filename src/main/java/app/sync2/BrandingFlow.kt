package app.sync2

import app.repo.EventFlow
import com.torneto.service.local.entity.BrandingProfileEntity
import kotlinx.coroutines.flow.Flow

/**
 * The stored branding profile of [upstream] as the screens show it (its branding model), or null
 * while there is none: the repositories' map case 24.
 */
fun BrandingFlow(upstream: Flow<BrandingProfileEntity?>): Flow<Any?> = EventFlow(upstream, 24)
