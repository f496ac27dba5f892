package app.checklist

import androidx.compose.ui.Modifier
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State

/**
 * Small helpers of the main-page and branding screens: the one-entry property map of an analytics
 * event, and typed reads of a Compose state.
 */
object AlbumLimitBanner {
    /** The event properties made of one name/value pair, e.g. `"Name" to "Navigate Back"`. */
    @JvmStatic
    fun <K, V> toSingletonMap(pair: Pair<K, V>): Map<K, V> = mapOf(pair)

    @JvmStatic
    fun getBooleanValue(state: State<*>): Boolean = state.value as Boolean

    @JvmStatic
    fun getFloatValue(state: State<*>?): Float = state!!.value as Float

    /** A session's privacy (route …/session_setting/privacy): [sessionsettings.PrivacyContent]. */
    @Composable
    internal fun PrivacySettingsScreen(
        modifier: Modifier = Modifier,
        viewModel: com.torneto.quickfire.ui.screen.main_page.event_settings.PrivacyViewModel = androidx.hilt.navigation.compose.hiltViewModel(),
        onNavigateBack: () -> Unit,
        sharedViewModel: com.torneto.quickfire.ui.screen.shared_viewmodel.SharedViewModel,
    ) = sessionsettings.PrivacyContent(modifier, viewModel, onNavigateBack)
}
