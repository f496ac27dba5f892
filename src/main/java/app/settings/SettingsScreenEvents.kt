package app.settings

/** The settings screen's one-shot events under the names [SignOutHandler] gives them. */
typealias SettingsScreenEvent = SettingsAction

/** The settings event that opens the profile ([SettingsLoaded]). */
typealias LogoutPrompt = SettingsLoaded

/** The [ProfileAction] instances under the names [SignOutHandler] gives them. */
object SettingsScreenEvents {
    val idle: ProfileAction = ProfileAction.idle
    val action: ProfileAction = ProfileAction.action
    val menu: ProfileAction = ProfileAction.menu
    val backStack: ProfileAction = ProfileAction.backStack
    val done: ProfileAction = ProfileAction.done
    val signedOut: ProfileAction = ProfileAction.signedOut
    val back: ProfileAction = ProfileAction.back
    val signOut: ProfileAction = ProfileAction.signOut
}
