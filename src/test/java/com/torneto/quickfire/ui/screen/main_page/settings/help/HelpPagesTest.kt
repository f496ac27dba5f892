/*
 * Signs up, then moves by route rather than by taps from home to the help page and on to each of
 * the six tutorial routes in turn. On each one it waits for that page's readable title.
 */
package com.torneto.quickfire.ui.screen.main_page.settings.help

import com.torneto.quickfire.ActivityTest
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class HelpPagesTest : ActivityTest() {
    /**
     * The help page shows its title, and each tutorial page its readable title (the first
     * commit holds no content for them).
     */
    @Test
    fun helpAndTutorialPagesShow() {
        signUp()
        started {
            val routes = routeController()
            waitFor("home") { shows("Albums") }
            // Navigating straight to the route skips the Settings screen's buttons.
            routes.navigate("settings/help")
            waitFor("the help page") { shows("Help") }
            val titles = listOf(
                "get_started_tutorial" to "Get started", "connect_camera_tutorial" to "Connect a camera",
                "upload_tutorial" to "Upload photos", "share_tutorial" to "Share a gallery",
                "create_live_tutorial" to "Create a live album", "prin_tutorial" to "Print photos",
            )
            // There is no back() between the tutorials, and each title is awaited on the route
            // just opened.
            for ((route, title) in titles) {
                routes.navigate(route)
                waitFor(route) { shows(title) }
            }
            printScreen("prin_tutorial")
        }
    }
}
