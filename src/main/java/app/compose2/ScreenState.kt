package app.compose2

/**
 * The create-album form's keyboard, which its submit hides: Compose UI's platform keyboard
 * controller (LocalSoftwareKeyboardController, null where no text input service runs), under the
 * name of the package that holds the first commit's other Compose UI platform pieces.
 */
typealias ScreenState = androidx.compose.ui.platform.SoftwareKeyboardController?
