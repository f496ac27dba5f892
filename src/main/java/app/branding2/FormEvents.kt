package app.branding2

/** The edit form's save without a photo (SubmitValidator sends it before its UpdateProfileRequest); the edit handler passes it by. */
object NoPhoto : ProfileEvent

/** A branding event's message, shown in a snackbar (PhoneSaveCoroutine): the list's [ShowErrorEvent]. */
typealias ShowSnackbarEvent = ShowErrorEvent
