/*
 * Navigation callback whose target is fixed by routeKind at construction. When invoked with a
 * string, it builds that kind's route, usually by appending the string as a path segment, and
 * navigates the NavHostController. Kinds not listed fall back to the plain session detail route,
 * the same as kind 7.
 */
package app.navigation

import android.net.Uri
import androidx.navigation.NavHostController

internal class UriNavigationAction(val navController: NavHostController, val routeKind: Int) : Function1<String, Unit> {
    public override fun invoke(value: String) {
        val navController = this.navController
        when (this.routeKind) {
            9 -> {
                // The session just created opens in place of the create-session form, so back
                // goes to the page the form was opened from.
                navController.navigate("session_detail/" + value) { popUpTo("create_session", PopUpToInclusive) }
            }
            // For a value of 42 this navigates to session_detail/42/session_settings, the route
            // template that the session settings transition callbacks compare against.
            8 -> {
                navController.navigate("session_detail/" + value + "/session_settings")
            }
            7 -> {
                navController.navigate("session_detail/" + value)
            }
            6 -> {
                // This kind opens the route without the passed value.
                navController.navigate("connect_camera")
            }
            5 -> {
                navController.navigate("connect_camera/" + value)
            }
            4 -> {
                navController.navigate("settings/profile/edit_branding/" + value)
            }
            3 -> {
                navController.navigate("album_detail/" + value + "/album_settings/branding")
            }
            2 -> {
                navController.navigate("settings/profile/branding/website/" + Uri.encode(value))
            }
            1 -> {
                navController.navigate("settings/profile/edit_branding/" + value)
            }
            0 -> {
                navController.navigate("settings/profile/branding/" + value)
            }
            else -> {
                navController.navigate("session_detail/" + value)
            }
        }
    }
}
