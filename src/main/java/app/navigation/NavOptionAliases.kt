package app.navigation

/*
 * The navigation options the navigation actions name, joined to the app's option lambdas.
 */

/** Going to the camera from the logo page keeps the logo page under it. */
internal typealias OpenTimeAction = PopUpToExclusive

/** Going to the camera from the profile set-up keeps the set-up page under it. */
internal typealias SetupProfileOptions = PopUpToNotInclusive

/** Login after signing out: home and what is above it leave the back stack. */
typealias LoginNavOptions = NavigateHomeClearOptions

/** Home after signing in: login leaves the back stack. */
typealias HomeNavOptions = LoginNavigateBuilder
