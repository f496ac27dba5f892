package app.navigation

import android.net.Uri
import androidx.navigation.NavHostController
import com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel

/*
 * The navigation actions of the route bodies (NavRouteContent2), under the names the bodies give
 * them, joined to the app's actions of the same shape.
 */

/** A route body's fixed navigation (back, the settings and profile pages, login, ...). */
typealias RouteNavigatorHandler = NavigationActionHandler

/** A navigation to a route built from the value the screen hands over (a session, an album). */
internal typealias RouteUriNavigator = UriNavigationAction

/** A session's pages (the camera, the session, its default status and privacy settings). */
typealias ParameterizedNavigationAction = SessionNavigationAction

/** A session's settings pages ([action] 1 basic information, 2 preset watermark, 3 photo sizes). */
internal fun ParameterizedNavRouteNavigator(navController: NavHostController, sessionId: String, action: Int) =
    SessionDetailNavAction(sessionId, navController, action)

/**
 * What the profile, branding, camera and crop pages hand back to the shared view model ([kind]
 * names the page): a photo (a Uri) is the picked or cropped image, which the shared view model
 * holds for the page that asked for it (uploadAvatar); anything else is a message it shows. The
 * camera (5) and crop (6) pages then go back to that page.
 */
internal class NavHostRouteAction(
    private val sharedViewModel: SharedViewModel,
    private val kind: Int,
    private val navController: NavHostController? = null,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        if (value is Uri) UriSelectionHandler(sharedViewModel, kind)(value) else sharedViewModel.showMessage(value.toString())
        if (kind == 5 || kind == 6) navController?.popBackStack()
    }
}
