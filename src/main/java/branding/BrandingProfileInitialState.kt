package branding

import app.branding2.BrandingProfileUiStateBase
import app.branding2.EmptyBrandingProfileUiState

/** The branding detail screen's state until its sources first combine: the empty state. */
val BrandingProfileInitialState: BrandingProfileUiStateBase = EmptyBrandingProfileUiState.INSTANCE
