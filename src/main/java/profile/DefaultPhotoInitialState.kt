package profile

import app.profile.NoAction

/** The default-photo-size screen's state until the user is loaded: [NoAction] (still loading). */
@JvmField
val DefaultPhotoInitialState: NoAction = NoAction.INSTANCE
