package app.profile

/** An action of the default-photo-size screen, handed to DefaultPhotoViewModel.onEvent. */
interface DefaultPhotoEvent {
    companion object {
        /** The save went through ([DefaultPhotoSaveErrorHandler] sends it, then [DISMISS]). */
        val SAVED: DefaultPhotoEvent = object : DefaultPhotoEvent {}
        val DISMISS: DefaultPhotoEvent = object : DefaultPhotoEvent {}
    }
}
