package branding

import app.branding2.EmptyBrandingScreenState

/** The branding list's state before its sources have emitted. */
val BrandingInitialState: EmptyBrandingScreenState = EmptyBrandingScreenState.INSTANCE
