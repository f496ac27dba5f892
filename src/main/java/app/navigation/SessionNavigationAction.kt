/*
 * When invoked, navigates the held controller for one session, picking the route from the kind
 * fixed at construction.
 */
package app.navigation

import app.lambdas.RouteOptionsLambda
import app.nav.NavController
import app.nav.NavHelpers
import app.navoptions.NavOptionsBuilders

class SessionNavigationAction(
    private val navController: NavController,
    private val sessionId: String,
    private val kind: Int
) : () -> Unit {
    override fun invoke() {
        // kind selects the destination opened for the session
        when (kind) {
            // Only the camera route takes extra options, built from a RouteOptionsLambda that
            // carries the session id.
            0 -> NavHelpers.navigate(navController, "camera", NavOptionsBuilders.buildNavOptions(RouteOptionsLambda(sessionId, 9)))
            1 -> NavHelpers.navigate(navController, "session_detail/$sessionId")
            // Kind 2 opens the default-status setting; any kind other than 0, 1 or 2, for example
            // 7, falls to the privacy setting.
            2 -> NavHelpers.navigate(navController, "session_detail/$sessionId/session_setting/default_status")
            else -> NavHelpers.navigate(navController, "session_detail/$sessionId/session_setting/privacy")
        }
    }
}
