package app.profile

/** An action of the default-photo-size screen, handed to DefaultPhotoViewModel.onEvent. */
interface DefaultPhotoEvent
