/*
 * Navigation callback that picks a route by action, which defaults to 0. Action 0 logs sessionId
 * and opens edit_branding for the string passed in. Actions 1 and 2 open session setting screens
 * built from sessionId.
 */
package app.navigation

import androidx.navigation.NavHostController
import o6.r_2

internal class SessionDetailNavAction(
    private val sessionId: String,
    private val navController: NavHostController,
    // 0: edit branding; 1-3: session setting screens
    private val action: Int = 0
) : (String) -> Unit {
    override fun invoke(p1: String) {
        // Only action 0 uses p1, and the other arms ignore it. Any value other than 0, 1 or 2,
        // such as 3 or 9, opens default_photo_album_sizes.
        when (action) {
            0 -> {
                android.util.Log.d("BrandingDetail", "Current ID Edit profile: $sessionId")
                // The log prints sessionId, but the route embeds p1, so the two can differ.
                r_2.j(navController, "settings/profile/edit_branding/$p1", null, 6)
            }
            1 -> r_2.j(navController, "session_detail/$sessionId/session_setting/basic_information", null, 6)
            2 -> r_2.j(navController, "session_detail/$sessionId/session_setting/preset_watermark", null, 6)
            else -> r_2.j(navController, "session_detail/$sessionId/session_setting/default_photo_album_sizes", null, 6)
        }
    }
}
