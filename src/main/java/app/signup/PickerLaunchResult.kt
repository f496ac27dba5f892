package app.signup

/** How a snackbar the sign-up and profile screens show ended: [Success] once it was shown and dismissed. */
enum class PickerLaunchResult { Success, ActionPerformed }
