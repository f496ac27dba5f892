package app.checklist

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

    /** Opens the plans' web page (where a plan is bought or changed) in the browser. */
    @JvmStatic
    fun openSubscriptionPage(context: android.content.Context) {
        val page = android.content.Intent(android.content.Intent.ACTION_VIEW, android.net.Uri.parse("https://dashboard.photoapp.example/change-plan"))
        context.startActivity(page.addFlags(android.content.Intent.FLAG_ACTIVITY_NEW_TASK))
    }
}
