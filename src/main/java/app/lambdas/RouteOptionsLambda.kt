package app.lambdas

import androidx.navigation.NavOptionsBuilder

/**
 * Navigation options around a route's [value], picked by [kind]: 9 is the camera opened from a
 * branding profile's edit page, which stays under the camera (popUpTo that page, not inclusive),
 * as the logo page and the profile set-up do.
 */
class RouteOptionsLambda(private val value: String, private val kind: Int) : (NavOptionsBuilder) -> Unit {
    override fun invoke(builder: NavOptionsBuilder) {
        when (kind) {
            9 -> builder.popUpTo("settings/profile/edit_branding/$value") { inclusive = false }
        }
    }
}
