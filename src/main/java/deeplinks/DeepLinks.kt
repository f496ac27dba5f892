package deeplinks

import androidx.navigation.NavDeepLink
import androidx.navigation.navDeepLink

/** The deep links of the route graph. */
object DeepLinks {
    /** The camera service page, which the camera worker's notification opens (example://service). */
    fun cameraConnection(): NavDeepLink = navDeepLink { uriPattern = "example://service" }
}
